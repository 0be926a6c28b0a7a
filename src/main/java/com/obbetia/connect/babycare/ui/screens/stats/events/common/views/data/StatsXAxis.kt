/*
 * Mutable x-axis state; each instance creates its own StatsDate starting at the current time.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data

open class StatsXAxis {
    var values: List<String> = emptyList()
    var hint: String = ""

    var legend: HashMap<Int, String> = HashMap()

    var time = StatsDate()
}
