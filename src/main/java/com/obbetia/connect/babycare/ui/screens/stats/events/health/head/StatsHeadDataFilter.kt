/*
 * Turns a list of head circumference events into chart series for week, month and year views. Each
 * public method filters events to the period around the given date with the inherited conditions
 * and groups them by the inherited bucket key of the start time. It then keeps the largest
 * circumference in each bucket and writes 0 for buckets with no reading. The week series also gets
 * a neighbour value at each end, taken from the full unfiltered list.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.head

import com.obbetia.connect.babycare.domain.events.entities.HeadEventEntity
import com.obbetia.connect.babycare.ui.screens.stats.events.common.StatsBaseDataFilter
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject

class StatsHeadDataFilter @Inject constructor() : StatsBaseDataFilter() {

    companion object {

        // Last day index of the week view
        const val WEEK_DAYS = 6

        // Last week index of the month view
        const val MONTH_WEEKS = 4

        // Last month index of the year view
        const val YEAR_MONTHS = 11
    }

    //region Week Data
    fun filterWeekData(eventList: List<HeadEventEntity>, date: ZonedDateTime): List<Float> {

        val resultList = mutableListOf<Float>()

        eventList
            .asSequence()
            .filter { weekFilterCondition(it, date) }
            .groupBy { weekGroupBy(it.startTime) }
            .mapValues { (_, eventList) -> eventList.asSequence().map(HeadEventEntity::circumferenceCentimeters).maxOrNull() ?: 0F }
            .let { map ->

                for (v in 0..WEEK_DAYS) {
                    // Week buckets are keyed 1 to 7, so slot v reads key v + 1; for example,
                    // readings of 41.0 and 41.5 under key 3 put 41.5 in slot 2.
                    val index = v + 1
                    if (map.containsKey(index)) {
                        resultList.add(map[index] ?: 0F)
                    } else resultList.add(0F)
                }
            }

        // Values just before and just after the week frame the chart
        val resultUltimate = mutableListOf<Float>().apply {
            // The returned list holds 9 values: the last reading before the week, the seven daily
            // values, then the first reading after the week.
            add(weekExtraValue(eventList, date, true))
            addAll(resultList)
            add(weekExtraValue(eventList, date, false))
        }

        return resultUltimate
    }

    /**
     * Sorts the whole list by start time and compares calendar dates only, so readings dated on
     * the week's start or end day never count as neighbours. Returns 0 when no reading lies
     * outside the week on that side.
     */
    private fun weekExtraValue(eventList: List<HeadEventEntity>, date: ZonedDateTime, left: Boolean): Float {

        return eventList
            .asSequence()
            .sortedBy(HeadEventEntity::startTime)
            .filter { if (left) it.startTime.toLocalDate() < weekStart(date).toLocalDate() else it.startTime.toLocalDate() > weekEnd(date).toLocalDate() }
            .toList()
            .let { if (left) it.lastOrNull() else it.firstOrNull() }?.circumferenceCentimeters ?: 0f
    }
    //endregion

    //region Month Data
    fun filterMonthData(eventList: List<HeadEventEntity>, date: ZonedDateTime): List<Float> {

        val resultList = mutableListOf<Float>()

        eventList
            .asSequence()
            .filter { monthFilterCondition(it, date) }
            .groupBy { monthGroupBy(it.startTime) }
            .let { map ->
                for (v in 0..MONTH_WEEKS) {
                    // Month buckets are keyed from 0, unlike week and year, so slot v reads key v
                    // directly, giving 5 values.
                    if (map.containsKey(v)) {
                        map[v]?.let { list ->
                            resultList.add(
                                list.asSequence()
                                    .map(HeadEventEntity::circumferenceCentimeters)
                                    .maxOrNull() ?: 0F
                            )
                        }

                    } else resultList.add(0F)
                }
            }

        return resultList
    }
    //endregion

    //region Year Data
    fun filterYearData(eventList: List<HeadEventEntity>, date: ZonedDateTime): List<Float> {

        val resultList = mutableListOf<Float>()

        eventList
            .asSequence()
            .filter { yearFilterCondition(it, date) }
            .groupBy { yearGroupBy(it.startTime) }
            .let { map ->
                for (v in 0..YEAR_MONTHS) {
                    // Year buckets are keyed 1 to 12, so slot v reads month v + 1, giving 12
                    // values.
                    val index = v + 1
                    if (map.containsKey(index)) {
                        map[index]?.let { list ->
                            resultList.add(
                                list.asSequence()
                                    .map(HeadEventEntity::circumferenceCentimeters)
                                    .maxOrNull() ?: 0F
                            )
                        }
                    } else resultList.add(0F)
                }
            }

        return resultList
    }
    //endregion
}
