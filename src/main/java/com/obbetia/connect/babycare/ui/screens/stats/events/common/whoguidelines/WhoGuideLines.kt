/*
 * Declares the source of min and max chart bands for a baby's weight, height and head size, each
 * over a week, month or year view. Every method returns a Flowable of a pair whose first list
 * holds the lower bounds and whose second holds the upper bounds, one value per chart slot.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.common.whoguidelines

import com.obbetia.connect.babycare.domain.baby.entity.BabyEntity
import io.reactivex.Flowable
import org.threeten.bp.ZonedDateTime

interface WhoGuideLines {
    /**
     * The date picks which week, month or year the bands are computed for.
     */
    fun weightWeekGuideLines(baby: BabyEntity, date: ZonedDateTime): Flowable<Pair<List<Float>, List<Float>>>
    fun weightMonthGuideLines(baby: BabyEntity, date: ZonedDateTime): Flowable<Pair<List<Float>, List<Float>>>
    fun weightYearGuideLines(baby: BabyEntity, date: ZonedDateTime): Flowable<Pair<List<Float>, List<Float>>>
    fun heightWeekGuideLines(baby: BabyEntity, date: ZonedDateTime): Flowable<Pair<List<Float>, List<Float>>>
    fun heightMonthGuideLines(baby: BabyEntity, date: ZonedDateTime): Flowable<Pair<List<Float>, List<Float>>>
    fun heightYearGuideLines(baby: BabyEntity, date: ZonedDateTime): Flowable<Pair<List<Float>, List<Float>>>
    fun headSizeWeekGuideLines(baby: BabyEntity, date: ZonedDateTime): Flowable<Pair<List<Float>, List<Float>>>
    fun headSizeMonthGuideLines(baby: BabyEntity, date: ZonedDateTime): Flowable<Pair<List<Float>, List<Float>>>
    fun headSizeYearGuideLines(baby: BabyEntity, date: ZonedDateTime): Flowable<Pair<List<Float>, List<Float>>>
}
