package com.obbetia.connect.babycare.ui.screens.stats.events.common.whoguidelines

import org.json.JSONArray
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.TemporalAdjusters

/**
 * Turns a per-day array of "min"/"max" objects, indexed by age in days, into chart series. Any
 * point whose index falls outside the data is 0.
 */
class WHOArray {
    /**
     * Show 7 time epoch starting from "bDaysSinceDate" and offsetted to start at monday
     */
    fun weekValues(jsonArray: JSONArray, bDaysSinceDate: Int, date: ZonedDateTime): Pair<List<Float>, List<Float>> {
        val minValues = mutableListOf<Float>()
        val maxValues = mutableListOf<Float>()
        // Monday gives 0 and Sunday gives 6, so i = 0 lands on the Monday of the week containing
        // date.
        val dayOfWeek = date.dayOfWeek.value - 1
        (0..6).forEach { i ->
            val index = (bDaysSinceDate - (dayOfWeek) + i)
            if (index < 0) {
                minValues.add(i, 0F)
                maxValues.add(i, 0F)
            } else if (index >= jsonArray.length()) {
                minValues.add(i, 0F)
                maxValues.add(i, 0F)
            } else {
                val min = jsonArray.getJSONObject(index).getDouble(MIN)
                val max = jsonArray.getJSONObject(index).getDouble(MAX)
                minValues.add(i, min.toFloat())
                maxValues.add(i, max.toFloat())
            }
        }
        return Pair(minValues, maxValues)
    }

    /**
     * Show 5 time epoch starting from the first day of month of "date", each one 7 days further to represent weeks
     */
    fun monthValues(jsonArray: JSONArray, bDaysSinceDate: Int, date: ZonedDateTime): Pair<List<Float>, List<Float>> {
        val minValues = mutableListOf(0F, 0F, 0F, 0F, 0F)
        val maxValues = mutableListOf(0F, 0F, 0F, 0F, 0F)
        // Age in days on the first day of the month of date.
        val weekOfMonth = bDaysSinceDate - (date.dayOfMonth - 1)
        (0..4).forEach { i ->
            val index = weekOfMonth + (i * 7)
            if (index < 0) {
                minValues[i] = 0F
                maxValues[i] = 0F
            } else if (index >= jsonArray.length()) {
                minValues[i] = 0F
                maxValues[i] = 0F
            } else {
                val min = jsonArray.getJSONObject(index).getDouble(MIN)
                val max = jsonArray.getJSONObject(index).getDouble(MAX)
                minValues[i] = min.toFloat()
                maxValues[i] = max.toFloat()
            }
        }
        return Pair(minValues, maxValues)
    }

    /**
     * Show epoch for every month of the year of "date", based on "ageInDaysTillDate" at the last day of that year
     */
    fun yearValues(
        jsonArray: JSONArray,
        ageInDaysTillDate: Int,
        date: ZonedDateTime
    ): Pair<List<Float>, List<Float>> {
        val minValues = mutableListOf(0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F)
        val maxValues = mutableListOf(0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F)
        // Every month then reads as 0.
        if (ageInDaysTillDate < 0) {  // too young
            return Pair(minValues, maxValues)
        }
        // last date of the year of "date"
        val lastDateOfYear = date.with(TemporalAdjusters.lastDayOfYear())
        val dayOfYear = lastDateOfYear.dayOfYear
        // dayOfYear is 365 or 366 here, so offset is the age on the day before January 1.
        val offset = ageInDaysTillDate - dayOfYear
        (0..11).forEach { i ->
            val daysTillMonth = (i + 1).noOfDaysFromYearStartTillMonth(date)
            // Age on the last day of month i. For January this is offset + 31.
            val offsettedIndex = daysTillMonth + offset
            // Only indices from 0 to MAX_DAYS, inclusive, are read.
            if (offsettedIndex in 0..WhoGuideLinesFileImpl.MAX_DAYS) {
                val min = jsonArray.getJSONObject(offsettedIndex).getDouble(MIN)
                val max = jsonArray.getJSONObject(offsettedIndex).getDouble(MAX)
                minValues[i] = min.toFloat()
                maxValues[i] = max.toFloat()
            } else {
                minValues[i] = 0F
                maxValues[i] = 0F
            }
        }
        return Pair(minValues, maxValues)
    }

    /**
     * The receiver is a month count. Returns the days from January 1 of date's year to the first
     * day after that many months, counted in calendar days. For example, 1 gives 31 and 12
     * gives 365 or 366.
     */
    fun Int.noOfDaysFromYearStartTillMonth(date: ZonedDateTime): Int {
        val firstDateOfYear = date.withDayOfYear(1)
        val firstDateOfMonth = firstDateOfYear.plusMonths(this.toLong())
        val diff = ChronoUnit.DAYS.between(firstDateOfYear, firstDateOfMonth).toInt()
        return diff
    }

    companion object {
        const val MIN = "min"
        const val MAX = "max"
    }
}
