/*
 * Turns a list of weight events into per-slot values for the week, month and year charts. Each
 * method keeps the events inside the period using the base class's condition and groups them by
 * the base class's slot key. It then maps a fixed range of keys through maxWeight.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.weight

import com.obbetia.connect.babycare.domain.events.entities.WeightEventEntity
import com.obbetia.connect.babycare.ui.screens.stats.events.common.StatsBaseDataFilter
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject

/**
 * Reduces weight events to chart values in grams. Each slot holds the largest weight in it, or 0
 * when the slot has no events.
 */
class StatsWeightDataFilter @Inject constructor() : StatsBaseDataFilter() {

    companion object {
        /**
         * These are inclusive upper bounds of the index ranges below, not counts: 0..6 gives 7
         * days, 0..4 gives five month slots and 0..11 gives twelve months.
         */
        const val WEEK_DAYS = 6
        const val MONTH_WEEKS = 4
        const val YEAR_MONTHS = 11
    }

    /**
     * 9 values: the nearest weight before the week, one per day (keys 1..7), the nearest after.
     */
    fun filterWeekData(eventList: List<WeightEventEntity>, date: ZonedDateTime): List<Float> {
        val map = eventList.asSequence()
            .filter { weekFilterCondition(it, date) }
            .groupBy { weekGroupBy(it.startTime) }
        return mutableListOf<Float>().apply {
            add(weekExtraValue(eventList, date, true))
            (0..WEEK_DAYS).forEach { add(maxWeight(map[it + 1])) }
            add(weekExtraValue(eventList, date, false))
        }
    }

    private fun weekExtraValue(eventList: List<WeightEventEntity>, date: ZonedDateTime, left: Boolean): Float {
        // Scans the full, unfiltered list. With left it picks the latest event dated before the
        // week's start, otherwise the earliest event after the week's end. For example, with
        // events on the 2nd and 5th and a week starting on the 8th, left gives the weight from the
        // 5th.
        return eventList.asSequence()
            .sortedBy { it.startTime }
            .filter { if (left) it.startTime.toLocalDate() < weekStart(date).toLocalDate() else it.startTime.toLocalDate() > weekEnd(date).toLocalDate() }
            .toList()
            .let { if (left) it.lastOrNull() else it.firstOrNull() }?.weightGrams ?: 0f
    }

    /**
     * 5 values, month keys 0..4.
     */
    fun filterMonthData(eventList: List<WeightEventEntity>, date: ZonedDateTime): List<Float> {
        val map = eventList.asSequence()
            .filter { monthFilterCondition(it, date) }
            .groupBy { monthGroupBy(it.startTime) }
        return (0..MONTH_WEEKS).map { maxWeight(map[it]) }
    }

    /**
     * 12 values, month keys 1..12.
     */
    fun filterYearData(eventList: List<WeightEventEntity>, date: ZonedDateTime): List<Float> {
        val map = eventList.asSequence()
            .filter { yearFilterCondition(it, date) }
            .groupBy { yearGroupBy(it.startTime) }
        return (0..YEAR_MONTHS).map { maxWeight(map[it + 1]) }
    }

    /**
     * A day holding 3200 and 3250 grams yields 3250. A null group or an empty one yields 0.
     */
    private fun maxWeight(events: List<WeightEventEntity>?): Float =
        events?.maxOfOrNull { it.weightGrams } ?: 0f
}
