/*
 * Supplies the calendar rules that the stats screens use to pick events for a day, week, month or
 * year and to split them into chart buckets. Each filter condition tests an event's start time
 * against a reference date, and each group-by maps a date to a bucket index. The four filter
 * methods are empty open hooks for subclasses. Day, week and year buckets start at 1, while month
 * buckets start at 0.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.common

import com.obbetia.connect.babycare.domain.events.entities.EventEntity

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoField
import org.threeten.bp.temporal.ChronoUnit

open class StatsBaseDataFilter {

    open fun filterDayData() {
    }

    open fun filterWeekData() {
    }

    open fun filterMonthData() {
    }

    open fun filterYearData() {
    }

    /**
     * Splits the day into four six-hour blocks numbered 1 to 4. For example, 14:30 gives 3 and
     * 23:00 gives 4.
     */
    fun dayGroupBy(date: ZonedDateTime): Int {
        val hour = date.hour
        return when {
            0 <= hour && 5 >= hour -> 1
            6 <= hour && 11 >= hour -> 2
            12 <= hour && 17 >= hour -> 3
            else -> 4
        }
    }

    fun dayFilterCondition(event: EventEntity, date: ZonedDateTime): Boolean {
        return event.startTime.toLocalDate() == date.toLocalDate()
    }

    fun weekGroupBy(date: ZonedDateTime):Int {
        // ISO day of week, from 1 for Monday through 7 for Sunday.
        return date.dayOfWeek.value
    }

    /**
     * Compares calendar dates only, so the whole Sunday counts even though weekEnd is midnight at
     * its start.
     */
    fun weekFilterCondition(event: EventEntity, date: ZonedDateTime): Boolean {
        return event.startTime.toLocalDate() >= weekStart(date).toLocalDate() &&
                event.startTime.toLocalDate() <= weekEnd(date).toLocalDate()
    }

    fun monthFilterCondition(event: EventEntity, date: ZonedDateTime): Boolean {
        // The year is checked too, so the same month in another year is excluded.
        return event.startTime.month == date.month && event.startTime.year == date.year
    }

    // groups the days of a month into blocks of seven, days after the 28th go to the last group
    fun monthGroupBy(date: ZonedDateTime): Int {
        val dayOfMonth = date.dayOfMonth
        // Buckets are zero-based, and every day from the 22nd onward gives 3. For example, both
        // the 25th and the 31st land in bucket 3.
        return when (dayOfMonth) {
            in 1..7 -> 0
            in 8..14 -> 1
            in 15..21 -> 2
            else -> 3
        }
    }

    fun yearFilterCondition(event: EventEntity, date: ZonedDateTime): Boolean {
        return event.startTime.year == date.year
    }

    fun yearGroupBy(date: ZonedDateTime): Int {
        // Months 1 to 12, one bucket each.
        return date.monthValue
    }

    /**
     * Gives Monday of the date's week at midnight in the date's own zone. For example, Thursday
     * 10:15 gives the preceding Monday 00:00.
     */
    fun weekStart(date: ZonedDateTime): ZonedDateTime {
        return date.with(ChronoField.DAY_OF_WEEK, 1).truncatedTo(ChronoUnit.DAYS)
    }

    fun weekEnd(date: ZonedDateTime): ZonedDateTime {
        return date.with(ChronoField.DAY_OF_WEEK, 7).truncatedTo(ChronoUnit.DAYS)
    }
}
