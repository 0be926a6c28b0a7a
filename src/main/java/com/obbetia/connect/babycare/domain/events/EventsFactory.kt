/*
 * Converts baby-care event entities to and from a flat storage model whose payload is a single
 * string, and builds new events with default values. map(eventEntity) encodes each type's
 * measurement into that string and stores its times as epoch seconds. The map overloads decode a
 * record back: they choose the entity class from the numeric type id and attach predecessor
 * records parsed the same way. createNewEventOfType builds a raw record with defaults and sends it
 * through the same decoding path, so defaults and stored values must share one format.
 */
package com.obbetia.connect.babycare.domain.events

import com.obbetia.connect.babycare.domain.baby.babyDefaultHeight
import com.obbetia.connect.babycare.domain.baby.babyDefaultTemperature
import com.obbetia.connect.babycare.domain.baby.babyDefaultWeight
import com.obbetia.connect.babycare.domain.baby.babyHeadDefaultSize
import com.obbetia.connect.babycare.domain.events.entities.AppointmentEventEntity
import com.obbetia.connect.babycare.domain.events.entities.BottleEventEntity
import com.obbetia.connect.babycare.domain.events.entities.BottleEventEntity.BottleEventPredecessorMetadata
import com.obbetia.connect.babycare.domain.events.entities.BreastEventEntity
import com.obbetia.connect.babycare.domain.events.entities.BreastEventEntity.BreastEventPredecessorMetadata
import com.obbetia.connect.babycare.domain.events.entities.CryEventEntity
import com.obbetia.connect.babycare.domain.events.entities.CryEventEntity.CryEventPredecessorMetadata
import com.obbetia.connect.babycare.domain.events.entities.DiapersEventEntity
import com.obbetia.connect.babycare.domain.events.entities.DiapersEventEntity.DiapersEventPredecessorMetadata
import com.obbetia.connect.babycare.domain.events.entities.EventEntity
import com.obbetia.connect.babycare.domain.events.entities.EventType
import com.obbetia.connect.babycare.domain.events.entities.HeadEventEntity
import com.obbetia.connect.babycare.domain.events.entities.HeadEventEntity.HeadEventPredecessorMetadata
import com.obbetia.connect.babycare.domain.events.entities.HeightEventEntity
import com.obbetia.connect.babycare.domain.events.entities.HeightEventEntity.HeightEventPredecessorMetadata
import com.obbetia.connect.babycare.domain.events.entities.NoteEventEntity
import com.obbetia.connect.babycare.domain.events.entities.NoteEventEntity.NoteEventPredecessorMetadata
import com.obbetia.connect.babycare.domain.events.entities.PhotoEventEntity
import com.obbetia.connect.babycare.domain.events.entities.PhotoEventEntity.PhotoEventPredecessorMetadata
import com.obbetia.connect.babycare.domain.events.entities.PumpEventEntity
import com.obbetia.connect.babycare.domain.events.entities.PumpEventEntity.PumpEventPredecessorMetadata
import com.obbetia.connect.babycare.domain.events.entities.SleepEventEntity
import com.obbetia.connect.babycare.domain.events.entities.SleepEventEntity.SleepEventPredecessorMetadata
import com.obbetia.connect.babycare.domain.events.entities.SolidFoodEventEntity
import com.obbetia.connect.babycare.domain.events.entities.SolidFoodEventEntity.SolidFoodEventPredecessorMetadata
import com.obbetia.connect.babycare.domain.events.entities.TemperatureEventEntity
import com.obbetia.connect.babycare.domain.events.entities.TemperatureEventEntity.TemperatureEventPredecessorMetadata
import com.obbetia.connect.babycare.domain.events.entities.WeightEventEntity
import com.obbetia.connect.babycare.domain.events.entities.WeightEventEntity.WeightEventPredecessorMetadata
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * Stateless singleton; its methods use only their arguments and, in createNewEventOfType, the
 * current clock and default zone.
 */
object EventsFactory {

    /**
     * Writes the type-specific payload into value and copies id, type id and comment unchanged.
     */
    fun <T : EventEntity> map(eventEntity: T): EventsStorage.EventStorageModel {

        // Stays empty for types without a payload: Cry, Sleep, and any type that reaches the else
        // branch, such as Note.
        var value = ""

        // The second map overload parses these string forms back. Floats are read with toFloat,
        // and Breast side and Diapers content with the enum's valueOf. Pump is written as
        // left:right, so 120.0 and 80.0 become "120.0:80.0" and are split back on the colon.
        // Appointment title and Photo URL are stored verbatim.
        when (eventEntity) {
            is CryEventEntity,
            is SleepEventEntity -> {
            }

            is BottleEventEntity     -> value = eventEntity.amountMilliliters.toString()
            is BreastEventEntity     -> value = eventEntity.side.toString()
            is PumpEventEntity       -> value = "${eventEntity.amountLeftMilliliters}:${eventEntity.amountRightMilliliters}"
            is SolidFoodEventEntity  -> value = eventEntity.amountGrams.toString()
            is DiapersEventEntity    -> value = eventEntity.content.toString()
            is HeadEventEntity       -> value = eventEntity.circumferenceCentimeters.toString()
            is HeightEventEntity     -> value = eventEntity.heightCentimeters.toString()
            is TemperatureEventEntity-> value = eventEntity.temperatureCelsius.toString()
            is WeightEventEntity     -> value = eventEntity.weightGrams.toString()
            is AppointmentEventEntity-> value = eventEntity.title
            is PhotoEventEntity      -> value = eventEntity.imageUrl
            else                     -> {}
        }

        // Times are stored as whole epoch seconds in a Double, so sub-second parts and the zone
        // are dropped. For example, 10:15:30.7 in any zone becomes the same second count, and the
        // reader supplies the zone again.
        return EventStorageModelImpl(
            eventEntity.id,
            eventEntity.type.id,
            eventEntity.comment,
            eventEntity.startTime.toEpochSecond().toDouble(),
            eventEntity.endTime.toEpochSecond().toDouble(),
            value
        )
    }

    /**
     * Builds a new event of eventType with a default payload, an empty comment and a one-minute
     * span starting now, in the device's default zone. The caller chooses T and must match it to
     * eventType, because the cast below is unchecked.
     */
    fun <T : EventEntity> createNewEventOfType(
        eventType: EventType,
        id: String,
        predecessors: List<EventsStorage.EventStorageModel>
    ): T {

        // Each default must parse in the second map overload: "0" and "0:0" for the float and Pump
        // types, enum names for Breast and Diapers, and empty strings where the type has no
        // numeric value.
        val value = when (eventType) {

            EventType.Bottle        -> "0"
            EventType.Solid         -> "0"
            EventType.Breast        -> BreastEventEntity.Side.Left.toString()
            EventType.Sleep         -> ""
            EventType.Cry           -> ""
            EventType.Diapers       -> DiapersEventEntity.Content.Urine.toString()
            EventType.Pump          -> "0:0"
            EventType.Appointment   -> ""
            EventType.Note          -> ""
            EventType.Photo         -> ""

            // Body-measurement events start from the baby defaults rather than zero.
            EventType.Head          -> babyHeadDefaultSize.toString()
            EventType.Height        -> babyDefaultHeight.toString()
            EventType.Temperature   -> babyDefaultTemperature.toString()
            EventType.Weight        -> babyDefaultWeight.toString()
        }

        // Reading the clock once keeps start and end exactly 60 seconds apart; two separate reads
        // could fall on either side of a second boundary.
        val now = ZonedDateTime.now()
        val start = now.toEpochSecond()
        // End is set for every type, but after decoding only Breast, Cry and Sleep keep it.
        val end = now.plusMinutes(1).toEpochSecond()

        // Goes through the decoding map so a new event is built the same way as a stored one,
        // including its predecessors.
        @Suppress("UNCHECKED_CAST")
        return map(id, eventType.id, "", start, end, value, ZoneId.systemDefault(), predecessors) as T
    }

    /**
     * Adapter for stored models; toLong truncates the Double seconds toward zero, so a stored 1.9
     * becomes 1.
     */
    fun map(
        model: EventsStorage.EventStorageModel,
        zoneId: ZoneId,
        predecessors: List<EventsStorage.EventStorageModel>
    ): EventEntity = map(model.id, model.type, model.comment, model.start.toLong(), model.end.toLong(), model.value, zoneId, predecessors)

    /**
     * Reads the value back the way map(eventEntity) writes it. Breast, Cry and Sleep keep their end
     * time; the other types are points at their start.
     */
    fun map(
        id: String,
        type: Int,
        comment: String,
        start: Long,
        end: Long,
        value: String,
        zoneId: ZoneId,
        predecessors: List<EventsStorage.EventStorageModel>
    ): EventEntity {
        // Both times are rebuilt in the given zone; the instant itself does not depend on zoneId.
        val startTime = start.toZonedDateTime(zoneId)
        val endTime = end.toZonedDateTime(zoneId)

        // This when has no else branch, so the compiler requires a branch for every EventType
        // value.
        return when (EventType.fromId(type)) {
            EventType.Cry           -> CryEventEntity(id, comment, startTime, endTime, getEventPredecessors(predecessors))
            EventType.Sleep         -> SleepEventEntity(id, comment, startTime, endTime, getEventPredecessors(predecessors))
            // toFloat throws NumberFormatException for an empty or non-numeric value, which is why
            // the defaults for these types are numeric strings.
            EventType.Bottle        -> BottleEventEntity(id, value.toFloat(), comment, startTime, getEventPredecessors(predecessors))
            // valueOf throws IllegalArgumentException if value is not the name of a Side constant.
            EventType.Breast        -> BreastEventEntity(id, BreastEventEntity.Side.valueOf(value), comment, startTime, endTime, getEventPredecessors(predecessors))
            // value must contain a colon; without one, index 1 is out of bounds and this line
            // throws.
            EventType.Pump          -> PumpEventEntity(id, value.split(":")[0].toFloat(), value.split(":")[1].toFloat(), comment, startTime, getEventPredecessors(predecessors))
            EventType.Solid         -> SolidFoodEventEntity(id, value.toFloat(), comment, startTime, getEventPredecessors(predecessors))
            EventType.Diapers       -> DiapersEventEntity(id, DiapersEventEntity.Content.valueOf(value), comment, startTime, getEventPredecessors(predecessors))
            EventType.Head          -> HeadEventEntity(id, value.toFloat(), comment, startTime, getEventPredecessors(predecessors))
            EventType.Height        -> HeightEventEntity(id, value.toFloat(), comment, startTime, getEventPredecessors(predecessors))
            EventType.Temperature   -> TemperatureEventEntity(id, value.toFloat(), comment, startTime, getEventPredecessors(predecessors))
            EventType.Weight        -> WeightEventEntity(id, value.toFloat(), comment, startTime, getEventPredecessors(predecessors))
            // Appointment takes no predecessors, so the list is ignored for this type.
            EventType.Appointment   -> AppointmentEventEntity(id, value, comment, startTime)
            // Note stores no payload, so value is ignored here.
            EventType.Note          -> NoteEventEntity(id, comment, startTime, getEventPredecessors(predecessors))
            EventType.Photo         -> PhotoEventEntity(id, value, comment, startTime, getEventPredecessors(predecessors))
        }
    }

    // Converts stored predecessor events into the metadata type requested by T
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> getEventPredecessors(predecessors: List<EventsStorage.EventStorageModel>): List<T> {

        // Every predecessor goes through the same parser, so all of them must be of the type the
        // entity expects.
        if (predecessors.isEmpty()) return emptyList()

        // T is inferred from the parameter type of the entity constructor being called. Because T
        // is reified, its class can be compared at run time, and each branch parses it.value in
        // the format map(eventEntity) writes.
        return when (T::class) {

            // Sleep, Cry and Breast predecessors keep both start and end as epoch seconds.
            SleepEventPredecessorMetadata::class        -> predecessors.map { SleepEventPredecessorMetadata(it.id, it.start.toLong(), it.end.toLong()) } as List<T>
            // Bottle, Solid, Head, Height, Temperature and Weight predecessors carry their start
            // and one float value.
            BottleEventPredecessorMetadata::class       -> predecessors.map { BottleEventPredecessorMetadata(it.id, it.start.toLong(), it.value.toFloat()) } as List<T>
            BreastEventPredecessorMetadata::class       -> predecessors.map { BreastEventPredecessorMetadata(it.id, it.start.toLong(), it.end.toLong(), BreastEventEntity.Side.valueOf(it.value)) } as List<T>
            CryEventPredecessorMetadata::class          -> predecessors.map { CryEventPredecessorMetadata(it.id, it.start.toLong(), it.end.toLong()) } as List<T>
            PumpEventPredecessorMetadata::class         -> predecessors.map { PumpEventPredecessorMetadata(it.id, it.start.toLong(), it.value.split(":")[0].toFloat(), it.value.split(":")[1].toFloat()) } as List<T>
            // Diapers predecessors keep end here, although the Diapers entity itself is built only
            // from its start.
            DiapersEventPredecessorMetadata::class      -> predecessors.map { DiapersEventPredecessorMetadata(it.id, it.start.toLong(), it.end.toLong(), DiapersEventEntity.Content.valueOf(it.value)) } as List<T>
            SolidFoodEventPredecessorMetadata::class    -> predecessors.map { SolidFoodEventPredecessorMetadata(it.id, it.start.toLong(), it.value.toFloat()) } as List<T>

            HeadEventPredecessorMetadata::class         -> predecessors.map { HeadEventPredecessorMetadata(it.id, it.start.toLong(), it.value.toFloat()) } as List<T>
            HeightEventPredecessorMetadata::class       -> predecessors.map { HeightEventPredecessorMetadata(it.id, it.start.toLong(), it.value.toFloat()) } as List<T>
            TemperatureEventPredecessorMetadata::class  -> predecessors.map { TemperatureEventPredecessorMetadata(it.id, it.start.toLong(), it.value.toFloat()) } as List<T>
            WeightEventPredecessorMetadata::class       -> predecessors.map { WeightEventPredecessorMetadata(it.id, it.start.toLong(), it.value.toFloat()) } as List<T>
            // Note and Photo predecessors keep only their id and start.
            NoteEventPredecessorMetadata::class         -> predecessors.map { NoteEventPredecessorMetadata(it.id, it.start.toLong()) } as List<T>
            PhotoEventPredecessorMetadata::class        -> predecessors.map { PhotoEventPredecessorMetadata(it.id, it.start.toLong()) } as List<T>
            else -> emptyList()
        }
    }

    /**
     * Reverses the toEpochSecond calls: seconds since the epoch become a ZonedDateTime in zoneId,
     * with zero nanoseconds.
     */
    private fun Long.toZonedDateTime(zoneId: ZoneId): ZonedDateTime = ZonedDateTime.ofInstant(Instant.ofEpochSecond(this), zoneId)

    /**
     * Mutable storage record. Its defaults give an empty record, and start and end hold epoch
     * seconds as Double.
     */
    class EventStorageModelImpl(
        override var id: String = "",
        override var type: Int = 0,
        override var comment: String = "",
        override var start: Double = 0.0,
        override var end: Double = 0.0,
        override var value: String = ""
    ) : EventsStorage.EventStorageModel
}
