/*
 * Persistence contract for each user's favorite event types, looked up by mail; invalidateEvents
 * signals changes with Unit.
 */
package com.obbetia.connect.babycare.domain.events

import com.obbetia.connect.babycare.domain.events.entities.FavoriteEventsEntity
import io.reactivex.Observable

interface FavoriteEventsStorage {
    val invalidateEvents: Observable<Unit>
    fun insertOrUpdateFavorite(entity: FavoriteEventsEntity)
    fun getById(mail: String): FavoriteEventsEntity?
    fun deleteFavoriteInList(mail: String, position: Int)
}
