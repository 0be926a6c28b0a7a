/*
 * Builds chart bands by reading the per-day table for the baby's gender and measure from the
 * who.json asset and slicing it with WHOArray. Each public method follows the same path: map the
 * gender to a JSON key, load the days array for the measure, compute the min and max lists for the
 * requested span, and wrap them in a single-item Flowable. The week and month methods pass the
 * given date and the baby's age at that date. The year methods first move the date to December 31.
 * No state is kept between calls, and the asset is parsed again on each call.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.common.whoguidelines

import android.content.Context
import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.baby.entity.BabyEntity
import io.reactivex.Flowable
import java.nio.charset.Charset
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.TemporalAdjusters

class WhoGuideLinesFileImpl @Inject constructor(
    val context: Context,
    val babyService: BabyService
) : WhoGuideLines {
    override fun weightWeekGuideLines(
        baby: BabyEntity,
        date: ZonedDateTime
    ): Flowable<Pair<List<Float>, List<Float>>> {
        // The asset is read and parsed here, on the calling thread, before Flowable.just wraps the
        // finished pair; the Flowable then emits that one pair and completes.
        val json = getJSONArray(baby.getGender(), WEIGHT)
        val (weightsMin, weightsMax) = WHOArray().weekValues(json, baby.getAgeInDaysSince(date), date)
        return Flowable.just(Pair(weightsMin, weightsMax))
    }

    override fun weightMonthGuideLines(
        baby: BabyEntity,
        date: ZonedDateTime
    ): Flowable<Pair<List<Float>, List<Float>>> {
        val json = getJSONArray(baby.getGender(), WEIGHT)
        val (weightsMin, weightsMax) = WHOArray().monthValues(json, baby.getAgeInDaysSince(date), date)
        return Flowable.just(Pair(weightsMin, weightsMax))
    }

    override fun weightYearGuideLines(
        baby: BabyEntity,
        date: ZonedDateTime
    ): Flowable<Pair<List<Float>, List<Float>>> {
        // yearValues subtracts the day-of-year of the year's last day from the age it receives, so
        // both the age and the date are taken at December 31; e.g. an age of 400 there in a
        // 365-day year gives offset 35, and January reads index 31 + 35 = 66.
        val lastDateOfYear = date.with(TemporalAdjusters.lastDayOfYear())
        val json = getJSONArray(baby.getGender(), WEIGHT)
        val (weightsMin, weightsMax) = WHOArray().yearValues(json, baby.getAgeInDaysSince(lastDateOfYear), lastDateOfYear)
        return Flowable.just(Pair(weightsMin, weightsMax))
    }

    override fun heightWeekGuideLines(
        baby: BabyEntity,
        date: ZonedDateTime
    ): Flowable<Pair<List<Float>, List<Float>>> {
        val json = getJSONArray(baby.getGender(), HEIGHT)
        val (heightsMin, heightsMax) = WHOArray().weekValues(json, baby.getAgeInDaysSince(date), date)
        return Flowable.just(Pair(heightsMin, heightsMax))
    }

    override fun heightMonthGuideLines(
        baby: BabyEntity,
        date: ZonedDateTime
    ): Flowable<Pair<List<Float>, List<Float>>> {
        val json = getJSONArray(baby.getGender(), HEIGHT)
        val (heightsMin, heightsMax) = WHOArray().monthValues(json, baby.getAgeInDaysSince(date), date)
        return Flowable.just(Pair(heightsMin, heightsMax))
    }

    override fun heightYearGuideLines(
        baby: BabyEntity,
        date: ZonedDateTime
    ): Flowable<Pair<List<Float>, List<Float>>> {
        val lastDateOfYear = date.with(TemporalAdjusters.lastDayOfYear())
        val json = getJSONArray(baby.getGender(), HEIGHT)
        val (heightsMin, heightsMax) = WHOArray().yearValues(json, baby.getAgeInDaysSince(lastDateOfYear), lastDateOfYear)
        return Flowable.just(Pair(heightsMin, heightsMax))
    }

    override fun headSizeWeekGuideLines(
        baby: BabyEntity,
        date: ZonedDateTime
    ): Flowable<Pair<List<Float>, List<Float>>> {
        val json = getJSONArray(baby.getGender(), HEAD)
        val (headsMin, headsMax) = WHOArray().weekValues(json, baby.getAgeInDaysSince(date), date)
        return Flowable.just(Pair(headsMin, headsMax))
    }

    override fun headSizeMonthGuideLines(
        baby: BabyEntity,
        date: ZonedDateTime
    ): Flowable<Pair<List<Float>, List<Float>>> {
        val json = getJSONArray(baby.getGender(), HEAD)
        val (headsMin, headsMax) = WHOArray().monthValues(json, baby.getAgeInDaysSince(date), date)
        return Flowable.just(Pair(headsMin, headsMax))
    }

    override fun headSizeYearGuideLines(
        baby: BabyEntity,
        date: ZonedDateTime
    ): Flowable<Pair<List<Float>, List<Float>>> {
        val lastDateOfYear = date.with(TemporalAdjusters.lastDayOfYear())
        val json = getJSONArray(baby.getGender(), HEAD)
        val (headsMin, headsMax) = WHOArray().yearValues(json, baby.getAgeInDaysSince(lastDateOfYear), lastDateOfYear)
        return Flowable.just(Pair(headsMin, headsMax))
    }

    /**
     * Maps the entity's gender to the top-level key in who.json: Male to "boy", Female to "girl".
     */
    private fun BabyEntity.getGender() =
        when (gender) {
            BabyEntity.Gender.Male -> BOY
            BabyEntity.Gender.Female -> GIRL
        }

    /**
     * Walks the parsed asset as gender object, then the Categories array element at the unit's
     * index, then the object keyed by the unit name, then its "days" array; a missing key or index
     * makes org.json throw JSONException.
     */
    private fun getJSONArray(gender: String, unit: String): JSONArray {
        // The index must match the unit's position in the Categories array, because the same unit
        // name is then looked up inside that element; an unknown unit uses index 0.
        val id = when (unit) {
            WEIGHT -> C_WEIGHT
            HEIGHT -> C_HEIGHT
            HEAD -> C_HEAD
            else -> C_WEIGHT
        }
        // Reads the whole asset into memory, closes the stream via use, and decodes it with the
        // platform default charset.
        return context.assets.open(WHO_INFO).use { it.readBytes() }.toString(Charset.defaultCharset())
            .let(::JSONObject)
            .getJSONObject(gender)
            .getJSONArray(CATEGORY)
            .getJSONObject(id)
            .getJSONObject(unit)
            .getJSONArray(DAYS)
    }

    companion object {
        /**
         * Positions of the weight, height and head entries in the Categories array.
         */
        const val C_WEIGHT = 0
        const val C_HEIGHT = 1
        const val C_HEAD = 2

        /**
         * Key names looked up in who.json.
         */
        const val HEIGHT = "height"
        const val WEIGHT = "weight"
        const val HEAD = "headCircumference"
        const val MIN = "min"
        const val MAX = "max"
        const val BOY = "boy"
        const val GIRL = "girl"

        const val CATEGORY = "Categories"
        const val DAYS = "days"
        /**
         * Highest day index WHOArray.yearValues will read; months whose index falls outside 0 to
         * this value get 0.
         */
        const val MAX_DAYS = 730
        const val WHO_INFO = "who.json"
    }
}
