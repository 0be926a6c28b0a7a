/*
 * Holds a selected date and derives labels for the Monday-to-Sunday week that contains it. The
 * labels are two-digit days, two-letter weekday names and the months the week touches. Navigation
 * methods shift the date, and each shift refreshes the labels through the date setter. The
 * display-string methods format the date, while the isToday and isThis methods compare it against
 * the current system time.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data

import java.util.Locale
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.ChronoField
import org.threeten.bp.temporal.ChronoUnit

class StatsDate {
    private val monthDayFormatter = DateTimeFormatter.ofPattern("dd")
    private val weekDayFormatter = DateTimeFormatter.ofPattern("EE")
    private val dayFormatterExt = DateTimeFormatter.ofPattern("dd.MM")
    private val dayFormatter = DateTimeFormatter.ofPattern("dd.MM")

    /**
     * Every assignment rebuilds the week lists, so nextYear and prevYear need no explicit
     * updateData call.
     */
    var date: ZonedDateTime = ZonedDateTime.now(ZoneId.systemDefault())
        set(value) {
            field = value
            updateData()
        }

    var daysOfTheMonth: MutableList<String> = ArrayList()
    var daysOfTheWeek: MutableList<String> = ArrayList()
    var months: HashMap<Int, String> = HashMap()

    init {
        // The initializer of date does not go through its setter, so the lists are filled here.
        updateData()
    }

    /**
     * DAY_OF_WEEK values 1 to 7 map to Monday through Sunday of date's week. For example, a
     * Wednesday on day 10 yields day labels 08 through 14.
     */
    fun updateData() {
        daysOfTheMonth.clear()
        daysOfTheWeek.clear()
        months.clear()

        for (i in 1..7) {
            daysOfTheMonth.add(dayOfTheMonth(i))
            daysOfTheWeek.add(dayOfTheWeek(i))

            val monthName = getMonth(i)
            // Stores each month's short name under the 0-based index of the first weekday falling
            // in that month. A week starting Monday the 29th of a 31-day month yields entries at
            // keys 0 and 3.
            if (!months.containsValue(monthName)) {
                months[i - 1] = getMonth(i)
            }
        }
    }

    fun nextDay() {
        date = date.plusDays(1)
        updateData()
    }

    fun prevDay() {
        date = date.minusDays(1)
        updateData()
    }

    fun nextWeek() {
        date = date.plusDays(7)
        updateData()
    }

    fun prevWeek() {
        date = date.minusDays(7)
        updateData()
    }

    fun nextMonth() {
        date = date.plusMonths(1)
        updateData()
    }

    fun prevMonth() {
        date = date.minusMonths(1)
        updateData()
    }

    fun nextYear() {
        date = date.plusYears(1)
    }

    fun prevYear() {
        date = date.minusYears(1)
    }

    fun dayDisplayString(): String {
        return "${date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()).substring(0, 2)}, ${date.format(dayFormatter)}"
    }

    fun weekDisplayString(): String {
        // Monday and Sunday of date's week, both formatted as dd.MM.
        val first = date.with(ChronoField.DAY_OF_WEEK, 1)
        val second = date.with(ChronoField.DAY_OF_WEEK, 7)

        return "${first.format(dayFormatter)} - ${second.format(dayFormatter)}"
    }

    fun monthDisplayString(): String {
        return date.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
    }

    fun yearDisplayString(): String {
        return "${date.year}"
    }

    fun isToday(): Boolean {
        val today = ZonedDateTime.now(ZoneId.systemDefault())
        return today.truncatedTo(ChronoUnit.DAYS) == date.truncatedTo(ChronoUnit.DAYS)
    }

    /**
     * The argument is 0-based, with 0 for Monday, because one is added before setting DAY_OF_WEEK.
     */
    fun isToday(dayOfTheWeek: Int): Boolean {
        val today = ZonedDateTime.now(ZoneId.systemDefault())
        return today.truncatedTo(ChronoUnit.DAYS) == date.with(ChronoField.DAY_OF_WEEK, (dayOfTheWeek + 1).toLong()).truncatedTo(ChronoUnit.DAYS)
    }

    /**
     * Moves date to the given aligned week of its month while keeping the weekday. The result is
     * true only when that shifted day is today.
     */
    fun isThisWeek(weekOfTheMonth: Int): Boolean {
        val today = ZonedDateTime.now(ZoneId.systemDefault())
        return today.truncatedTo(ChronoUnit.DAYS) == date.with(ChronoField.ALIGNED_WEEK_OF_MONTH, weekOfTheMonth.toLong()).truncatedTo(ChronoUnit.DAYS)
    }

    /**
     * monthOfTheYear runs 1 to 12 and is compared with today's month. The year comparison uses
     * date's year.
     */
    fun isThisMonth(monthOfTheYear: Int): Boolean {
        return ZonedDateTime.now(ZoneId.systemDefault()).month.value == monthOfTheYear && ZonedDateTime.now(ZoneId.systemDefault()).year == date.year
    }

    private fun dayOfTheMonth(dayOfTheWeek: Int): String {
        return date.with(ChronoField.DAY_OF_WEEK, dayOfTheWeek.toLong()).toLocalDate().format(monthDayFormatter)
    }

    private fun dayOfTheWeek(dayOfTheWeek: Int): String {
        // EE gives the short weekday text, which is then cut to at most two characters, so shorter
        // names pass unchanged.
        val dayName = date.with(ChronoField.DAY_OF_WEEK, dayOfTheWeek.toLong()).toLocalDate().format(weekDayFormatter)
        return dayName.substring(0, 2.coerceAtMost(dayName.length)) // TODO: what about arab or russian?
    }

    private fun dayOfTheWeek(): String {
        return date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()).substring(0, 2)
    }

    /**
     * Short name of the month containing the given weekday of date's week; it feeds the months
     * map.
     */
    private fun getMonth(dayOfTheWeek: Int): String {
        val monthName = date.with(ChronoField.DAY_OF_WEEK, dayOfTheWeek.toLong())
        return monthName.month.getDisplayName(TextStyle.SHORT, Locale.getDefault())
    }
}
