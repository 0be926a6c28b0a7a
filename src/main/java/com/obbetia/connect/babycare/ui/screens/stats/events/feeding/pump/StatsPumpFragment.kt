/*
 * Shows pump statistics as day, week and month charts. It gives each chart a volume-based y-axis
 * adjuster, then binds the view model's period label and the three chart data states to their
 * views, so each state emission replaces that chart's data.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.feeding.pump

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.stats.events.common.StatsBaseShortPeriodFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.adjust.VolumeYAxisAdjust

import kotlinx.android.synthetic.main.fragment_stats_pump.*

class StatsPumpFragment : StatsBaseShortPeriodFragment<StatsPumpViewModel>() {

    override fun inflateLayout() = R.layout.fragment_stats_pump

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        statsDayView.adjuster = VolumeYAxisAdjust()
        statsWeekView.adjuster = VolumeYAxisAdjust()
        statsMonthView.adjuster = VolumeYAxisAdjust()
    }

    override fun onBindViewModel(vm: StatsPumpViewModel) {
        super.onBindViewModel(vm)
        // The label TextView is looked up inside timePeriodSelection on every emission rather than
        // kept in a field.
        vm.timePeriodValueState.bindTo { timePeriodSelection.findViewById<TextView>(R.id.timePeriodValue).text = it }
        vm.statsDayDataState.bindTo { statsDayView.statsDataCustom = it }
        vm.statsWeekDataState.bindTo { statsWeekView.statsDataCustom = it }
        vm.statsMonthDataState.bindTo { statsMonthView.statsDataCustom = it }
    }
}
