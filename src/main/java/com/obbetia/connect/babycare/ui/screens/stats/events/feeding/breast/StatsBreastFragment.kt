/*
 * Drives the breast-feeding stats screen. Once the view exists, it gives the day, week and month
 * chart views their Y-axis adjusters. When the view model is bound, it pushes the period label and
 * each period's chart data into the matching view.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.feeding.breast

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.stats.events.common.StatsBaseShortPeriodFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.adjust.MinutesYAxisAdjust
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.breast.view.BreastStatsDayView
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.breast.view.BreastStatsMonthView
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.breast.view.BreastStatsWeekView

class StatsBreastFragment : StatsBaseShortPeriodFragment<StatsBreastViewModel>() {

    /**
     * Gives the base fragment this screen's layout id; every view id looked up below must exist in
     * this layout.
     */
    override fun inflateLayout(): Int {
        return R.layout.fragment_stats_breast
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(requireView()) {
            // Each chart gets its own MinutesYAxisAdjust instance, so no adjuster object is shared
            // between views.
            findViewById<BreastStatsDayView>(R.id.statsDayView).adjuster = MinutesYAxisAdjust()
            findViewById<BreastStatsWeekView>(R.id.statsWeekView).adjuster = MinutesYAxisAdjust()
            findViewById<BreastStatsMonthView>(R.id.statsMonthView).adjuster = MinutesYAxisAdjust()
        }
    }

    override fun onBindViewModel(vm: StatsBreastViewModel) {
        // Keeps the bindings set up by the base fragment before adding this screen's own.
        super.onBindViewModel(vm)
        bindTo(vm.timePeriodValueState) {
            // The label is found inside the timePeriodSelection container, so timePeriodValue is
            // only looked up within that view.
            requireView().findViewById<View>(R.id.timePeriodSelection)
                .findViewById<TextView>(R.id.timePeriodValue).text = it
        }
        bindTo(vm.statsDayDataState) {
            requireView().findViewById<BreastStatsDayView>(R.id.statsDayView).statsDataCustom = it
        }
        bindTo(vm.statsWeekDataState) {
            requireView().findViewById<BreastStatsWeekView>(R.id.statsWeekView).statsDataCustom = it
        }
        bindTo(vm.statsMonthDataState) {
            requireView().findViewById<BreastStatsMonthView>(R.id.statsMonthView).statsDataCustom =
                it
        }
    }
}
