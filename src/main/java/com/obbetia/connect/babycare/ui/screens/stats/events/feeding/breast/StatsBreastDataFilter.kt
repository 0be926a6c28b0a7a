package com.obbetia.connect.babycare.ui.screens.stats.events.feeding.breast

import com.obbetia.connect.babycare.domain.events.entities.BreastEventEntity
import com.obbetia.connect.babycare.ui.screens.stats.events.common.StatsBaseDataFilter
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject

/**
 * Groups breast feeding events into per-period lists for the stats charts.
 */
class StatsBreastDataFilter @Inject constructor() : StatsBaseDataFilter() {


    /**
     * basic day filter
     */
    fun filterDayData(
        eventList: List<BreastEventEntity>, date: ZonedDateTime
    ): List<List<BreastEventEntity>> {
        // Always 24 lists for hours 0 to 23. An event counts only in the hour it starts in, and
        // input order is kept.
        val map = eventList.asSequence()
            .filter { dayFilterCondition(it, date) }
            // hour of day
            .groupBy { it.startTime.hour }
        // one entry per hour, empty where nothing happened
        return (0..23).map { map[it] ?: ArrayList() }
    }

    /**
     * basic week filter
     */
    fun filterWeekData(
        eventList: List<BreastEventEntity>, date: ZonedDateTime
    ): List<List<BreastEventEntity>> {
        // Always 7 lists; a key outside 1..7 is dropped.
        val map = eventList.asSequence()
            .filter { weekFilterCondition(it, date) }
            .groupBy { weekGroupBy(it.startTime) }
        // week groups are keyed 1..7, the result is indexed 0..6
        return (1..7).map { map[it] ?: ArrayList() }
    }

    /**
     * basic month filter
     */
    fun filterMonthData(
        eventList: List<BreastEventEntity>, date: ZonedDateTime
    ): List<List<BreastEventEntity>> {
        // Always 5 lists; a key outside 0..4 is dropped.
        val map = eventList.asSequence()
            .filter { monthFilterCondition(it, date) }
            .groupBy { monthGroupBy(it.startTime) }
        // month groups are keyed 0..4
        return (0..4).map { map[it] ?: ArrayList() }
    }

}
