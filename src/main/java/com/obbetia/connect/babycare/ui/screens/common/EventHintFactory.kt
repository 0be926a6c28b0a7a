/*
 * Turns baby-care events into localized hint strings for the UI. Each public method dispatches on
 * the event's concrete type. Most branches first use findNearest to pick a predecessor from the
 * event's predecessors list, then pass durations or converted measurements to
 * resourcesProvider.getString as format arguments. formatValue routes every measurement through a
 * unit converter and the one shared numberFormatter. An event type with no branch, or a lookup
 * that finds no predecessor, yields an empty string.
 */
package com.obbetia.connect.babycare.ui.screens.common

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.app.utils.updateFormatting
import com.obbetia.connect.babycare.domain.events.entities.BottleEventEntity
import com.obbetia.connect.babycare.domain.events.entities.BreastEventEntity
import com.obbetia.connect.babycare.domain.events.entities.CryEventEntity
import com.obbetia.connect.babycare.domain.events.entities.DiapersEventEntity
import com.obbetia.connect.babycare.domain.events.entities.EventEntity
import com.obbetia.connect.babycare.domain.events.entities.EventEntityPredecessor
import com.obbetia.connect.babycare.domain.events.entities.HeadEventEntity
import com.obbetia.connect.babycare.domain.events.entities.HeightEventEntity
import com.obbetia.connect.babycare.domain.events.entities.NoteEventEntity
import com.obbetia.connect.babycare.domain.events.entities.PhotoEventEntity
import com.obbetia.connect.babycare.domain.events.entities.PumpEventEntity
import com.obbetia.connect.babycare.domain.events.entities.SleepEventEntity
import com.obbetia.connect.babycare.domain.events.entities.SolidFoodEventEntity
import com.obbetia.connect.babycare.domain.events.entities.TemperatureEventEntity
import com.obbetia.connect.babycare.domain.events.entities.WeightEventEntity
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime
import java.text.NumberFormat

/**
 * All strings, unit converters and unit labels come from the injected ResourcesProvider, so the
 * output follows whatever locale and unit settings that provider applies.
 */
class EventHintFactory(private val resourcesProvider: ResourcesProvider) {
    /**
     * Converters are read once at construction, so each later formatValue call uses these same
     * converter instances.
     */
    private val massUnitsConverter = resourcesProvider.unitsConverterCollection.massUnitsConverter
    private val lengthUnitsConverter = resourcesProvider.unitsConverterCollection.lengthUnitsConverter
    private val temperatureUnitsConverter = resourcesProvider.unitsConverterCollection.temperatureUnitsConverter
    private val volumeUnitsConverter = resourcesProvider.unitsConverterCollection.volumeUnitsConverter

    /**
     * One formatter is shared by every formatValue call. It starts with at most one fraction
     * digit, so 3.14 prints as 3.1 in an English locale. formatValue hands it to updateFormatting
     * with the current converter before each use.
     */
    private val numberFormatter = NumberFormat.getNumberInstance().apply {
        maximumFractionDigits = 1
    }

    /**
     * Builds the long hint. It states the time from the nearest predecessor's start to this
     * event's start, plus a detail of that predecessor such as its length, amount, side or diaper
     * content.
     */
    fun getFullEventHint(eventEntity: EventEntity): CharSequence =
        when (eventEntity) {
            is CryEventEntity -> {
                // Predecessor timestamps are epoch seconds. End minus start becomes whole minutes
                // by truncation, so 150 s shows as 2 minutes and 59 s shows as 0 minutes.
                eventEntity.predecessors.findNearest(eventEntity)?.let { predecessorEvent ->
                    resourcesProvider.getString(
                        R.string.event_hint_cry,
                        getTimeSinceLastEvent(eventEntity.startTime, predecessorEvent.startTimestamp),
                        getDurationInMinutes(Duration.ofSeconds(predecessorEvent.endTimestamp - predecessorEvent.startTimestamp).toMinutes())
                    )
                }.orEmpty()
            }
            is SleepEventEntity -> {
                eventEntity.predecessors.findNearest(eventEntity)?.let { predecessorEvent ->
                    resourcesProvider.getString(
                        R.string.event_hint_sleep,
                        getTimeSinceLastEvent(eventEntity.startTime, predecessorEvent.startTimestamp),
                        getDurationInMinutes(Duration.ofSeconds(predecessorEvent.endTimestamp - predecessorEvent.startTimestamp).toMinutes())
                    )
                }.orEmpty()
            }
            is BottleEventEntity -> {
                // The predecessor's amount in millilitres goes through the volume converter, so
                // the shown number and unit follow the user's volume setting.
                eventEntity.predecessors.findNearest(eventEntity)?.let { predecessorEvent ->
                    resourcesProvider.getString(
                        R.string.event_hint_bottle,
                        getTimeSinceLastEvent(eventEntity.startTime, predecessorEvent.startTimestamp),
                        formatValue(predecessorEvent.amountMilliliters, volumeUnitsConverter)
                    )
                }.orEmpty()
            }
            is BreastEventEntity -> {
                // Breast hints take three arguments: time since the last feed, its length in
                // minutes, and the side label.
                eventEntity.predecessors.findNearest(eventEntity)?.let { predecessorEvent ->
                    resourcesProvider.getString(
                        R.string.event_hint_breast_feed,
                        getTimeSinceLastEvent(eventEntity.startTime, predecessorEvent.startTimestamp),
                        getDurationInMinutes(Duration.ofSeconds(predecessorEvent.endTimestamp - predecessorEvent.startTimestamp).toMinutes()),
                        resourcesProvider.getString(
                            if (predecessorEvent.side == BreastEventEntity.Side.Left) {
                                // Only Side.Left picks the left label; every other side value
                                // falls to the right-breast label.
                                R.string.entry_left_breast
                            } else {
                                R.string.entry_right_breast
                            }
                        )
                    )
                }.orEmpty()
            }
            is PumpEventEntity -> {
                // Each pump argument is a formatted amount, a space, then the breast label, e.g.
                // "20ml Left" if the converter keeps millilitres.
                eventEntity.predecessors.findNearest(eventEntity)?.let { predecessorEvent ->
                    resourcesProvider.getString(
                        R.string.event_hint_pump,
                        getTimeSinceLastEvent(eventEntity.startTime, predecessorEvent.startTimestamp),
                        "${formatValue(predecessorEvent.amountLeftMilliliters, volumeUnitsConverter)} ${resourcesProvider.getString(R.string.entry_left_breast)}",
                        "${formatValue(predecessorEvent.amountRightMilliliters, volumeUnitsConverter)} ${resourcesProvider.getString(R.string.entry_right_breast)}"
                    )
                }.orEmpty()
            }
            is SolidFoodEventEntity -> {
                eventEntity.predecessors.findNearest(eventEntity)?.let { predecessorEvent ->
                    resourcesProvider.getString(
                        R.string.event_hint_solid_food,
                        getTimeSinceLastEvent(eventEntity.startTime, predecessorEvent.startTimestamp),
                        formatValue(predecessorEvent.amountGrams, massUnitsConverter)
                    )
                }.orEmpty()
            }
            is DiapersEventEntity -> {
                // The inner when must stay exhaustive over Content. Adding a Content value stops
                // it compiling until a label is mapped here.
                eventEntity.predecessors.findNearest(eventEntity)?.let { predecessorEvent ->
                    resourcesProvider.getString(
                        R.string.event_hint_diapers,
                        getTimeSinceLastEvent(eventEntity.startTime, predecessorEvent.startTimestamp),
                        when (predecessorEvent.content) {
                            DiapersEventEntity.Content.Urine -> resourcesProvider.getString(R.string.entry_diapers_urine)
                            DiapersEventEntity.Content.Stool -> resourcesProvider.getString(R.string.entry_diapers_stool)
                            DiapersEventEntity.Content.Both -> resourcesProvider.getString(R.string.entry_diapers_both)
                        }
                    )
                }.orEmpty()
            }
            is HeadEventEntity -> {
                eventEntity.predecessors.findNearest(eventEntity)?.let { predecessorEvent ->
                    resourcesProvider.getString(
                        R.string.event_hint_head_size,
                        getTimeSinceLastEvent(eventEntity.startTime, predecessorEvent.startTimestamp),
                        formatValue(predecessorEvent.circumferenceCentimeters, lengthUnitsConverter)
                    )
                }.orEmpty()
            }
            is HeightEventEntity -> {
                eventEntity.predecessors.findNearest(eventEntity)?.let { predecessorEvent ->
                    resourcesProvider.getString(
                        R.string.event_hint_height,
                        getTimeSinceLastEvent(eventEntity.startTime, predecessorEvent.startTimestamp),
                        formatValue(predecessorEvent.heightCentimeters, lengthUnitsConverter)
                    )
                }.orEmpty()
            }
            is TemperatureEventEntity -> {
                eventEntity.predecessors.findNearest(eventEntity)?.let { predecessorEvent ->
                    resourcesProvider.getString(
                        R.string.event_hint_temperature,
                        getTimeSinceLastEvent(eventEntity.startTime, predecessorEvent.startTimestamp),
                        formatValue(predecessorEvent.temperatureCelsius, temperatureUnitsConverter)
                    )
                }.orEmpty()
            }
            is WeightEventEntity -> {
                eventEntity.predecessors.findNearest(eventEntity)?.let { predecessorEvent ->
                    resourcesProvider.getString(
                        R.string.event_hint_weight,
                        getTimeSinceLastEvent(eventEntity.startTime, predecessorEvent.startTimestamp),
                        formatValue(predecessorEvent.weightGrams, massUnitsConverter)
                    )
                }.orEmpty()
            }
            is NoteEventEntity -> {
                // Note and photo hints carry only the elapsed time, so their format strings take
                // one argument.
                eventEntity.predecessors.findNearest(eventEntity)?.let { predecessorEvent ->
                    resourcesProvider.getString(
                        R.string.event_hint_note,
                        getTimeSinceLastEvent(eventEntity.startTime, predecessorEvent.startTimestamp)
                    )
                }.orEmpty()
            }
            is PhotoEventEntity -> {
                eventEntity.predecessors.findNearest(eventEntity)?.let { predecessorEvent ->
                    resourcesProvider.getString(
                        R.string.event_hint_photo,
                        getTimeSinceLastEvent(eventEntity.startTime, predecessorEvent.startTimestamp)
                    )
                }.orEmpty()
            }
            else -> ""
        }

    /**
     * Builds the short timeline subtitle. Depending on the type, it shows a total duration, a pump
     * amount, the time since the last diaper, or the change from the previous measurement.
     */
    fun getShortEventHint(eventEntity: EventEntity): String =
        when (eventEntity) {
            is CryEventEntity ->
                resourcesProvider.getString(
                    R.string.timeline_cry_subtitle,
                    getDurationShortFormat(
                        eventEntity.predecessors.sumBy { (it.endTimestamp - it.startTimestamp).toInt() }.toLong()
                    )
                )
            is SleepEventEntity ->
                resourcesProvider.getString(
                    R.string.timeline_sleep_subtitle,
                    getDurationShortFormat(
                        eventEntity.predecessors.sumBy { (it.endTimestamp - it.startTimestamp).toInt() }.toLong()
                    )
                )
            is BreastEventEntity ->
                resourcesProvider.getString(
                    R.string.timeline_breastfeeding_subtitle,
                    Duration.between(eventEntity.startTime, eventEntity.endTime).let {
                        // Duration.seconds is the whole-second part of the span between the
                        // event's own start and end, so fractions of a second are dropped.
                        getDurationShortFormat(it.seconds)
                    }
                )
            is PumpEventEntity ->
                resourcesProvider.getString(
                    R.string.timeline_pump_subtitle,
                    formatValue(eventEntity.amountRightMilliliters, volumeUnitsConverter),
                    formatValue(eventEntity.amountLeftMilliliters, volumeUnitsConverter)
                )
            is DiapersEventEntity ->
                eventEntity.predecessors.findNearest(eventEntity)?.let {
                    // Gap from the predecessor's start to this event's start, in epoch seconds. A
                    // diaper 5400 s after the previous one gives 1 hour 30 minutes and 0 seconds.
                    resourcesProvider.getString(
                        R.string.timeline_diapers_subtitle,
                        getDurationShortFormat(eventEntity.startTime.toEpochSecond() - it.startTimestamp)
                    )
                }.orEmpty()
            is HeadEventEntity ->
                eventEntity.predecessors.findNearest(eventEntity)?.let {
                    // Shows the growth since the predecessor, not the absolute value: 42.5 cm now
                    // and 41.0 cm before gives 1.5 cm before conversion. A shrink gives a negative
                    // number.
                    resourcesProvider.getString(
                        R.string.timeline_headsize_subtitle,
                        formatValue(eventEntity.circumferenceCentimeters - it.circumferenceCentimeters, lengthUnitsConverter)
                    )
                }.orEmpty()
            is HeightEventEntity ->
                eventEntity.predecessors.findNearest(eventEntity)?.let {
                    resourcesProvider.getString(
                        R.string.timeline_height_subtitle,
                        formatValue(eventEntity.heightCentimeters - it.heightCentimeters, lengthUnitsConverter)
                    )
                }.orEmpty()
            is WeightEventEntity ->
                eventEntity.predecessors.findNearest(eventEntity)?.let {
                    // Weight change is taken in grams, then converted, so 4200 g minus 3900 g
                    // formats 300 g in the user's mass unit.
                    resourcesProvider.getString(
                        R.string.timeline_weight_subtitle,
                        formatValue(eventEntity.weightGrams - it.weightGrams, massUnitsConverter)
                    )
                }.orEmpty()
            else -> ""
        }

    /**
     * Converts the raw metric value to the user's unit, formats it with the shared formatter, and
     * appends the localized unit with no space.
     */
    private fun formatValue(value: Float, unitsConverter: UnitsConverterCollection.UnitsConverter): String {
        numberFormatter.updateFormatting(unitsConverter)
        return numberFormatter.format(unitsConverter.getLocalizedValue(value)) + unitsConverter.localizedUnits
    }

    private fun getTimeSinceLastEvent(
        currentEventStartTimestamp: ZonedDateTime,
        predecessorStartTimestamp: Long
    ): CharSequence {
        // The predecessor's epoch seconds become an Instant, and the span runs from it to the
        // current event's start.
        val duration = Duration.between(
            Instant.ofEpochSecond(predecessorStartTimestamp),
            currentEventStartTimestamp
        )

        // Splits the whole seconds into days, hours within the day and minutes within the hour;
        // leftover seconds are dropped. For example, 90061 s gives 1 day, 1 hour and 1 minute.
        val seconds = duration.seconds
        val days = seconds / SECONDS_IN_DAY
        val hours = seconds % SECONDS_IN_DAY / SECONDS_IN_HOUR
        val minutes = seconds % SECONDS_IN_HOUR / SECONDS_IN_MINUTE

        // Days and hours are joined with ", " only when their text is non-blank, so 3660 s reads
        // "1 hour, 1 minute". The minutes part is always appended, even as 0 minutes.
        return buildString {
            val daysText = getDurationInDays(days)
            if (daysText.isNotBlank()) {
                append(daysText)
                append(", ")
            }

            val hoursText = getDurationInHours(hours)
            if (hoursText.isNotBlank()) {
                append(hoursText)
                append(", ")
            }

            append(getDurationInMinutes(minutes))
        }
    }

    /**
     * Hours are not wrapped at 24, so 90000 s reports 25 hours. For example, 3725 s gives 1 hour,
     * 2 minutes and 5 seconds, each number followed by its unit string and separated by spaces.
     */
    private fun getDurationShortFormat(durationSeconds: Long): CharSequence {
        val hours: Long = durationSeconds / SECONDS_IN_HOUR
        val minutes = durationSeconds % SECONDS_IN_HOUR / SECONDS_IN_MINUTE
        val second = durationSeconds % SECONDS_IN_MINUTE

        return buildString {
            if (hours > 0) {
                append(hours)
                append(resourcesProvider.getString(R.string.unit_hour))
                append(" ")
            }

            if (minutes > 0) {
                append(minutes)
                append(resourcesProvider.getString(R.string.unit_minute))
                append(" ")
            }

            // For non-negative input this test always passes, so a seconds part is always present,
            // including 0. trim removes the trailing space left by the last part.
            if (second >= 0) {
                append(second)
                append(resourcesProvider.getString(R.string.unit_sec))
                append(" ")
            }
        }.trim()
    }

    /**
     * Only exactly 1 takes the singular label; 0 and every larger value use the plural one.
     */
    private fun getDurationInMinutes(value: Long): String {
        return if (value == 1L) {
            "${value} ${resourcesProvider.getString(R.string.date_minute)}"
        } else {
            "${value} ${resourcesProvider.getString(R.string.date_minutes)}"
        }
    }

    /**
     * Zero returns an empty string, which tells getTimeSinceLastEvent to leave out the hours part
     * and its separator.
     */
    private fun getDurationInHours(value: Long): String {
        if (value == 0L) {
            return ""
        }

        return if (value > 1L) {
            "${value} ${resourcesProvider.getString(R.string.date_hours)}"
        } else {
            "${value} ${resourcesProvider.getString(R.string.date_hour)}"
        }
    }

    /**
     * Same rule as hours: empty for zero, singular only for 1, plural above 1.
     */
    private fun getDurationInDays(value: Long): String {
        if (value == 0L) {
            return ""
        }

        return if (value > 1L) {
            "${value} ${resourcesProvider.getString(R.string.date_days)}"
        } else {
            "${value} ${resourcesProvider.getString(R.string.date_day)}"
        }
    }

    // First predecessor that is not the event itself and did not start after it.
    fun <T : EventEntityPredecessor> List<T>.findNearest(event: EventEntity): T? {
        // The first qualifying entry in list order wins, so the result depends on how predecessors
        // is ordered. Starts are compared in whole epoch seconds, so an entry starting in the same
        // second as the event still qualifies.
        return firstOrNull { !(it.id == event.id) && it.startTimestamp <= event.startTime.toEpochSecond() }
    }

    /**
     * All values are in seconds and shared by getTimeSinceLastEvent and getDurationShortFormat,
     * which split a second count with division and remainder.
     */
    companion object {
        const val SECONDS_IN_DAY = 60 * 60 * 24
        const val SECONDS_IN_HOUR = 60 * 60
        const val SECONDS_IN_MINUTE = 60
    }
}
