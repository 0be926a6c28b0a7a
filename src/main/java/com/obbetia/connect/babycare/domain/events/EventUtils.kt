package com.obbetia.connect.babycare.domain.events

import com.obbetia.connect.babycare.domain.events.entities.EventEntity
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

/**
 * Takes an [event] with a duration lasting over multiple days (in its local time zones), and splits
 * it out into a collection of events which each happened within a day's boundary in their local
 * time zones.
 * A new event is constructed for each day the original event spanned, so that all of their
 * durations lie within a day boundary in respective time zones.
 */
fun <T: EventEntity> splitEventByDays(event: T, copyWithDates: (orig: T, startTime: ZonedDateTime, endTime: ZonedDateTime) -> T): Collection<T> {
    // The first piece keeps the original start time; every later piece starts at local midnight.
    var currentDay = event.startTime
    val newEvents = mutableListOf<T>()

    // Add new events from the day of the original event's start date until the day it's end date.
    while (!isSameDay(currentDay, event.endTime)) {
        // Truncating keeps the zone, so this is the next local midnight. Mon 22:00 to Wed 02:00
        // gives Mon 22:00–23:59:59.999999999, all of Tue, then Wed 00:00–02:00.
        val tomorrow = currentDay.truncatedTo(ChronoUnit.DAYS).plusDays(1)
        val previousDayLastDate = tomorrow.minusNanos(1)

        // The start date is the original one with the first splitting.
        val newEvent = copyWithDates(event, currentDay, previousDayLastDate)
        newEvents.add(newEvent)
        currentDay = tomorrow
    }

    // Add new event for the last day of the original event.
    val newEvent = copyWithDates(event, currentDay, event.endTime)
    newEvents.add(newEvent)

    return newEvents
}

/**
 * The same split, called on the event; copyWithDates gets the original event as its receiver.
 */
@JvmName("splitEventByDaysOf")
fun <T: EventEntity> T.splitEventByDays(copyWithDates: T.(startTime: ZonedDateTime, endTime: ZonedDateTime) -> T): Collection<T> =
    splitEventByDays(this, copyWithDates)

/**
 * Compares calendar fields in each value's own zone, without converting between zones.
 */
private fun isSameDay(date: ZonedDateTime, otherDate: ZonedDateTime): Boolean {
    return date.dayOfMonth == otherDate.dayOfMonth &&
            date.monthValue == otherDate.monthValue &&
            date.year == otherDate.year
}
