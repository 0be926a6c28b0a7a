package com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data

class StatsDayData<T>(dateHeader: String): StatsData<T>() {
    init {
        // Day labels run 60 down to 0 minutes in steps of 10. defMin and defMax stay 0.
        yAxis = object : StatsYAxis() {
            init {
                defValues = listOf("60", "50", "40", "30", "20", "10", "0")
                hint = "min"
            }
        }

        xAxis = object : StatsXAxis() {
            init {
                // Four labels, the end hour of each six-hour block; dateHeader is the hint.
                values = listOf("06:00", "12:00", "18:00", "24:00")
                hint = dateHeader
            }
        }
    }
}
