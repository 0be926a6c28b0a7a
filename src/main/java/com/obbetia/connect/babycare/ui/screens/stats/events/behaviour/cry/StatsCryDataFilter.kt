/*
 * Turns cry events into fixed-length chart series for a day, week or month. Each method keeps the
 * events that pass the base class's condition for the date and groups them by a bucket of their
 * start time. It then sums each bucket's durations and copies the sums into one slot per bucket,
 * with 0 for empty buckets.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.cry

import com.obbetia.connect.babycare.domain.events.entities.CryEventEntity
import com.obbetia.connect.babycare.ui.screens.stats.events.common.StatsBaseDataFilter
import javax.inject.Inject
import kotlin.math.abs
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

class StatsCryDataFilter @Inject constructor() :
    StatsBaseDataFilter() {

    /**
     * Returns 24 values, one for each hour in which crying started, and counts an event wholly in
     * its start hour. For example, events at 9:10 lasting 20 minutes and at 9:50 lasting 15
     * minutes give index 9 a value of 35.0.
     */
    fun filterDayData(
        eventList: List<CryEventEntity>,
        date: ZonedDateTime
    ): List<Float> {
        // Each event is cut to whole minutes before summing, and abs makes an end before its start
        // count as a positive length.
        return eventList.asSequence()
            .filter { dayFilterCondition(it, date) }
            .groupBy { it.startTime.hour }
            .map { e -> e.key to e.value.asSequence().map { abs(Duration.between(it.startTime, it.endTime).toMinutes()).toFloat() }.sum() }.toMap()
            .let {
                val list: MutableList<Float> = ArrayList()
                for (i in 0..23) {
                    if (it.keys.contains(i)) {
                        list.add(i, it[i] ?: 0.0f)
                    } else {
                        list.add(i, 0.0f)
                    }
                }
                list
            }
    }

    /**
     * Returns 7 minute totals; a group keyed outside 1 to 7 gets no slot.
     */
    fun filterWeekData(
        eventList: List<CryEventEntity>,
        date: ZonedDateTime
    ): List<Float> {
        return eventList.asSequence()
            .filter { weekFilterCondition(it, date) }
            .groupBy { weekGroupBy(it.startTime) }
            .map { e ->
                e.key to e.value.asSequence()
                    .map { abs(Duration.between(it.startTime, it.endTime).toMinutes()).toFloat() }.sum()
            }.toMap()
            .let {
                val list: MutableList<Float> = ArrayList()
                // Week groups are keyed from 1, list positions from 0
                for (i in 0..6) {
                    if (it.keys.contains(i + 1)) {
                        val value = it[i + 1] ?: 0.0f
                        list.add(i, value)
                    } else {
                        list.add(i, 0.0f)
                    }
                }
                list
            }
    }

    fun filterMonthData(eventList: List<CryEventEntity>, date: ZonedDateTime): List<Float> {
        return eventList.asSequence()
            .filter { monthFilterCondition(it, date) }
            .groupBy { monthGroupBy(it.startTime) }
            .map { e ->
                e.key to e.value.asSequence().map {
                    // Each event is converted to hours before summing, so an event of 90 minutes
                    // adds 1.5.
                    abs(Duration.between(it.startTime, it.endTime).toMinutes()).toFloat() / 60.0f
                }.sum()
            }.toMap()
            .let {
                val weeks: MutableList<Float> = ArrayList()
                // Only groups 0 to 4 get slots, and events grouped under any other key are left
                // out.
                for (i in 0..4) {
                    if (it.keys.contains(i)) {
                        val value = it[i] ?: 0f
                        weeks.add(i, value)
                    } else {
                        weeks.add(i, 0.0f)
                    }
                }
                weeks
            }
    }
}
