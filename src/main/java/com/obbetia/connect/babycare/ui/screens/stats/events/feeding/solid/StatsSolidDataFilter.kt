/*
 * Turns solid-food events into chart series of gram totals for the day, week or month around a
 * date. Each method keeps the events that the base class's condition accepts for its period,
 * groups them into slots, and sums amountGrams per slot. It then walks every slot in order, so
 * empty slots become 0f and the list index is the slot.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.feeding.solid

import com.obbetia.connect.babycare.domain.events.entities.SolidFoodEventEntity
import com.obbetia.connect.babycare.ui.screens.stats.events.common.StatsBaseDataFilter
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject

class StatsSolidDataFilter @Inject constructor() : StatsBaseDataFilter() {
    /**
     * Returns 24 values, one per hour of startTime; for example, events at 08:15 with 30 g and
     * 08:50 with 20 g give 50f at index 8.
     */
    fun filterDayData(eventList: List<SolidFoodEventEntity>, date: ZonedDateTime): List<Float> {
        val dayData = mutableListOf<Float>()

        val solidPerHour = eventList.asSequence()
            .filter { event -> dayFilterCondition(event, date) }
            .groupBy { event -> event.startTime.hour }
            .asIterable()
            .associate { (hour, events) ->
                hour to events.asSequence().map { event -> event.amountGrams }.sum()
            }

        // DAY_HOURS is an inclusive bound, so hours 0 through 23 are all visited, and adding at an
        // index equal to the list size appends.
        for (hourOfDay in 0..DAY_HOURS) {
            if (solidPerHour.keys.contains(hourOfDay)) {
                dayData.add(hourOfDay, solidPerHour[hourOfDay] ?: 0f)
            } else {
                dayData.add(hourOfDay, 0f)
            }
        }

        return dayData
    }

    fun filterWeekData(eventList: List<SolidFoodEventEntity>, date: ZonedDateTime): List<Float> {
        val weekData = mutableListOf<Float>()

        val solidPerDay = eventList.asSequence()
            .filter { event -> weekFilterCondition(event, date) }
            .groupBy { event -> weekGroupBy(event.startTime) }
            .asIterable()
            .associate { (dayOfWeek, events) ->
                dayOfWeek to events.asSequence().map { event -> event.amountGrams }.sum()
            }

        // week group keys are 1-based, list indices 0-based
        for (dayOfWeek in 0..WEEK_DAYS) {
            // A key of 7 lands at index 6, the last slot; keys outside 1..7 are never read.
            if (solidPerDay.keys.contains(dayOfWeek + 1)) {
                weekData.add(dayOfWeek, solidPerDay[dayOfWeek + 1] ?: 0f)
            } else {
                weekData.add(dayOfWeek, 0f)
            }
        }

        return weekData
    }

    fun filterMonthData(eventList: List<SolidFoodEventEntity>, date: ZonedDateTime): List<Float> {
        val monthData = mutableListOf<Float>()

        val solidPerWeek = eventList.asSequence()
            .filter { event -> monthFilterCondition(event, date) }
            .groupBy { event -> monthGroupBy(event.startTime) }
            .asIterable()
            .associate { (weekOfMonth, events) ->
                weekOfMonth to events.asSequence().map { event -> event.amountGrams }.sum()
            }

        // Month keys are used as indices without shifting, so there are five slots, 0 through 4,
        // and any key outside that range is dropped.
        for (weekOfMonth in 0..MONTH_WEEKS) {
            if (solidPerWeek.keys.contains(weekOfMonth)) {
                monthData.add(weekOfMonth, solidPerWeek[weekOfMonth] ?: 0f)
            } else {
                monthData.add(weekOfMonth, 0f)
            }
        }

        return monthData
    }

    companion object {
        const val DAY_HOURS = 23
        const val WEEK_DAYS = 6
        const val MONTH_WEEKS = 4
    }
}
