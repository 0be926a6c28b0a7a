/*
 * Fits a minutes chart's y axis. Data at or under defMax restores the defaults. Larger data gets
 * 10% headroom, is rounded up to a multiple of 6, and yields seven whole-number labels counted up
 * from defMin. The StatsYAxis passed in is mutated and returned.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.common.views.adjust

import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxis
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxisAdjust
import kotlin.math.ceil

class MinutesYAxisAdjust : StatsYAxisAdjust() {

    override fun adjust(dataMin: Float, dataMax: Float, statsYAxis: StatsYAxis): StatsYAxis {
        val yMax: Double
        // Inclusive check: a maximum equal to defMax keeps the defaults.
        if (dataMax <= statsYAxis.defMax) {
            statsYAxis.min = statsYAxis.defMin
            statsYAxis.max = statsYAxis.defMax
            statsYAxis.values = statsYAxis.defValues
        } else
        {
            // 10% headroom, rounded up to a multiple of the 6 axis steps
            val ceilData = ceil(dataMax + 0.1 * dataMax)
            // E.g. dataMax 50: ceil(55) = 55, ceil(55 / 6) = 10, so yMax is 60 and the step is 10
            // with defMin 0.
            yMax = ceil(ceilData / 6) * 6
            statsYAxis.min = statsYAxis.defMin
            // Floor of 6 keeps each step at least 1 when defMin is 0.
            statsYAxis.max = if (yMax < 6) 6f else yMax.toFloat()
            val yInterval = (statsYAxis.max - statsYAxis.min) / 6
            val values: MutableList<String> = ArrayList()
            for (i in 0..6) {
                // toInt drops any fraction, so a non-whole step, possible when defMin is not
                // whole, rounds positive labels down.
                val value = (statsYAxis.min + i * yInterval).toInt().toString()
                values.add(i, value)
            }
            statsYAxis.values = values.asReversed()
            statsYAxis.hint = statsYAxis.hint
        }
        return statsYAxis
    }

    companion object {
        val round = 60f
    }
}
