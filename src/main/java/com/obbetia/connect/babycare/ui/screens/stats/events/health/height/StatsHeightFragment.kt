/*
 * Shows the height statistics screen. It fits a HeightYAxisAdjust to each of the week, month and
 * year chart views, and once a view model is bound it pushes the period label and chart data
 * states into the matching views.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.height

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.stats.events.common.StatsBaseLongPeriodFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.adjust.HeightYAxisAdjust
import com.obbetia.connect.babycare.ui.screens.stats.events.health.height.view.HeightStatsMonthView
import com.obbetia.connect.babycare.ui.screens.stats.events.health.height.view.HeightStatsWeekView
import com.obbetia.connect.babycare.ui.screens.stats.events.health.height.view.HeightStatsYearView

class StatsHeightFragment: StatsBaseLongPeriodFragment<StatsHeightViewModel>() {

    override fun inflateLayout() = R.layout.fragment_stats_height

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each chart gets its own HeightYAxisAdjust instance rather than sharing one.
        requireView().findViewById<HeightStatsWeekView>(R.id.statsWeekView).adjuster = HeightYAxisAdjust()
        requireView().findViewById<HeightStatsMonthView>(R.id.statsMonthView).adjuster = HeightYAxisAdjust()
        requireView().findViewById<HeightStatsYearView>(R.id.statsYearView).adjuster = HeightYAxisAdjust()
    }

    override fun onBindViewModel(vm: StatsHeightViewModel) {
        // The base binding runs first. Each state callback then looks its view up again through
        // requireView, so the callbacks only work while the fragment has a view.
        super.onBindViewModel(vm)
        bindTo(vm.timePeriodValueState) { requireView().findViewById<View>(R.id.timePeriodSelection).findViewById<TextView>(R.id.timePeriodValue).text = it }
        bindTo(vm.statsWeekDataState) { requireView().findViewById<HeightStatsWeekView>(R.id.statsWeekView).statsDataCustom = it }
        bindTo(vm.statsMonthDataState) { requireView().findViewById<HeightStatsMonthView>(R.id.statsMonthView).statsDataCustom = it }
        bindTo(vm.statsYearDataState) { requireView().findViewById<HeightStatsYearView>(R.id.statsYearView).statsDataCustom = it }
    }
}
