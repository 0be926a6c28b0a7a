/*
 * Declares storage for baby records and the current selection, which BabyService reads, writes and
 * watches through invalidateEvents.
 */
package com.obbetia.connect.babycare.domain.baby

import com.obbetia.connect.babycare.domain.baby.entity.BabyEntity
import io.reactivex.Observable

interface BabyStorage {
    val invalidateEvents: Observable<Unit>

    var currentBabyId: String?

    var currentColorScheme: BabyEntity.ColorScheme?

    fun generateNewBabyId(): String

    fun getAll(): Collection<BabyEntity>

    fun getById(id: String): BabyEntity?

    fun insertOrUpdate(baby: BabyEntity)

    fun delete(id: String)
}
