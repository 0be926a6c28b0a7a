package com.obbetia.connect.babycare.domain.baby

import com.obbetia.connect.babycare.domain.baby.entity.BabyEntity
import com.obbetia.connect.babycare.ui.screens.timeline.views.list.TimelineEventItem
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.gojuno.koptional.toOptional
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

@Singleton
class BabyTipsService @Inject constructor(
  private val babyTipsStorage: BabyTipsStorage
) {
  fun setLatestTipDate(tipDate: String) {
    babyTipsStorage.latestTipDate = tipDate
  }

  private fun getLatestTipDate(): String {
    return babyTipsStorage.latestTipDate
  }

  fun setLatestTipText(tipText: String) {
    babyTipsStorage.latestTipText = tipText
  }

  private fun getLatestTipText(): String {
    return babyTipsStorage.latestTipText
  }

  /**
   * Storage writes happen here at call time, not on subscription; only building the item is
   * deferred. A changed tip text is dated today, an unchanged one keeps its stored date.
   */
  fun getTipForBaby(baby: BabyEntity): Single<Optional<TimelineEventItem>> {
    val (weeks, days) = baby.fullWeeksAndDays
    val tipTextResource = babyTipsStorage.getTipForAge(weeks, days).toOptional()

    return when (tipTextResource) {
      is Some -> {
        val tipText = tipTextResource.value
        // An empty stored date means no tip has been recorded yet.
        return if (getLatestTipDate() == "") {

          // Midnight today in the system zone, so every tip date falls on a day boundary.
          val tipDate = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)

          // set latest tip date to today because no one checked tips before
          setLatestTipDate(tipDate.toString())

          // set latest tip text to first found tip text
          setLatestTipText(tipText.toString())

          Single.fromCallable {
            TimelineEventItem.Tip("tip", ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS), tipText.toString()).toOptional()
          }

        } else if (tipText.toString() != getLatestTipText()) {

          val tipDate = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)

          // set latest tip date to today because current tip is different from the latest
          setLatestTipDate(tipDate.toString())

          // set latest tip text to the new tip text
          setLatestTipText(tipText.toString())

          Single.fromCallable {
            TimelineEventItem.Tip("tip", ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS), tipText.toString()).toOptional()
          }
        } else {

          // reuse latest tip date because current tip is same as latest
          Single.fromCallable {
            // Parses the text written by ZonedDateTime.toString(), so storage must keep that text
            // unchanged.
            val tipDate = ZonedDateTime.parse(getLatestTipDate())
            TimelineEventItem.Tip("tip", tipDate, tipText.toString()).toOptional()
          }
        }
      }

      is None -> Single.fromCallable { None }
    }
  }

  /**
   * Age is read and the tip hidden only when subscribed, not when called.
   */
  fun hideTipForBaby(baby: BabyEntity): Completable {
    return Completable.fromCallable {
      val (weeks, days) = baby.fullWeeksAndDays
      babyTipsStorage.hideTipForAge(weeks, days)
    }
  }
}
