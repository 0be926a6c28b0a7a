/*
 * Fits a volume chart's y axis. Below defMax the defaults are restored. At or above it, the top
 * gets 10% headroom and is rounded up to a multiple of 6, and seven integer labels are rebuilt.
 * The given StatsYAxis is changed in place and returned.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.common.views.adjust

import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxis
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxisAdjust
import kotlin.math.ceil

class VolumeYAxisAdjust : StatsYAxisAdjust() {

    override fun adjust(dataMin: Float, dataMax: Float, statsYAxis: StatsYAxis): StatsYAxis {
        val yMax: Double
        // Strict comparison, so dataMax equal to defMax is recomputed rather than left at the
        // defaults.
        if (dataMax < statsYAxis.defMax) {
            statsYAxis.min = statsYAxis.defMin
            statsYAxis.max = statsYAxis.defMax
            statsYAxis.values = statsYAxis.defValues
        } else {
            // 10% headroom, rounded up to a multiple of the 6 axis steps
            val roundedMax = ceil(dataMax + 0.1 * dataMax)
            // E.g. dataMax 150: ceil(165) = 165, ceil(165 / 6) = 28, so yMax is 168 and the step
            // is 28 with defMin 0.
            yMax = ceil(roundedMax / 6) * 6
            statsYAxis.min = statsYAxis.defMin
            statsYAxis.max = if (yMax < 6) 6f else yMax.toFloat()
            val yInterval = (statsYAxis.max - statsYAxis.min) / 6
            val values: MutableList<String> = ArrayList()
            for (i in 0..6) {
                // Truncation to Int drops the fraction of a step that is not whole.
                val value = (statsYAxis.min + i * yInterval).toInt().toString()
                values.add(i, value)
            }
            statsYAxis.values = values.asReversed()
        }
        return statsYAxis
    }
}
