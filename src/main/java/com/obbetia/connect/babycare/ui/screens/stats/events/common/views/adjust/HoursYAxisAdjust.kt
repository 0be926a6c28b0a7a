/*
 * Fits an hours chart's y axis. Values at or under defMax restore the defaults. Otherwise the top
 * gets 10% headroom, is rounded up to a multiple of 6 with a floor of 6, and seven labels are
 * formatted through the companion's pattern. The StatsYAxis argument is updated in place and
 * returned.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.common.views.adjust

import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxis
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxisAdjust
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.ceil

class HoursYAxisAdjust : StatsYAxisAdjust() {

    override fun adjust(dataMin: Float, dataMax: Float, statsYAxis: StatsYAxis): StatsYAxis {
        var yMax: Double
        if (dataMax <= statsYAxis.defMax) {
            statsYAxis.min = statsYAxis.defMin
            statsYAxis.max = statsYAxis.defMax
            statsYAxis.values = statsYAxis.defValues
        } else {
            // 10% headroom, rounded up to a multiple of the 6 axis steps
            val ceilData = ceil(dataMax + 0.1 * dataMax)
            // E.g. dataMax 9.5: ceil(10.45) = 11, ceil(11 / 6) = 2, so yMax is 12 and the step is
            // 2 when defMin is 0.
            yMax = ceil(ceilData / 6) * 6
            statsYAxis.min = statsYAxis.defMin
            // Any positive dataMax already yields at least 6 here, so the floor only takes effect
            // when dataMax is 0 or negative.
            statsYAxis.max = if (yMax < 6) 6f else yMax.toFloat()
            val yInterval = (statsYAxis.max - statsYAxis.min) / 6
            val numberFormat: DecimalFormat = DecimalFormat(format)
            numberFormat.roundingMode = RoundingMode.HALF_EVEN
            val values: MutableList<String> = ArrayList()
            for (i in 0..6) {
                // A fraction appears only when defMin or the step is not whole; e.g. defMin 0.5
                // with max 12 gives a step near 1.92 and labels such as 2.4.
                val value = numberFormat.format(statsYAxis.min + i * yInterval)
                values.add(i, value)
            }
            statsYAxis.values = values.asReversed()
            statsYAxis.hint = statsYAxis.hint
        }
        return statsYAxis
    }

    companion object {
        const val round = 1
        /**
         * At most one fraction digit, with a trailing zero dropped; adjust builds its formatter
         * from this.
         */
        const val format = "#.#"
    }
}
