/*
 * Generic chart data: x and y axes plus data, upper-limit and lower-limit series of one element
 * type. setDefaults seeds the y-axis from a StatsDataDefaults.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data

abstract class StatsData<T> {
    var xAxis: StatsXAxis = StatsXAxis()
    var yAxis: StatsYAxis = StatsYAxis()
    var data: List<T> = emptyList()
    var upperLimit: List<T> = emptyList()
    var lowerLimit: List<T> = emptyList()

    /**
     * Writes the same defaults into both the def fields and the current min, max and values, so
     * any earlier adjusted range is replaced.
     */
    fun setDefaults(defaults: StatsDataDefaults) {
        yAxis.defMin = defaults.min
        yAxis.defMax = defaults.max
        yAxis.defValues = defaults.values

        yAxis.min = defaults.min
        yAxis.max = defaults.max
        yAxis.values = defaults.values

        yAxis.hint = defaults.unit
    }
}
