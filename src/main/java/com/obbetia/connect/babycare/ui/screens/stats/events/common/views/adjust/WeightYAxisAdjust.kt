/*
 * Fits a weight chart's y axis. A maximum at or under defMax restores the defaults. Beyond that,
 * the top gets 10% headroom, is rounded up to a multiple of 6 with a floor of 6, and seven integer
 * labels are built. The StatsYAxis argument is mutated and returned.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.common.views.adjust

import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxis
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxisAdjust
import kotlin.math.ceil

class WeightYAxisAdjust : StatsYAxisAdjust() {

    override fun adjust(dataMin: Float, dataMax: Float, statsYAxis: StatsYAxis): StatsYAxis {

        if (dataMax <= statsYAxis.defMax) {
            statsYAxis.min = statsYAxis.defMin
            statsYAxis.max = statsYAxis.defMax
            statsYAxis.values = statsYAxis.defValues
        } else {
            // 10% headroom, rounded up to a multiple of the 6 axis steps
            val ceilData = ceil(dataMax + 0.1 * dataMax)
            // E.g. dataMax 7: ceil(7.7) = 8, ceil(8 / 6) = 2, so yMax is 12 and the step is 2 with
            // defMin 0.
            val yMax = ceil(ceilData / 6) * 6
            statsYAxis.min = statsYAxis.defMin
            statsYAxis.max = if (yMax < 6) 6f else yMax.toFloat()
            val yInterval = (statsYAxis.max - statsYAxis.min) / 6
            val values: MutableList<String> = ArrayList()
            for (i in 0..6) {
                // Labels are truncated to whole numbers, so any fractional part of a step is not
                // shown.
                val value = (statsYAxis.min + i * yInterval).toInt().toString()
                values.add(i, value)
            }
            statsYAxis.values = values.asReversed()
        }
        return statsYAxis
    }
}
