/*
 * Buckets diaper events into fixed-length lists of columns for day, week and month charts. Each
 * method keeps only the events that pass the inherited period condition for the given date and
 * groups them by a key taken from startTime. It then walks every column index and adds either the
 * matching group or an empty list, so the result has one entry per column even when the input is
 * empty.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.diapers

import com.obbetia.connect.babycare.domain.events.entities.DiapersEventEntity
import com.obbetia.connect.babycare.ui.screens.stats.events.common.StatsBaseDataFilter
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject

class StatsDiapersDataFilter @Inject constructor() :
    StatsBaseDataFilter() {

    companion object {
        /**
         * These are last column indices, not counts: the loops run from 0 to N inclusive, which
         * gives 24 hours, 7 days and 5 weeks.
         */
        const val DAY_HOURS = 23
        const val WEEK_DAYS = 6
        const val MONTH_WEEKS = 4
    }

    fun filterDayData(
        eventList: List<DiapersEventEntity>,
        date: ZonedDateTime
    ): List<List<DiapersEventEntity>> {
        val dateData = mutableListOf<List<DiapersEventEntity>>()
        eventList.asSequence()
            .filter { dayFilterCondition(it, date) }
            .groupBy { it.startTime.hour }
            .apply {
                for (i in 0..DAY_HOURS) {
                    when {
                        // Columns are filled in index order, so add(i, …) always appends to the
                        // end of the list.
                        containsKey(i) -> get(i)?.let { dateData.add(i, it) }
                        else -> dateData.add(i, mutableListOf())
                    }
                }
            }
        return dateData
    }

    fun filterWeekData(
        eventList: List<DiapersEventEntity>,
        date: ZonedDateTime
    ): List<List<DiapersEventEntity>> {
        val dateData = mutableListOf<List<DiapersEventEntity>>()
        eventList.asSequence()
            .filter { weekFilterCondition(it, date) }
            .groupBy { weekGroupBy(it.startTime) }
            .apply {
                // week group keys are one higher than the column index
                for (i in 0..WEEK_DAYS) {
                    when {
                        // Group 1 fills column 0 and group 7 fills column 6. Events under any key
                        // outside 1..7 are dropped.
                        containsKey(i + 1) -> get(i + 1)?.let { dateData.add(i, it) }
                        else -> dateData.add(i, mutableListOf())
                    }
                }
            }
        return dateData
    }

    fun filterMonthData(
        eventList: List<DiapersEventEntity>,
        date: ZonedDateTime
    ): List<List<DiapersEventEntity>> {
        val dateData = mutableListOf<List<DiapersEventEntity>>()
        eventList.asSequence()
            .filter { monthFilterCondition(it, date) }
            .groupBy { monthGroupBy(it.startTime) }
            .apply {
                for (i in 0..MONTH_WEEKS) {
                    when {
                        containsKey(i) -> get(i)?.let { dateData.add(i, it) }
                        else -> dateData.add(i, mutableListOf())
                    }
                }
            }
        return dateData
    }

}
