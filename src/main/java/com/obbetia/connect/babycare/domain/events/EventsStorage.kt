/*
 * Declares the persistence contract for events, keyed by baby id. Entities are exchanged as the
 * flat EventStorageModel, and invalidateEvents is an RxJava stream that signals changes with Unit
 * rather than carrying data.
 */
package com.obbetia.connect.babycare.domain.events

import io.reactivex.Observable

interface EventsStorage {
    val invalidateEvents: Observable<Unit>

    /**
     * Flat record form of an event: type is a plain Int and start and end are Doubles, while the
     * query methods take Long timestamps.
     */
    interface EventStorageModel {
        val id: String
        val type: Int
        val comment: String
        val start: Double
        val end: Double
        val value: String
    }

    /**
     * The generic T lets the result of body pass straight back to the caller.
     */
    fun <T> executeInTransaction(body: () -> T): T
    fun generateNewEventId(): String
    fun insert(events: Collection<EventStorageModel>, babyId: String)
    fun insertOrUpdate(event: EventStorageModel, babyId: String)
    fun getById(id: String): EventStorageModel?
    fun getBabyIdForEvent(eventId: String): String?
    fun getAllSortedByDate(babyId: String): Collection<EventStorageModel>
    fun getAllByTypeSortedByDate(type: Int, babyId: String): Collection<EventStorageModel>
    fun getFirstOfTypeBefore(type: Int, timestamp: Long, babyId: String): EventStorageModel?
    fun getAllOfTypeWithinTimeWindow(type: Int, startTimestamp: Long, endTimestamp: Long, babyId: String): List<EventStorageModel>
    fun delete(id: String)
    fun deleteAllForBaby(babyId: String)
}
