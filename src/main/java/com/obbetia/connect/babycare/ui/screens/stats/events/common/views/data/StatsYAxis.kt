/*
 * Mutable y-axis state. The def fields keep the defaults, while min, max and values hold the
 * working range that StatsYAxisAdjust implementations may change.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data

open class StatsYAxis {
    var defMin: Float = 0f
    var defMax: Float = 0f
    var min: Float = 0f
    var max: Float = 0f

    var minStartGuideline: Float = 0f
    var minEndGuideline: Float = 0f
    var maxStartGuideline: Float = 0f
    var maxEndGuideline: Float = 0f

    var defValues: List<String> = emptyList()
    var values: List<String> = emptyList()

    var hint: String = ""
}
