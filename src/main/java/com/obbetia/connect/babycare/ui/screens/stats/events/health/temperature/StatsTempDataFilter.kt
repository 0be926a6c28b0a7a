/*
 * Turns temperature events into float series for day, week and month charts. Each series keeps
 * events passing a condition inherited from StatsBaseDataFilter, groups them into buckets, takes
 * the highest Celsius reading per bucket and writes 0f where a bucket has no events. Day and week
 * series also get one edge value on each side, taken from events before weekStart or after weekEnd
 * of the given date.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.temperature

import com.obbetia.connect.babycare.domain.events.entities.TemperatureEventEntity
import com.obbetia.connect.babycare.ui.screens.stats.events.common.StatsBaseDataFilter
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject

class StatsTempDataFilter @Inject constructor() : StatsBaseDataFilter() {

    /**
     * These are upper bounds of inclusive ranges, so each is one less than the bucket count: 23
     * gives 24 hours, 6 gives 7 days and 4 gives 5 month buckets.
     */
    companion object {
        const val DAY_HOURS = 23
        const val WEEK_DAYS = 6
        const val MONTH_WEEKS = 4
    }

    /**
     * Returns 26 values: the earlier edge value, one peak per hour from 0 to 23, then the later
     * edge value. Readings of 37.2 at 9:10 and 38.0 at 9:50 put 38.0 at index 10.
     */
    fun filterDayData(eventList: List<TemperatureEventEntity>, date: ZonedDateTime): List<Float> {
        val result = mutableListOf<Float>()
        val timesMap = eventList
            .asSequence()
            .filter {
                dayFilterCondition(it, date)
            }
            .groupBy { it.startTime.hour }
            .mapValues { hoursMap ->
                hoursMap.value.asSequence().map { it.temperatureCelsius }.maxOrNull() ?: 0f
            }

        (0..DAY_HOURS).forEach {
            if (timesMap.containsKey(it)) {
                // The loop appends in hour order, so add(it, value) always lands at the end and
                // list positions match hours.
                timesMap[it]?.let { value -> result.add(it, value) }
            } else {
                result.add(it, 0f)
            }
        }
        return mutableListOf<Float>().apply {
            add(weekExtraValue(eventList, date, prev = true))
            addAll(result)
            add(weekExtraValue(eventList, date, prev = false))
        }
    }

    /**
     * Returns 9 values: an edge value, seven daily peaks and another edge value. Keys from
     * weekGroupBy are read as day + 1, so key 1 fills the first day slot and keys outside 1 to 7
     * are dropped.
     */
    fun filterWeekData(
        eventList: List<TemperatureEventEntity>,
        date: ZonedDateTime
    ): List<Float> {
        val result = mutableListOf<Float>()
        val timesMap = eventList
            .asSequence()
            .filter {
                weekFilterCondition(it, date)
            }
            .groupBy { weekGroupBy(it.startTime) }
            .mapValues { hoursMap ->
                hoursMap.value.asSequence().map { it.temperatureCelsius }.maxOrNull() ?: 0f
            }
        (0..WEEK_DAYS).forEach { day ->
            if (timesMap.keys.contains(day + 1)) {
                result.add(day, timesMap[day + 1] ?: 0f)
            } else {
                result.add(day, 0f)
            }
        }
        return mutableListOf<Float>().apply {
            add(weekExtraValue(eventList, date, prev = true))
            addAll(result)
            add(weekExtraValue(eventList, date, prev = false))
        }
    }

    // Nearest temperature before (prev) or after the current week, used as the chart's edge value.
    private fun weekExtraValue(
        eventList: List<TemperatureEventEntity>,
        date: ZonedDateTime,
        prev: Boolean
    ): Float {
        return eventList
            .asSequence()
            .sortedBy { it.startTime }
            .filter {
                if (prev) {
                    // Only dates are compared, not times, so events on the boundary days count as
                    // inside the range and never become edge values.
                    it.startTime.toLocalDate() < weekStart(date).toLocalDate()
                } else {
                    it.startTime.toLocalDate() > weekEnd(date).toLocalDate()
                }
            }.toList().let {
            // The list is sorted by start time, so the last earlier event and the first later
            // event are the ones nearest the range. An empty list gives 0f.
            if (prev) {
                it.lastOrNull()?.temperatureCelsius
            } else {
                it.firstOrNull()?.temperatureCelsius
            }
        } ?: 0f
    }

    /**
     * Returns 5 peaks for monthGroupBy keys 0 to 4 and adds no edge values. Any other keys are
     * dropped.
     */
    fun filterMonthData(
        eventList: List<TemperatureEventEntity>,
        date: ZonedDateTime
    ): List<Float> {
        val result = mutableListOf<Float>()
        val timesMap = eventList
            .asSequence()
            .filter {
                monthFilterCondition(it, date)
            }
            .groupBy { monthGroupBy(it.startTime) }
        (0..MONTH_WEEKS).forEach { day ->
            if (timesMap.containsKey(day)) {
                timesMap[day]?.let { events ->
                    result.add(
                        day,
                        events.asSequence().map { it.temperatureCelsius }.maxOrNull()
                            ?: 0f
                    )
                }
            } else {
                result.add(day, 0f)
            }
        }
        return result
    }
}
