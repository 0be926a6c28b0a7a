/*
 * Splits pump events into fixed chart buckets: 24 hourly buckets for a day, 7 daily buckets for a
 * week, and 5 weekly buckets for a month. Each method filters with a condition from
 * StatsBaseDataFilter and groups by a key. It then builds a list with one entry per bucket index,
 * using an empty list where no event matched. Finally, it copies every event with its left and
 * right amounts passed through the supplied converter. Keys outside the bucket range are dropped.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.feeding.pump

import com.obbetia.connect.babycare.domain.events.entities.PumpEventEntity
import com.obbetia.connect.babycare.ui.screens.common.UnitsConverterCollection
import com.obbetia.connect.babycare.ui.screens.stats.events.common.StatsBaseDataFilter

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

class StatsPumpDataFilter @Inject constructor() : StatsBaseDataFilter() {

    /**
     * These are the last bucket indices, used inclusively with IntRange. For example, DAY_HOURS =
     * 23 yields indices 0..23, which is 24 hourly buckets.
     */
    companion object {
        const val DAY_HOURS = 23
        const val MONTH_WEEKS = 4
        const val WEEK_DAYS = 6
    }

    fun filterDayData(
        eventList: List<PumpEventEntity>,
        date: ZonedDateTime,
        converter: UnitsConverterCollection.UnitsConverter
    ): List<List<PumpEventEntity>> {
        val result = ArrayList<List<PumpEventEntity>>()
        // The key is the event's start hour, so an event starting at 14:30 lands in bucket 14.
        eventList.asSequence()
            .filter { dayFilterCondition(it, date) }
            .groupBy { it.startTime.hour }
            .also {
                IntRange(0, DAY_HOURS).forEach { hour ->
                    if (it.containsKey(hour)) {
                        // Inserting at index hour works only because hours are visited in
                        // ascending order, so hour always equals the current size.
                        result.add(hour, it[hour] ?: ArrayList())
                    } else
                        result.add(hour, ArrayList())
                }
            }
        // A second pass rebuilds each event, leaving the input entities untouched. Only id, the
        // two converted amounts, comment and startTime are passed to the copy.
        return ArrayList<List<PumpEventEntity>>().apply {
            result.forEachIndexed { index, events ->
               add(index, events.asSequence().map {
                   PumpEventEntity(
                       id = it.id,
                       amountLeftMilliliters = converter.getLocalizedValue(it.amountLeftMilliliters),
                       amountRightMilliliters = converter.getLocalizedValue(it.amountRightMilliliters),
                       comment = it.comment,
                       startTime = it.startTime
                   )
               }.toMutableList())
            }
        }
    }

    fun filterWeekData(
        eventList: List<PumpEventEntity>,
        date: ZonedDateTime,
        converter: UnitsConverterCollection.UnitsConverter
    ): List<List<PumpEventEntity>> {
        val result = ArrayList<List<PumpEventEntity>>()
        // A week grouping key of 1 is stored at result index 0, and key 7 at index 6.
        eventList.asSequence()
            .filter { weekFilterCondition(it, date) }
            .groupBy { weekGroupBy(it.startTime) }
            .also {
                // Week grouping keys start at 1, result indices at 0
                IntRange(0, WEEK_DAYS).forEach { day ->
                    if (it.containsKey(day + 1)) {
                        // Days are filled in ascending order, so add(day, ...) appends at the
                        // current end.
                        result.add(day, it[day + 1] ?: ArrayList())

                    } else
                        result.add(day, ArrayList())
                }
            }
        // This is the same conversion pass as for day data, applied to each of the seven daily
        // buckets.
        return ArrayList<List<PumpEventEntity>>().apply {
            result.forEachIndexed { index, events ->
                add(index, events.asSequence().map {
                    PumpEventEntity(
                        id = it.id,
                        amountLeftMilliliters = converter.getLocalizedValue(it.amountLeftMilliliters),
                        amountRightMilliliters = converter.getLocalizedValue(it.amountRightMilliliters),
                        comment = it.comment,
                        startTime = it.startTime
                    )
                }.toMutableList())
            }
        }
    }

    fun filterMonthData(
        eventList: List<PumpEventEntity>,
        date: ZonedDateTime,
        converter: UnitsConverterCollection.UnitsConverter
    ): List<List<PumpEventEntity>> {
        val result = ArrayList<List<PumpEventEntity>>()
        eventList.asSequence()
            .filter { monthFilterCondition(it, date) }
            .groupBy { monthGroupBy(it.startTime) }
            .also {
                // Unlike the week keys, the month keys are used directly as indices 0..4, so a
                // grouping key of 5 or more is not shown.
                IntRange(0, MONTH_WEEKS).forEach { week ->
                    if (it.keys.contains(week)) {
                        result.add(week, it[week] ?: ArrayList())
                    } else
                        result.add(week, ArrayList())
                }
            }
        // Every one of the five weekly buckets is copied with localized amounts, including the
        // empty ones.
        return ArrayList<List<PumpEventEntity>>().apply {
            result.forEachIndexed { index, events ->
                add(index, events.asSequence().map {
                    PumpEventEntity(
                        id = it.id,
                        amountLeftMilliliters = converter.getLocalizedValue(it.amountLeftMilliliters),
                        amountRightMilliliters = converter.getLocalizedValue(it.amountRightMilliliters),
                        comment = it.comment,
                        startTime = it.startTime
                    )
                }.toMutableList())
            }
        }
    }
}
