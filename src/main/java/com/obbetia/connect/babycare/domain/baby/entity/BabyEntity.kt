/*
 * Holds a baby's profile and derives its age from the birth date: months plus weeks by calendar,
 * or weeks plus days and total days by elapsed time.
 */
package com.obbetia.connect.babycare.domain.baby.entity

import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.Period
import org.threeten.bp.ZonedDateTime

data class BabyEntity(
  val id: String,
  val name: String,
  val photoUrl: String,
  val birthDate: ZonedDateTime,
  val birthWeightGrams: Float,
  val birthHeightsCentimeters: Float,
  val gender: Gender,
  val colorScheme: ColorScheme
) {
  /**
   * @returns Pair of Months to Weeks
   */
  val fullMonthsAndWeeks: Pair<Int, Int> get() {
    val period = Period.between(birthDate.toLocalDate(), LocalDate.now())
    // Years fold into months, so 1 year 2 months gives 14; leftover days give whole weeks, e.g. 13
    // days gives 1.
    val months = 12 * period.years + period.months
    val weeks = period.days / 7

    return Pair(months, weeks)
  }

  /**
   * @returns Pair of Weeks to Days
   */
  val fullWeeksAndDays: Pair<Int, Int> get() {
    val daysSinceBirth = Duration.between(birthDate, ZonedDateTime.now()).toDays().toInt()
    // Whole elapsed days split into weeks and remainder, e.g. 17 days gives 2 and 3.
    val weeks = daysSinceBirth / 7
    val days = daysSinceBirth % 7

    return Pair(weeks, days)
  }

  fun getAgeInDays(): Int {
    return Duration.between(birthDate, ZonedDateTime.now()).toDays().toInt()
  }

  fun getAgeInDaysSince(date: ZonedDateTime): Int {
    return Duration.between(birthDate, date).toDays().toInt()
  }

  enum class ColorScheme {
    Orange, Pink, Blue
  }

  enum class Gender {
    Male, Female
  }
}
