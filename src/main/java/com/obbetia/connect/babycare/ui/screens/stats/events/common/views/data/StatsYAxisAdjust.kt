/*
 * Contract that fits an axis to the data's minimum and maximum.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data

abstract class StatsYAxisAdjust {
    abstract fun adjust(dataMin: Float, dataMax: Float, statsYAxis: StatsYAxis): StatsYAxis
}
