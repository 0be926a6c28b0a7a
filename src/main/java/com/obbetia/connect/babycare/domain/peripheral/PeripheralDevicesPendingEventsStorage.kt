package com.obbetia.connect.babycare.domain.peripheral

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Records event ids as pending, marks them handled, and reports asynchronously whether an id was
 * handled.
 */
interface PeripheralDevicesPendingEventsStorage {
    fun addToPending(eventId:String) : Completable

    fun markAsHandled(eventId: String) : Completable

    fun wasHandled(eventId: String) : Single<Boolean>
}
