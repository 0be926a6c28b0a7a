/*
 * Month chart data whose init replaces both default axes. The y-axis gets seven descending default
 * labels but leaves values empty, and the x-axis gets four labels built from the prefix plus 1 to
 * 4.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data

class StatsMonthData<T>(labelXAxis: String): StatsData<T>() {
    init {
        yAxis = object : StatsYAxis() {
            init {
                defValues = listOf("180", "150", "120", "90", "60", "30", "0")
                hint = "min"
            }
        }

        xAxis = object : StatsXAxis() {
            init {
                values = listOf("${labelXAxis}1", "${labelXAxis}2", "${labelXAxis}3", "${labelXAxis}4")
                hint = ""
            }
        }
    }
}
