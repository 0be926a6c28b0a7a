/*
 * Turns bottle feeding events into fixed-length chart series of summed millilitres: 24 hourly
 * values for a day, 7 daily values for a week and 5 weekly values for a month. Each method keeps
 * only the events the inherited period condition accepts for the date, groups them by a key, and
 * sums amountMilliliters per group. It then walks a fixed index range, so slots with no events
 * become 0f and keys outside that range are never read.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.feeding.bottle

import com.obbetia.connect.babycare.domain.events.entities.BottleEventEntity
import com.obbetia.connect.babycare.ui.screens.stats.events.common.StatsBaseDataFilter
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

class StatsBottleDataFilter @Inject constructor(
) : StatsBaseDataFilter() {

    fun filterDayData(eventList: List<BottleEventEntity>, date: ZonedDateTime): List<Float> {
        return eventList.asSequence()
            .filter { dayFilterCondition(it, date) }
            .groupBy { it.startTime.hour }
            .map { Pair(it.key, it.value.asSequence().map { bottleEvent -> bottleEvent.amountMilliliters }.sum()) }
            .toMap()
            .let { map ->
                val result: MutableList<Float> = mutableListOf()
                // Example: feeds of 60 ml and 90 ml starting in hour 7 give map[7] = 150, so
                // result[7] is 150f and every hour without a feed is 0f.
                for (hour: Int in 0..23) {
                    result.add(map[hour] ?: 0f)
                }
                result
            }
    }

    fun filterWeekData(eventList: List<BottleEventEntity>, date: ZonedDateTime): List<Float> {
        return eventList.asSequence()
            .filter { weekFilterCondition(it, date) }
            .groupBy { weekGroupBy(it.startTime) }
            .map { Pair(it.key, it.value.asSequence().map { bottleEvent -> bottleEvent.amountMilliliters }.sum()) }
            .toMap()
            .let { map ->
                val result: MutableList<Float> = mutableListOf()
                // week group keys start at 1
                for (daysOfWeek: Int in 0..6) {
                    // The index always equals the current list size here, so add(index, value)
                    // appends; key 7 lands at index 6.
                    result.add(daysOfWeek, map[daysOfWeek + 1] ?: 0f)
                }
                result
            }
    }

    fun filterMonthData(eventList: List<BottleEventEntity>, date: ZonedDateTime): List<Float> {
        return eventList.asSequence()
            .filter { monthFilterCondition(it, date) }
            .groupBy { monthGroupBy(it.startTime) }
            .map { Pair(it.key, it.value.asSequence().map { bottleEvent -> bottleEvent.amountMilliliters }.sum()) }
            .toMap()
            .let { map ->
                val result: MutableList<Float> = mutableListOf()
                for (week: Int in 0..4) {
                    result.add(map[week] ?: 0f)
                }
                result
            }
    }
}
