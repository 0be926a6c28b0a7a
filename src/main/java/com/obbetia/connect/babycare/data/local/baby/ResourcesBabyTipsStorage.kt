/*
 * Picks a baby tip that changes through the week from string resources named by week and index,
 * and lets single tips be hidden. It also stores the latest tip date and text in the private
 * "tips_storage" preferences. getTipForAge first checks the hidden set, then spreads the week's
 * available tips evenly over its 168 hours. It then looks up the resource for the current slot by
 * name at runtime.
 */
package com.obbetia.connect.babycare.data.local.baby

import android.content.Context

import com.obbetia.connect.babycare.domain.baby.BabyTipsStorage

import dagger.Reusable

import de.renvivex.android.preferences.persistent.PersistentPreferenceHelper

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

@Reusable
class ResourcesBabyTipsStorage @Inject constructor(private val context: Context) : BabyTipsStorage {

    companion object {

        const val NUMBER_OF_HOURS_IN_DAY = 24f
        const val NUMBER_OF_HOURS_IN_WEEK = 24f * 7
    }

    private val sharedPrefs = context.getSharedPreferences("tips_storage", Context.MODE_PRIVATE)

    /**
     * Holds ids of hidden tips in the form weeks_days, for example "9_3".
     */
    private val hiddenTips by PersistentPreferenceHelper.stringSet(sharedPrefs, emptySet())
    // Stored under their property names, which the overrides below also use.
    private val stored = object {
        val latestTipDate by PersistentPreferenceHelper.string(sharedPrefs, "")
        val latestTipText by PersistentPreferenceHelper.string(sharedPrefs, "")
    }

    override fun getTipForAge(weeks: Int, days: Int): CharSequence? {

        // First check this tip against the hidden tips
        if (hiddenTips.get().contains(getTipIdByAge(weeks, days))) {
            return null
        }

        // The visible week is the one following the completed weeks
        // If weeks = 9, we want to show week 10
        val weekToShow = weeks + 1
        val totalTipsForWeek = getTotalTipsForWeek(weekToShow)
        // For example, a week with 7 tips gives 24 hours per tip, and a week with 3 tips gives 56.
        val hoursPerTip = NUMBER_OF_HOURS_IN_WEEK / totalTipsForWeek

        // Only show the current tip for the whole day.
        val currentHour = ZonedDateTime.now().hour

        val totalHours = (days * NUMBER_OF_HOURS_IN_DAY) + currentHour
        // Example: days = 3 at hour 10 with 7 tips gives 82 / 24 = 3.41, truncated to 3, plus 1
        // for the 1-based resource names, so tip 4. The largest total, 6 days at hour 23, is 167,
        // which keeps the index within the counted tips while days stays below 7.
        val tipIndex = (totalHours / hoursPerTip).toInt() + 1

        val tipResource = getTipResourceId(weekToShow, tipIndex)
        // getIdentifier returns 0 when no such string exists, and that becomes null.
        return if (tipResource == 0) null else context.getString(tipResource)
    }

    override fun hideTipForAge(weeks: Int, days: Int) {
        // The stored set is copied, the id is added, and the new set is written back instead of
        // changing the set that was read.
        hiddenTips.set(hiddenTips.get().toMutableSet().apply { add(getTipIdByAge(weeks, days)) })
    }

    override var latestTipDate: String
        get() = stored.latestTipDate.get()
        set(tipDate) = stored.latestTipDate.set(tipDate)

    override var latestTipText: String
        get() = stored.latestTipText.get()
        set(tipText) = stored.latestTipText.set(tipText)

    /**
     * Counts down from 7 and takes the highest index that has a resource as the count. With no
     * tips for the week it returns 1, which keeps the division in getTipForAge from dividing by
     * zero.
     */
    private fun getTotalTipsForWeek(week: Int): Int = (7 downTo 1).firstOrNull { getTipResourceId(week, it) != 0 } ?: 1

    private fun getTipIdByAge(weeks: Int, days: Int) = "${weeks}_${days}"

    private fun getTipResourceId(week: Int, index: Int): Int {
        // Looks up baby_week_<week>_tip_<index> by name in the app package, for example
        // baby_week_10_tip_4.
        return context.resources.getIdentifier("baby_week_${week}_tip_$index", "string", context.packageName)
    }
}
