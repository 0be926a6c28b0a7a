/*
 * Shows temperature statistics by binding the view model's period label and its day, week and
 * month series to views in fragment_stats_temp.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.temperature

import android.view.View
import android.widget.TextView
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.stats.events.common.StatsBaseShortPeriodFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.health.temperature.view.TempStatsDayView
import com.obbetia.connect.babycare.ui.screens.stats.events.health.temperature.view.TempStatsMonthView
import com.obbetia.connect.babycare.ui.screens.stats.events.health.temperature.view.TempStatsWeekView

class StatsTempFragment : StatsBaseShortPeriodFragment<StatsTempViewModel>() {
    override fun inflateLayout(): Int = R.layout.fragment_stats_temp

    /**
     * Calls super first so the base fragment's bindings are set up before the temperature-specific
     * ones.
     */
    override fun onBindViewModel(vm: StatsTempViewModel) {
        super.onBindViewModel(vm)
        // requireView throws when the fragment has no view, so these callbacks must only run while
        // the view exists. The label is looked up inside the timePeriodSelection container.
        bindTo(vm.timePeriodValueState) {
            requireView()
                .findViewById<View>(R.id.timePeriodSelection)
                .findViewById<TextView>(R.id.timePeriodValue).text = it
        }

        // Each chart view gets its whole new series by assigning statsDataCustom, with one view
        // for each period.
        bindTo(vm.statsDayDataState) {
            requireView().findViewById<TempStatsDayView>(R.id.statsDayView).statsDataCustom = it
        }
        bindTo(vm.statsWeekDataState) {
            requireView().findViewById<TempStatsWeekView>(R.id.statsWeekView).statsDataCustom = it
        }

        bindTo(vm.statsMonthDataState) {
            requireView().findViewById<TempStatsMonthView>(R.id.statsMonthView).statsDataCustom = it
        }
    }
}
