/*
 * Shows bottle feeding statistics as day, week and month charts, plus a label naming the selected
 * period. onViewCreated gives each of the three chart views a VolumeYAxisAdjust adjuster.
 * onBindViewModel subscribes to four view-model states and pushes each emission into the matching
 * view, found by id in the inflated layout. The day chart takes its data through statsDataCustom,
 * while the week and month charts take statsData.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.feeding.bottle

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.stats.events.common.StatsBaseShortPeriodFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.StatsMonthView
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.StatsWeekView
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.adjust.VolumeYAxisAdjust
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsDayData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsMonthData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsWeekData
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.bottle.views.BottleStatsDayView

class StatsBottleFragment : StatsBaseShortPeriodFragment<StatsBottleViewModel>() {

    override fun inflateLayout() = R.layout.fragment_stats_bottle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<BottleStatsDayView>(R.id.statsDayView)
            .adjuster = VolumeYAxisAdjust()
        requireView().findViewById<StatsWeekView>(R.id.statsWeekView)
            .adjuster = VolumeYAxisAdjust()
        requireView().findViewById<StatsMonthView>(R.id.statsMonthView)
            .adjuster = VolumeYAxisAdjust()
    }

    override fun onBindViewModel(vm: StatsBottleViewModel) {
        // Calls super first so that the base-class bindings are set up before the ones added here.
        super.onBindViewModel(vm)

        // The period label sits inside the timePeriodSelection view, so its TextView is looked up
        // within that view rather than from the root.
        bindTo(vm.timePeriodValueState) { timePeriodValue ->
            val timePeriodSelection = requireView().findViewById<View>(R.id.timePeriodSelection)
            timePeriodSelection.findViewById<TextView>(R.id.timePeriodValue).text = timePeriodValue
        }

        // Views are looked up again on each emission, so the fragment's view must exist;
        // requireView throws IllegalStateException otherwise.
        bindTo(vm.statsDayDataState) { statsDayData ->
            requireView().findViewById<BottleStatsDayView>(R.id.statsDayView)
                .statsDataCustom = statsDayData
        }

        bindTo(vm.statsWeekDataState) { statsWeekData ->
            requireView().findViewById<StatsWeekView>(R.id.statsWeekView)
                .statsData = statsWeekData
        }

        bindTo(vm.statsMonthDataState) { statsMonthData ->
            requireView().findViewById<StatsMonthView>(R.id.statsMonthView)
                .statsData = statsMonthData
        }
    }
}
