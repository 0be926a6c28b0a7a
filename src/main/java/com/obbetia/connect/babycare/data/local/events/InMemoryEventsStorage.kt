/*
 * Keeps baby events in memory behind the EventsStorage interface, holding all of them in one
 * sorted set that every method shares. Incoming models are wrapped to carry their baby id. Queries
 * filter that set while keeping its newest-first order. Writes, deletes and lookups key on event
 * id, and transactions just run the block.
 */
package com.obbetia.connect.babycare.data.local.events

import com.obbetia.connect.babycare.domain.events.EventsStorage
import com.jakewharton.rxrelay2.PublishRelay
import java.util.TreeSet
import java.util.UUID
import javax.inject.Inject

internal class InMemoryEventsStorage @Inject constructor() : EventsStorage {

    override val invalidateEvents = PublishRelay.create<Unit>()

    /**
     * The same id compares equal. Otherwise a later start sorts first, and equal starts fall back
     * to ascending id, e.g. starts 5 and 3 order as 5, 3.
     */
    private val eventsCollection: TreeSet<EventStorageModelWrapper> = TreeSet(Comparator { e1, e2 ->
        if (e1.id == e2.id) {
            return@Comparator 0
        } else {
            // Reverse ordering
            val byStart = e2.start.compareTo(e1.start)
            // Events starting at the same time are still distinct
            return@Comparator if (byStart != 0) byStart else e1.id.compareTo(e2.id)
        }
    })

    /**
     * Filtering keeps the set's iteration order, so results come newest first.
     */
    override fun getAllSortedByDate(babyId: String): Collection<EventsStorage.EventStorageModel> {
        return eventsCollection
                .filter { it.babyId == babyId }
    }

    override fun getAllByTypeSortedByDate(type: Int, babyId: String): Collection<EventsStorage.EventStorageModel> {
        return eventsCollection
                .filter { it.type == type && it.babyId == babyId }

    }

    /**
     * Events whose id is already stored are skipped, not updated.
     */
    override fun insert(events: Collection<EventsStorage.EventStorageModel>, babyId: String) {
        val eventsWithBabyId = events.map { EventStorageModelWrapper(it, babyId) }
        eventsWithBabyId.forEach { event ->
            if (eventsCollection.none { it.id == event.id }) eventsCollection.add(event)
        }
    }

    /**
     * Throws NoSuchElementException when no stored event has this id.
     */
    override fun getById(id: String): EventsStorage.EventStorageModel {
        return eventsCollection.first { it.id == id }
    }

    /**
     * Because the set runs newest first, the first match is the latest event of that type starting
     * before timestamp; throws if there is none.
     */
    override fun getFirstOfTypeBefore(type: Int, timestamp: Long, babyId: String): EventsStorage.EventStorageModel {
        return eventsCollection.first {
            it.type == type && it.start < timestamp && it.babyId == babyId
        }
    }

    /**
     * Removing by id before adding lets a changed start move the entry to its new sorted position.
     */
    override fun insertOrUpdate(event: EventsStorage.EventStorageModel, babyId: String) {
        eventsCollection.removeAll { it.id == event.id }
        eventsCollection.add(EventStorageModelWrapper(event, babyId))
    }

    override fun generateNewEventId(): String {
        return UUID.randomUUID().toString()
    }

    override fun getBabyIdForEvent(eventId: String): String {
        return eventsCollection
                .first { it.id == eventId }
                .babyId
    }

    /**
     * There is no rollback: body runs directly, and its changes stay if it throws.
     */
    override fun <T> executeInTransaction(body: () -> T): T {
        return body()
    }

    override fun delete(id: String) {
        eventsCollection.removeAll { it.id == id }
    }

    override fun deleteAllForBaby(babyId: String) {
        eventsCollection.removeAll { it.babyId == babyId }
    }

    override fun getAllOfTypeWithinTimeWindow(type: Int, startTimestamp: Long, endTimestamp: Long, babyId: String): List<EventsStorage.EventStorageModel> {
        // Not supported by the in-memory storage: always empty
        return emptyList()
    }

    /**
     * Attaches the owning baby id by delegating each model property to the wrapped event.
     */
    private class EventStorageModelWrapper(private val event: EventsStorage.EventStorageModel, val babyId: String) : EventsStorage.EventStorageModel {
        override val id: String
            get() = event.id
        override val type: Int
            get() = event.type
        override val comment: String
            get() = event.comment
        override val start: Double
            get() = event.start
        override val end: Double
            get() = event.end
        override val value: String
            get() = event.value
    }
}
