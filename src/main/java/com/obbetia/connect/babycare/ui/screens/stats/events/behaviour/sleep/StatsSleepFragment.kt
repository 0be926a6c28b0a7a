/*
 * Drives the sleep statistics screen. Once the view exists, it gives the day, week and month
 * charts an hours-based y-axis adjuster. When the view model is bound, it pushes the period label
 * and the three chart data states into the matching views. The layout holding all these ids is the
 * one returned by inflateLayout.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.sleep

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.view.BehaviourStatsDayView
import com.obbetia.connect.babycare.ui.screens.stats.events.common.StatsBaseShortPeriodFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.StatsMonthView
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.StatsWeekView
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.adjust.HoursYAxisAdjust

class StatsSleepFragment : StatsBaseShortPeriodFragment<StatsSleepViewModel>() {

    /**
     * Each chart gets its own HoursYAxisAdjust instance, and the charts are looked up from the
     * fragment's root view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView()
            .findViewById<BehaviourStatsDayView>(R.id.statsDayView)
            .adjuster = HoursYAxisAdjust()

        requireView()
            .findViewById<StatsWeekView>(R.id.statsWeekView)
            .adjuster = HoursYAxisAdjust()

        requireView()
            .findViewById<StatsMonthView>(R.id.statsMonthView)
            .adjuster = HoursYAxisAdjust()

    }

    override fun onBindViewModel(vm: StatsSleepViewModel) {
        // super runs first, so the base class's own bindings are kept alongside the sleep-specific
        // ones.
        super.onBindViewModel(vm)

        // The period label sits inside the timePeriodSelection container, so it is found through
        // that view rather than from the root.
        vm.timePeriodValueState.bindTo {
            val timePeriodSelection =
                requireView().findViewById<View>(R.id.timePeriodSelection)
            val timePeriodValue =
                timePeriodSelection.findViewById<TextView>(R.id.timePeriodValue)
            timePeriodValue.text = it
        }

        // The day chart takes its data through statsDataCustom, while the week and month charts
        // use statsData.
        vm.statsDayDataState.bindTo {
            // The view is fetched inside each callback via requireView, which throws if the
            // fragment has no view. These states must therefore only deliver values while the view
            // exists.
            requireView()
                .findViewById<BehaviourStatsDayView>(R.id.statsDayView)
                .statsDataCustom = it
        }

        vm.statsWeekDataState.bindTo {
            requireView()
                .findViewById<StatsWeekView>(R.id.statsWeekView)
                .statsData = it
        }

        vm.statsMonthDataState.bindTo {
            requireView()
                .findViewById<StatsMonthView>(R.id.statsMonthView)
                .statsData = it
        }
    }

    override fun inflateLayout(): Int {
        return R.layout.fragment_stats_sleep
    }
}
