/*
 * Exposes baby-care events and favorite events as reactive streams backed by EventsStorage and
 * FavoriteEventsStorage, with all storage work moved onto dbThreadScheduler. Every read is wrapped
 * in refreshable, which runs the query once on subscription and again whenever updateTrigger
 * fires. Both storages' invalidateEvents and each successful write or delete here feed that
 * trigger. Stored models become entities through EventsFactory together with predecessor events
 * looked up per event, so mapping a list costs one extra storage query per event. Temporary events
 * get a fresh id and predecessors computed for the current time.
 */
package com.obbetia.connect.babycare.domain.events

import com.obbetia.connect.babycare.domain.events.entities.AppointmentEventEntity
import com.obbetia.connect.babycare.domain.events.entities.BottleEventEntity
import com.obbetia.connect.babycare.domain.events.entities.BreastEventEntity
import com.obbetia.connect.babycare.domain.events.entities.CryEventEntity
import com.obbetia.connect.babycare.domain.events.entities.DiapersEventEntity
import com.obbetia.connect.babycare.domain.events.entities.EventEntity
import com.obbetia.connect.babycare.domain.events.entities.EventType
import com.obbetia.connect.babycare.domain.events.entities.FavoriteEventsEntity
import com.obbetia.connect.babycare.domain.events.entities.HeadEventEntity
import com.obbetia.connect.babycare.domain.events.entities.HeightEventEntity
import com.obbetia.connect.babycare.domain.events.entities.NoteEventEntity
import com.obbetia.connect.babycare.domain.events.entities.PhotoEventEntity
import com.obbetia.connect.babycare.domain.events.entities.PumpEventEntity
import com.obbetia.connect.babycare.domain.events.entities.SleepEventEntity
import com.obbetia.connect.babycare.domain.events.entities.SolidFoodEventEntity
import com.obbetia.connect.babycare.domain.events.entities.TemperatureEventEntity
import com.obbetia.connect.babycare.domain.events.entities.WeightEventEntity
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

/*
 TODO: Remove all predecessor logic
  Currently each event created/stored/mapped "locally" fetches its predecessorsList and makes a
  decision based on their content (predecessorsList). The Sleep/Cry "dayChart" state is defined
  event to event in the timeline. This introduces additional data fetches to collect the
  predecessors on each event mapping.
 */

/**
 * The [EventsService] serves as single source of truth regarding all events.
 *  - Relies on the [EventsStorage] for data access and storage
 *  - Works with insertions, updates, (realtime) refreshs for all data queries
 *  - Relies on the [FavoriteEventsStorage] for data access and storage of favorite events
 *  - Works with insertions, updates, (realtime) refreshs for all data queries
 */
@Singleton
class EventsService @Inject constructor(
    private val eventsStorage: EventsStorage,
    private val favEventsStorage: FavoriteEventsStorage,
    private val dbThreadScheduler: Scheduler
) {

    /**
     * Shared change signal: each emission makes every open refreshable stream re-run its query,
     * and a relay never terminates, so those streams stay alive across errors-free refreshes.
     */
    private val updateTrigger = PublishRelay.create<Unit>()

    init {
        // Storage invalidations are forwarded into the same relay, so changes reported by either
        // storage also refresh the open streams.
        eventsStorage.invalidateEvents.subscribe(updateTrigger)
        favEventsStorage.invalidateEvents.subscribe(updateTrigger)
    }

    fun getAllEventsForBaby(babyId: String): Flowable<out List<EventEntity>> {
        // fromCallable defers the read until refreshable's flatMap subscribes on
        // dbThreadScheduler; toEntities then maps every model with its predecessors.
        return refreshable { Flowable.fromCallable { eventsStorage.getAllSortedByDate(babyId).toEntities(babyId) } }
    }

    /**
     * Storage filters by the type id, and filterIsInstance drops any mapped entity that is not of
     * entityClass, so a mismatched type and class pair yields an empty list rather than a cast
     * error.
     */
    private fun <T : EventEntity> getAllEventsForBaby(babyId: String, eventType: EventType, entityClass: Class<T>): Flowable<List<T>> {
        return refreshable {
            Flowable.fromCallable {
                eventsStorage.getAllByTypeSortedByDate(eventType.id, babyId).toEntities(babyId).filterIsInstance(entityClass)
            }
        }
    }

    /**
     * Each typed wrapper pairs one EventType with its entity class for the generic query above.
     */
    fun getAllCryEventsForBaby(babyId: String): Flowable<List<CryEventEntity>> {
        return getAllEventsForBaby(babyId, EventType.Cry, CryEventEntity::class.java)
    }

    fun getAllSleepEventsForBaby(babyId: String): Flowable<out List<SleepEventEntity>> {
        return getAllEventsForBaby(babyId, EventType.Sleep, SleepEventEntity::class.java)
    }

    fun getAllBottleEventsForBaby(babyId: String): Flowable<out List<BottleEventEntity>> {
        return getAllEventsForBaby(babyId, EventType.Bottle, BottleEventEntity::class.java)
    }

    fun getAllBreastEventsForBaby(babyId: String): Flowable<out List<BreastEventEntity>> {
        return getAllEventsForBaby(babyId, EventType.Breast, BreastEventEntity::class.java)
    }

    fun getAllPumpEventsForBaby(babyId: String): Flowable<out List<PumpEventEntity>> {
        return getAllEventsForBaby(babyId, EventType.Pump, PumpEventEntity::class.java)
    }

    fun getAllSolidFoodEventsForBaby(babyId: String): Flowable<out List<SolidFoodEventEntity>> {
        return getAllEventsForBaby(babyId, EventType.Solid, SolidFoodEventEntity::class.java)
    }

    fun getAllDiapersEventsForBaby(babyId: String): Flowable<out List<DiapersEventEntity>> {
        return getAllEventsForBaby(babyId, EventType.Diapers, DiapersEventEntity::class.java)
    }

    fun getAllHeadEventsForBaby(babyId: String): Flowable<out List<HeadEventEntity>> {
        return getAllEventsForBaby(babyId, EventType.Head, HeadEventEntity::class.java)
    }

    fun getAllHeightEventsForBaby(babyId: String): Flowable<out List<HeightEventEntity>> {
        return getAllEventsForBaby(babyId, EventType.Height, HeightEventEntity::class.java)
    }

    fun getAllTemperatureEventsForBaby(babyId: String): Flowable<out List<TemperatureEventEntity>> {
        return getAllEventsForBaby(babyId, EventType.Temperature, TemperatureEventEntity::class.java)
    }

    fun getAllWeightEventsForBaby(babyId: String): Flowable<out List<WeightEventEntity>> {
        return getAllEventsForBaby(babyId, EventType.Weight, WeightEventEntity::class.java)
    }

    // Latest event that is not a photo, note or appointment; falls back to Cry.
    fun getLastEventForStats(babyId: String): Single<EventType> {
        // firstOrNull takes the first qualifying model in storage order, so "latest" holds only if
        // getAllSortedByDate returns the newest event first.
        return singleFromCallableRealm { eventsStorage.getAllSortedByDate(babyId) }.flatMap {
            val model = it.firstOrNull {
                it.type != EventType.Photo.ordinal
                        && it.type != EventType.Note.ordinal
                        && it.type != EventType.Appointment.ordinal
            }
            if (model != null) {
                Single.just(EventType.fromId(model.type))
            } else {
                // Reached when the baby has no events or only photos, notes and appointments; for
                // example a Photo plus a Note yields Cry.
                Single.just(EventType.fromId(EventType.Cry.ordinal))
            }
        }
    }

    /**
     * T is chosen by the caller and the mapped entity is cast to it unchecked; a missing event or
     * missing baby id emits None instead of an error, and the lookup repeats on every update
     * trigger.
     */
    fun <T : EventEntity> getEventById(eventId: String): Flowable<Optional<T>> {
        return refreshable {
            eventsStorage.executeInTransaction {
                val babyId = eventsStorage.getBabyIdForEvent(eventId)
                val event = eventsStorage.getById(eventId)
                if (event != null && babyId != null) toEntity<T>(event, babyId).map { it.toOptional() }.toFlowable()
                else Flowable.just(None)
            }
        }
    }

    /**
     * The class-to-type mapping happens at the call site through reification; a class not listed
     * throws IllegalArgumentException at the call itself, not through the returned Single.
     */
    inline fun <reified T : EventEntity> createTempEvent(babyId: String): Single<T> {
        val type = when (T::class) {
            AppointmentEventEntity::class -> EventType.Appointment
            BottleEventEntity::class -> EventType.Bottle
            BreastEventEntity::class -> EventType.Breast
            CryEventEntity::class -> EventType.Cry
            DiapersEventEntity::class -> EventType.Diapers
            HeadEventEntity::class -> EventType.Head
            HeightEventEntity::class -> EventType.Height
            NoteEventEntity::class -> EventType.Note
            PhotoEventEntity::class -> EventType.Photo
            PumpEventEntity::class -> EventType.Pump
            SleepEventEntity::class -> EventType.Sleep
            SolidFoodEventEntity::class -> EventType.Solid
            TemperatureEventEntity::class -> EventType.Temperature
            WeightEventEntity::class -> EventType.Weight
            else -> throw IllegalArgumentException("Unknown event type: ${T::class}")
        }
        return createTempEventOfType(type, babyId)
    }

    fun <T : EventEntity> createTempEventOfType(eventType: EventType, babyId: String): Single<T> {
        // Id generation and the predecessor lookup run on dbThreadScheduler, with predecessors
        // taken relative to the current time in epoch seconds.
        return singleFromCallableRealm {
            val eventId = eventsStorage.generateNewEventId()
            val predecessorEvents = getPredecessorsForEventType(
                eventType,
                ZonedDateTime.now().toEpochSecond(),
                babyId
            )
            eventId to predecessorEvents
        }.flatMap {
            val (eventId, predecessors) = it
            // This method itself does not call insertOrUpdate; persisting the returned entity is
            // left to insertOrUpdateEvent.
            val temp = EventsFactory.createNewEventOfType<T>(eventType, eventId, predecessors)
            Single.just(temp)
        }
    }

    // Cry and Sleep use all events of the same day, other types only the nearest earlier event.
    private fun getPredecessorsForEventType(
        eventType: EventType,
        eventStartTime: Long,
        babyId: String,
        zoneId: ZoneId = ZoneId.systemDefault()
    ): List<EventsStorage.EventStorageModel> {
        return when (eventType) {
            EventType.Cry, EventType.Sleep -> {
                // The window runs from local midnight of the event's day to the next local
                // midnight; an event at 14:30 gets all same-type events from 00:00 that day to
                // 00:00 the next, and on a daylight-saving change day the window spans 23 or 25
                // hours because plusDays keeps local time.
                val dayStart = ZonedDateTime.ofInstant(Instant.ofEpochSecond(eventStartTime), zoneId)
                    .truncatedTo(ChronoUnit.DAYS)
                val dayEnd = dayStart.plusDays(1)
                // When mapping a stored Cry or Sleep event, this window can contain that event
                // itself, since its own start falls inside its day.
                eventsStorage.getAllOfTypeWithinTimeWindow(
                    eventType.id,
                    dayStart.toEpochSecond(), dayEnd.toEpochSecond(),
                    babyId
                )
            }
            else -> {
                val predecessor = eventsStorage.getFirstOfTypeBefore(eventType.id, eventStartTime, babyId)
                // The factory always receives a list: one element when an earlier event of the
                // type exists, empty otherwise.
                predecessor?.let { listOf(it) } ?: emptyList()
            }
        }
    }

    fun insertOrUpdateEvent(event: EventEntity, babyId: String): Completable {
        // The trigger fires only after the write completes, so all refreshable streams re-query
        // the stored state; a failed write emits an error and triggers nothing.
        return completableFromCallableRealm { eventsStorage.insertOrUpdate(EventsFactory.map(event), babyId) }
                .doOnComplete { updateTrigger.accept(Unit) }
    }

    fun insertOrUpdateEvent(event: FavoriteEventsEntity): Completable {
        // Same pattern for the favorites storage, sharing the one trigger so event streams refresh
        // as well.
        return completableFromCallableRealm { favEventsStorage.insertOrUpdateFavorite(event) }
                .doOnComplete { updateTrigger.accept(Unit) }
    }

    fun getFavoriteEventById(mail: String): Flowable<Optional<FavoriteEventsEntity>> {
        // Favorites are looked up by the mail string; a null result becomes None rather than an
        // error.
        return refreshable { Flowable.fromCallable { favEventsStorage.getById(mail).toOptional() } }
    }

    fun deleteFavoriteEvent(mail: String,position: Int): Completable {
        // Removes the entry at position in the favorites list stored for mail, then refreshes all
        // streams.
        return completableFromCallableRealm { favEventsStorage.deleteFavoriteInList(mail, position) }
            .doOnComplete { updateTrigger.accept(Unit) }
    }

    fun deleteEvent(eventId: String): Completable {
        return completableFromCallableRealm { eventsStorage.delete(eventId) }
            .doOnComplete { updateTrigger.accept(Unit) }
    }

    fun deleteAllEventsForBaby(babyId: String): Completable {
        // One trigger follows the bulk delete, so open streams re-query once rather than per
        // deleted event.
        return completableFromCallableRealm { eventsStorage.deleteAllForBaby(babyId) }
            .doOnComplete { updateTrigger.accept(Unit) }
    }

    // Re-runs the producer once initially and on every update trigger.
    private fun <T> refreshable(producer: () -> Flowable<out T>): Flowable<T> {
        // BUFFER keeps every trigger that arrives while a query is still running, startWith gives
        // the initial load without waiting for a change, and observeOn makes the producer run on
        // dbThreadScheduler; flatMap merges the results of every run, so each trigger yields one
        // more emission.
        return updateTrigger
                .toFlowable(BackpressureStrategy.BUFFER)
                .startWith(Unit)
                .observeOn(dbThreadScheduler)
                .flatMap { producer() }
    }

    private fun Collection<EventsStorage.EventStorageModel>.toEntities(babyId: String): List<EventEntity> {
        val zoneId = ZoneId.systemDefault()
        // The zone is read once for the whole list, and all per-event predecessor queries run
        // inside one storage transaction; ten events mean ten extra queries.
        return eventsStorage.executeInTransaction {
            map {
                EventsFactory.map(
                    it,
                    zoneId,
                    getPredecessorsForEventType(EventType.fromId(it.type), it.start.toLong(), babyId)
                )
            }
        }
    }

    private fun <T : EventEntity> toEntity(storageModel: EventsStorage.EventStorageModel, babyId: String): Single<T> {
        // defer makes the predecessor lookup happen at subscription time, once per subscriber, and
        // the mapped entity is cast to T unchecked.
        return Single.defer {
            val list = getPredecessorsForEventType(
                    EventType.fromId(storageModel.type),
                    storageModel.start.toLong(),
                    babyId
            )
            Single.just(
                    EventsFactory.map(
                            storageModel,
                            ZoneId.systemDefault(),
                            list) as T
                            )
        }
    }

    private fun completableFromCallableRealm(body: () -> Unit): Completable {
        // The empty Completable is observed on dbThreadScheduler so that andThen subscribes to
        // fromAction on that thread, which makes body run there; an exception from body becomes
        // onError.
        return Completable.complete()
            .observeOn(dbThreadScheduler)
            .andThen(Completable.fromAction(body))
    }

    private fun <T> singleFromCallableRealm(body: () -> T): Single<T> {
        return Single.just(Unit)
            .observeOn(dbThreadScheduler)
            .flatMap {
                // body runs inside flatMap after the hop to dbThreadScheduler, so its storage
                // calls run on that thread and an exception it throws becomes the Single's error.
                Single.just(body())
            }
    }

}
