/*
 * Turns a list of sleep events into chart series of hours slept. Each method keeps the events that
 * pass the base filter's condition for the given date and period. It groups them by a bucket key
 * taken from the start time, sums each group's durations in hours, and lays the sums into a
 * fixed-length list with zero for empty buckets. The day series has 24 values, the week series 7
 * and the month series 5.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.sleep

import com.obbetia.connect.babycare.domain.events.entities.SleepEventEntity
import com.obbetia.connect.babycare.ui.screens.stats.events.common.StatsBaseDataFilter
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject
import kotlin.math.abs

class StatsSleepDataFilter @Inject constructor() :
    StatsBaseDataFilter() {
    fun filterDayData(
        eventList: List<SleepEventEntity>,
        date: ZonedDateTime
    ): List<Float> {
        // Events are bucketed by the hour their sleep starts, so a sleep from 23:30 to 07:30 adds
        // all 8 hours to bucket 23 rather than spreading across the night.
        val filteredDataPoints = eventList
            .asSequence()
            .filter {
                dayFilterCondition(it, date)
            }
            .groupBy(
                keySelector = { it.startTime.hour },
                valueTransform = {
                    it
                }
            )
            .map {
                // Duration is cut to whole minutes before dividing, so 1h30m59s counts as 90/60 =
                // 1.5 hours. abs turns a pair whose end precedes its start into a positive amount.
                it.key to
                        it.value.asSequence().map { entry ->
                            abs(
                                Duration.between(entry.startTime, entry.endTime)
                                    .toMinutes()/60.toFloat()
                            )
                        }.sum()
            }
            .toMap()

        val resultList = mutableListOf<Float>()
        // Hour keys always lie in 0..23, so every key gets a slot. Adding at index x on a list of
        // size x appends.
        for (x in 0..23) {
            if (filteredDataPoints.keys.contains(x)) {
                resultList.add(x, filteredDataPoints.getOrDefault(x, 0.0f))
            } else {
                resultList.add(x, 0.0f)
            }
        }
        return resultList
    }

    fun filterWeekData(
        eventList: List<SleepEventEntity>,
        date: ZonedDateTime
    ): List<Float> {
        // Same pipeline as the day series, but bucketed with weekGroupBy on the start time.
        val filteredDataPoints = eventList
            .asSequence()
            .filter {
                weekFilterCondition(it, date)
            }
            .groupBy(
                keySelector = { weekGroupBy(it.startTime) },
                valueTransform = {
                    it
                }
            )
            .map {
                it.key to it.value.asSequence().map { entry ->
                    abs(
                        Duration.between(entry.startTime, entry.endTime)
                            .toMinutes()/60.toFloat()
                    )
                }.sum()
            }
            .toMap()

        val resultList = mutableListOf<Float>()
        // week groups are keyed from 1, list positions from 0
        for (x in 0..6) {
            // Only keys 1 through 7 reach the result; sums under any other key are dropped.
            if (filteredDataPoints.keys.contains(x + 1)) {
                resultList.add(x, filteredDataPoints.getOrDefault(x + 1, 0.0f))
            } else {
                resultList.add(x, 0.0f)
            }
        }
        return resultList
    }

    fun filterMonthData(
        eventList: List<SleepEventEntity>,
        date: ZonedDateTime
    ): List<Float> {
        val filteredDataPoints = eventList
            .asSequence()
            .filter {
                monthFilterCondition(it, date)
            }
            .groupBy(
                keySelector = { monthGroupBy(it.startTime) },
                valueTransform = {
                    it
                }
            )
            .map {
                it.key to it.value.asSequence().map { entry ->
                    abs(
                        Duration.between(entry.startTime, entry.endTime)
                            .toMinutes()/60.toFloat()
                    )
                }.sum()
            }
            .toMap()

        val resultList = mutableListOf<Float>()
        // Buckets here are keyed from 0, and only keys 0 through 4 are kept; a sum under any other
        // key from monthGroupBy is dropped.
        for (x in 0..4) {
            if (filteredDataPoints.keys.contains(x)) {
                resultList.add(x, filteredDataPoints.getOrDefault(x, 0.0f))
            } else {
                resultList.add(x, 0.0f)
            }
        }
        return resultList
    }
}
