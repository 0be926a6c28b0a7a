package com.obbetia.connect.babycare.domain.peripheral

import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.AppointmentEventEntity
import com.obbetia.connect.babycare.domain.events.entities.BottleEventEntity
import com.obbetia.connect.babycare.domain.events.entities.BreastEventEntity
import com.obbetia.connect.babycare.domain.events.entities.CryEventEntity
import com.obbetia.connect.babycare.domain.events.entities.DiapersEventEntity
import com.obbetia.connect.babycare.domain.events.entities.EventEntity
import com.obbetia.connect.babycare.domain.events.entities.EventType
import com.obbetia.connect.babycare.domain.events.entities.HeadEventEntity
import com.obbetia.connect.babycare.domain.events.entities.HeightEventEntity
import com.obbetia.connect.babycare.domain.events.entities.NoteEventEntity
import com.obbetia.connect.babycare.domain.events.entities.PhotoEventEntity
import com.obbetia.connect.babycare.domain.events.entities.PumpEventEntity
import com.obbetia.connect.babycare.domain.events.entities.SleepEventEntity
import com.obbetia.connect.babycare.domain.events.entities.SolidFoodEventEntity
import com.obbetia.connect.babycare.domain.events.entities.TemperatureEventEntity
import com.obbetia.connect.babycare.domain.events.entities.WeightEventEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass

/**
 * Represents a service used to obtain [PeripheralDevicesEvent]s.
 */
@Singleton
class PeripheralDevicesEventsService @Inject constructor(
    private val eventsService: EventsService,
    healthThermometerService: BluetoothHealthThermometerService,
    weightScaleService: BluetoothWeightScaleService,
    private val pendingEventsStorage: PeripheralDevicesPendingEventsStorage
) {
    /**
     * Each batch from the thermometer becomes a list of readings not yet handled, and an empty
     * list when none are new. A reading without a temperature or date is dropped. Every reading
     * that passes is added to pending before the list is emitted. share() lets all subscribers use
     * one upstream run, so the storage calls happen once per batch rather than once per
     * subscriber.
     */
    val thermometerEvents: Observable<List<PeripheralDevicesEvent.Thermometer>> = healthThermometerService
            .thermometerValues
        .flatMapSingle { values ->
            Observable.fromIterable(values)
                .map { it to getEventId(it) }
                // map value and ID to value, ID and whether or not it was handled
                .flatMapSingle { (value, id) -> pendingEventsStorage.wasHandled(id).map { Triple(value, id, it) } }
                // filter out values without date time
                .filter { (value, _, isHandled) -> value.temperature != null && value.dateTime != null && !isHandled }
                // save to pending values
                .flatMapSingle { value -> pendingEventsStorage.addToPending(value.second).toSingleDefault(value) }
                // map to Thermometer
                .map { (value, id, _) -> PeripheralDevicesEvent.Thermometer(id, value.dateTime!!, value.temperature!!) }
                .toList()
        }
        .doOnNext { events -> lastSyncedThermometerEvents = events }
        .share()

    /**
     * This is replaced on every batch, even with an empty list. It only changes while something is
     * subscribed to thermometerEvents.
     */
    var lastSyncedThermometerEvents: List<PeripheralDevicesEvent.Thermometer> = listOf()
        private set

    /**
     * Unlike the thermometer, only a missing date drops a value here. The weight is used as it
     * arrives.
     */
    val scaleEvents: Observable<List<PeripheralDevicesEvent.Scale>> = weightScaleService
            .getScaleValues()
        .flatMapSingle { values ->
            Observable.fromIterable(values)
                .map { it to getEventId(it) }
                // map value and ID to value, ID and whether or not it was handled
                .flatMapSingle { (value, id) -> pendingEventsStorage.wasHandled(id).map { Triple(value, id, it) } }
                // filter out values without date time
                .filter { (value, _, isHandled) -> value.dateTime != null && !isHandled }
                // save to pending values
                .flatMapSingle { value -> pendingEventsStorage.addToPending(value.second).toSingleDefault(value) }
                // map to Scale
                .map { (value, id, _) -> PeripheralDevicesEvent.Scale(id, value.dateTime!!, value.weight) }
                .toList()
        }
        .doOnNext { events -> lastSyncedScaleEvents = events }
        .share()

    var lastSyncedScaleEvents: List<PeripheralDevicesEvent.Scale> = listOf()
        private set

    /**
     * This drops the reading without creating an event for any baby.
     */
    fun markAsHandled(event: PeripheralDevicesEvent): Completable {
        return pendingEventsStorage.markAsHandled(event.id)
    }

    /**
     * The order is fixed: the entity is built and inserted first, and only then is the reading
     * marked handled. If the build or insert fails, the ID is not marked handled, so the reading
     * can be offered again.
     */
    fun markAsHandledAndAssignToBaby(event: PeripheralDevicesEvent, babyId: String): Completable {
        return event.toDomainEntity(eventsService, babyId)
            .flatMapCompletable { eventsService.insertOrUpdateEvent(it, babyId) }
            .andThen(pendingEventsStorage.markAsHandled(event.id))
    }

    /**
     * Readings that get "" here are removed later by the null filter, but wasHandled is still
     * queried with "".
     */
    private fun getEventId(event: BluetoothHealthThermometerService.MeasuredTemperature): String {
        return if (event.dateTime != null && event.temperature != null)
            getEventId(event.temperature!!, event.dateTime!!)
        else
            ""
    }

    private fun getEventId(event: BluetoothWeightScaleService.MeasuredWeight): String {
        return if (event.dateTime == null)
            ""
        else
            getEventId(event.weight, event.dateTime!!)
    }

    /**
     * Two readings with the same value in the same second give the same ID, so the later one
     * counts as already handled. For example, 36.6 at epoch second 1000 gives "36.6:1000".
     * Sub-second precision and zone offset are lost, so equal instants in different zones match.
     */
    private fun getEventId(value: Float, dateTime: ZonedDateTime): String {
        return "$value:${dateTime.toEpochSecond()}"
    }

    sealed class PeripheralDevicesEvent(
        /**
         * Gets the ID for the event.
         */
        val id: String,
        /**
         * Gets the event date and time.
         */
        val dateTime: ZonedDateTime
    ) {
        /**
         * Converts [PeripheralDevicesEvent] to domain layer entity ([EventEntity]).
         */
        abstract fun toDomainEntity(eventsService: EventsService, babyId: String): Single<out EventEntity>

        /**
         * Represents the event received from [BluetoothHealthThermometerService].
         */
        class Thermometer(id: String, dateTime: ZonedDateTime, val temperatureCelsius: Float)
            : PeripheralDevicesEvent(id, dateTime) {

            @Suppress("UNCHECKED_CAST")
            override fun toDomainEntity(eventsService: EventsService, babyId: String): Single<out EventEntity> {
                // With this fixed class, the lookup below always resolves to
                // EventType.Temperature.
                val eventClass: KClass<*> = TemperatureEventEntity::class
                // resolve the event type of the entity class
                val type = when (eventClass) {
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
                    else -> throw IllegalArgumentException("Unknown event type: $eventClass")
                }
                // The type argument is unchecked, so if createTempEventOfType returns another entity class,
                // the error only appears inside map. The temp event keeps its id, comment and
                // predecessors, and the device supplies the value and date.
                return eventsService.createTempEventOfType<TemperatureEventEntity>(type, babyId)
                    .map { TemperatureEventEntity(it.id, temperatureCelsius, it.comment, dateTime, it.predecessors) }
            }
        }

        /**
         * Represents the event received from [BluetoothWeightScaleService].
         */
        class Scale(id: String, dateTime: ZonedDateTime, val weightGrams: Float)
            : PeripheralDevicesEvent(id, dateTime) {

            @Suppress("UNCHECKED_CAST")
            override fun toDomainEntity(eventsService: EventsService, babyId: String): Single<out EventEntity> {
                // With this fixed class, the lookup below always resolves to EventType.Weight.
                val eventClass: KClass<*> = WeightEventEntity::class
                // resolve the event type of the entity class
                val type = when (eventClass) {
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
                    else -> throw IllegalArgumentException("Unknown event type: $eventClass")
                }
                return eventsService.createTempEventOfType<WeightEventEntity>(type, babyId)
                    .map { WeightEventEntity(it.id, weightGrams, it.comment, dateTime, it.predecessors) }
            }
        }
    }
}
