/*
 * Supplies y-axis defaults whose range follows the converter's active unit system. The enum
 * ordinal of that system picks a min/max pair from the array, and the tick labels are rebuilt from
 * that pair on every read. The companion factories lay the array out as the metric pair, then the
 * imperial pair, then an optional third pair.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data

import com.obbetia.connect.babycare.ui.screens.common.UnitsConverterCollection

open class StatsDataFloatDefaults(private val unitSystem: UnitsConverterCollection.UnitsConverter,
                                  private val minMaxArray: Array<Pair<Float, Float>>) : StatsDataDefaults {
    override val unit: String
        get() = unitSystem.localizedUnits

    override val min: Float
        get() = minMaxArray[unitSystem.system.ordinal].first

    override val max: Float
        get() = minMaxArray[unitSystem.system.ordinal].second

    override val values: List<String>
        get() {
            val leg = ArrayList<String>()
            // Six equal steps give seven labels from min to max, each truncated to Int, then
            // reversed so the largest comes first. For example, min 0 and max 60 give 60, 50, 40,
            // 30, 20, 10, 0.
            val step = (max - min) / 6
            for (i in 0..6) {
                leg.add(i, "${(min + i * step).toInt()}")
            }

            return leg.reversed()
        }

    companion object {
        fun getScreenDefaults(
                unitConverter: UnitsConverterCollection.UnitsConverter,
                minMetric: Float,
                maxMetric: Float,
                minImperial: Float,
                maxImperial: Float): StatsDataDefaults = // create defaults for statistics screens
            StatsDataFloatDefaults(
                    unitConverter, arrayOf(
                    Pair(minMetric, maxMetric),
                    Pair(minImperial, maxImperial)))

        fun getScreenDefaults(
                unitConverter: UnitsConverterCollection.UnitsConverter,
                minMetric: Float,
                maxMetric: Float,
                minImperial: Float,
                maxImperial: Float,
                minImperialPound: Float,
                maxImperialPound: Float): StatsDataDefaults = // create defaults for statistics screens
            StatsDataFloatDefaults(
                    unitConverter, arrayOf(
                    Pair(minMetric, maxMetric),
                    Pair(minImperial, maxImperial),
                    Pair(minImperialPound, maxImperialPound)))
    }
}
