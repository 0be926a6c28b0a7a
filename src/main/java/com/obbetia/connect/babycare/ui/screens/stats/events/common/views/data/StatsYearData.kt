package com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data

class StatsYearData<T>(monthLetters: List<String>): StatsData<T>() {
    init {
        // Twelve labels, one letter per month from January.
        xAxis.values = monthLetters
    }
}
