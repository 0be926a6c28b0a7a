/*
 * Shows solid-food statistics as day, week and month charts plus a period label. onViewCreated
 * gives each chart its own VolumeYAxisAdjust. After the base binding, onBindViewModel subscribes
 * to four view-model states and writes each new value into its view. Views are looked up through
 * requireView on every update, so updates must arrive while the fragment has a view, or
 * requireView throws.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.feeding.solid

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.stats.events.common.StatsBaseShortPeriodFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.StatsMonthView
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.StatsWeekView
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.adjust.VolumeYAxisAdjust
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.solid.view.SolidStatsDayView

class StatsSolidFragment : StatsBaseShortPeriodFragment<StatsSolidViewModel>() {

    override fun inflateLayout(): Int {
        return R.layout.fragment_stats_solid
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<SolidStatsDayView>(R.id.statsDayView).adjuster = VolumeYAxisAdjust()
        requireView().findViewById<StatsWeekView>(R.id.statsWeekView).adjuster = VolumeYAxisAdjust()
        requireView().findViewById<StatsMonthView>(R.id.statsMonthView).adjuster = VolumeYAxisAdjust()
    }

    override fun onBindViewModel(vm: StatsSolidViewModel) {
        super.onBindViewModel(vm)

        // The label sits inside the timePeriodSelection container, so it is found through that
        // view.
        bindTo(vm.timePeriodValueState) { periodDescription ->
            requireView().findViewById<View>(R.id.timePeriodSelection)
                .findViewById<TextView>(R.id.timePeriodValue).text = periodDescription
        }

        // The day chart takes its data through statsDataCustom, unlike the week and month charts,
        // which use statsData.
        bindTo(vm.statsDayDataState) { statsDayData ->
            requireView().findViewById<SolidStatsDayView>(R.id.statsDayView)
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
