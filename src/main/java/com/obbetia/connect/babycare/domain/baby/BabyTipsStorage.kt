/*
 * Stores the latest tip date and text, and finds or hides tips by age.
 */
package com.obbetia.connect.babycare.domain.baby

interface BabyTipsStorage {

  var latestTipDate: String
  var latestTipText: String

  fun getTipForAge(weeks: Int, days: Int): CharSequence?

  fun hideTipForAge(weeks: Int, days: Int)
}
