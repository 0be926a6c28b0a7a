/*
 * Fits a height chart's y axis. A maximum at or under defMax restores the defaults. A larger one
 * sets the top to dataMax itself, without padding, and splits the range into six equal steps
 * labelled with at most one decimal. The same StatsYAxis object is updated and returned.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.common.views.adjust

import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxis
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxisAdjust
import java.math.RoundingMode
import java.text.DecimalFormat

class HeightYAxisAdjust : StatsYAxisAdjust() {

    override fun adjust(dataMin: Float, dataMax: Float, statsYAxis: StatsYAxis): StatsYAxis {

        if (dataMax <= statsYAxis.defMax) {
            statsYAxis.min = statsYAxis.defMin
            statsYAxis.max = statsYAxis.defMax
            statsYAxis.values = statsYAxis.defValues
        } else {
            statsYAxis.min = statsYAxis.defMin
            statsYAxis.max = dataMax
            // E.g. defMin 0, dataMax 81: a step of 13.5 gives labels 0, 13.5, 27, 40.5, 54, 67.5,
            // 81.
            val yInterval = (statsYAxis.max - statsYAxis.min) / 6f
            // The pattern prints a whole value without a trailing ".0", and the separator comes
            // from the default locale.
            val numberFormat = DecimalFormat("#.#")
            numberFormat.roundingMode = RoundingMode.HALF_EVEN
            val values: MutableList<String> = ArrayList()
            for (i in 0..6) {
                val value = numberFormat.format(statsYAxis.min + i * yInterval)
                values.add(i, value)
            }
            // Index 0 ends up holding the top label, dataMax.
            statsYAxis.values = values.asReversed()
            statsYAxis.hint = statsYAxis.hint
        }
        return statsYAxis
    }
}
