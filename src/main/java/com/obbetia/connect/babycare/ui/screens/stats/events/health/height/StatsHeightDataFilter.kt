/*
 * Turns height events into fixed-length lists of chart values for a week, month or year view, each
 * slot holding the largest height recorded in it or 0f when it has none. Each public method
 * filters events with a period condition and groups them with a period key from the base filter.
 * It then walks a fixed index range, so the list length never depends on the data. The week list
 * also gets one neighbouring value added at each end by weekExtraValue, so it holds nine entries.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.height

import com.obbetia.connect.babycare.domain.events.entities.HeightEventEntity
import com.obbetia.connect.babycare.ui.screens.stats.events.common.StatsBaseDataFilter
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject

class StatsHeightDataFilter @Inject constructor() : StatsBaseDataFilter() {

    /**
     * Upper bounds used with inclusive ranges, so the lists have WEEK_DAYS + 1 = 7, MONTH_WEEKS +
     * 1 = 5 and YEAR_MONTHS + 1 = 12 slots.
     */
    companion object {
        const val MONTH_WEEKS = 4
        const val WEEK_DAYS = 6
        const val YEAR_MONTHS = 11
    }

    fun filterWeekData(eventList: List<HeightEventEntity>, date: ZonedDateTime): List<Float> {
        val resultList = ArrayList<Float>()
        // Maps each group key to the tallest height in that group; for example, two entries on one
        // day of 70.5 and 71.0 give 71.0.
        val dataMap = eventList
            .asSequence()
            .filter { weekFilterCondition(it, date) }
            .groupBy { weekGroupBy(it.startTime) }
            .mapValues {
                it.value
                    .asSequence()
                    .map { ent -> ent.heightCentimeters }
                    .maxOrNull() ?: 0f
            }

        // Day keys are 1-based
        for (i in 0..WEEK_DAYS) {
            val key = i + 1
            if (dataMap.contains(key)) {
                // The index always equals the current list size, so add appends the values in key
                // order.
                resultList.add(i, dataMap[key] ?: 0f)
            } else {
                resultList.add(i, 0f)
            }
        }

        // The final layout is the before-week value, then seven day values, then the after-week
        // value.
        val dataWithRightDate = ArrayList<Float>()
        dataWithRightDate.add(weekExtraValue(eventList, date, true))
        dataWithRightDate.addAll(resultList)
        dataWithRightDate.add(weekExtraValue(eventList, date, false))

        return dataWithRightDate
    }

    // Nearest height before (left) or after (right) the shown week, placed at the edges of the week data
    private fun weekExtraValue(eventList: List<HeightEventEntity>, date: ZonedDateTime, isLeft: Boolean): Float {
        val events = eventList
            .asSequence()
            .sortedBy { it.startTime }
            .filter {
                return@filter if (isLeft)
                    it.startTime.toLocalDate().compareTo(weekStart(date).toLocalDate()) < 0
                else
                    it.startTime.toLocalDate().compareTo(weekEnd(date).toLocalDate()) > 0
            }
            .toList()

        // After the ascending sort, lastOrNull gives the latest earlier event and firstOrNull the
        // earliest later one, with 0f when there is none.
        return if (isLeft) events.lastOrNull()?.heightCentimeters ?: 0f else events.firstOrNull()?.heightCentimeters ?: 0f
    }

    fun filterMonthData(eventList: List<HeightEventEntity>, date: ZonedDateTime): List<Float> {
        val resultList = ArrayList<Float>()
        val dataMap = eventList
            .asSequence()
            .filter { monthFilterCondition(it, date) }
            .groupBy { monthGroupBy(it.startTime) }

        // Keys are used as they stand here, giving five slots for keys 0 to 4; any key outside
        // that range is dropped.
        for (i in 0..MONTH_WEEKS) {
            if (dataMap.containsKey(i)) {
                dataMap[i]?.let {
                    resultList.add(i, it.asSequence().map { ent -> ent.heightCentimeters }.maxOrNull() ?: 0f)
                }
            } else {
                resultList.add(i, 0f)
            }
        }

        return resultList
    }

    fun filterYearData(eventList: List<HeightEventEntity>, date: ZonedDateTime): List<Float> {
        val resultList = ArrayList<Float>()
        val dataMap = eventList
            .asSequence()
            .filter { yearFilterCondition(it, date) }
            .groupBy { yearGroupBy(it.startTime) }

        // Month keys are 1-based
        for (i in 0..YEAR_MONTHS) {
            val key = i + 1
            if (dataMap.containsKey(key)) {
                dataMap[key]?.let {
                    resultList.add(i, it.asSequence().map { ent -> ent.heightCentimeters }.maxOrNull() ?: 0f)
                }
            } else {
                resultList.add(i, 0f)
            }
        }

        return resultList
    }
}
