/*
 * Fits a head chart's y axis. Data at or under defMax restores the defaults. Larger data stretches
 * the top to exactly dataMax, with no headroom or rounding, and rebuilds seven labels with at most
 * one decimal. The passed StatsYAxis is changed in place and returned.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.common.views.adjust

import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxis
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxisAdjust
import java.math.RoundingMode
import java.text.DecimalFormat

class HeadYAxisAdjust : StatsYAxisAdjust() {

    override fun adjust(dataMin: Float, dataMax: Float, statsYAxis: StatsYAxis): StatsYAxis {

        if (dataMax <= statsYAxis.defMax) {
            statsYAxis.min = statsYAxis.defMin
            statsYAxis.max = statsYAxis.defMax
            statsYAxis.values = statsYAxis.defValues
        } else {
            statsYAxis.min = statsYAxis.defMin
            statsYAxis.max = dataMax
            // E.g. defMin 0, dataMax 45: a step of 7.5 gives 0, 7.5, 15, 22.5, 30, 37.5, 45.
            val yInterval = (statsYAxis.max - statsYAxis.min) / 6f
            // Shows at most one fraction digit and drops a trailing zero, so 15.0 prints as 15;
            // the decimal separator follows the default locale.
            val numberFormat = DecimalFormat("#.#")
            numberFormat.roundingMode = RoundingMode.HALF_EVEN
            val values: MutableList<String> = ArrayList()
            for (i in 0..6) {
                val value = numberFormat.format(statsYAxis.min + i * yInterval)
                values.add(i, value)
            }
            // The reversed view puts the largest label at index 0.
            statsYAxis.values = values.asReversed()
            statsYAxis.hint = statsYAxis.hint
        }
        return statsYAxis
    }
}
