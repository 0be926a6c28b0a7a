/*
 * Shows head circumference statistics in separate week, month and year chart views. Once the view
 * is created, each chart gets its own HeadYAxisAdjust. After the inherited binding, the fragment
 * subscribes to the view model's period label and its three data states, and pushes each new value
 * into the matching view.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.head

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.stats.events.common.StatsBaseLongPeriodFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.adjust.HeadYAxisAdjust
import com.obbetia.connect.babycare.ui.screens.stats.events.health.head.view.HeadStatsMonthView
import com.obbetia.connect.babycare.ui.screens.stats.events.health.head.view.HeadStatsWeekView
import com.obbetia.connect.babycare.ui.screens.stats.events.health.head.view.HeadStatsYearView

class StatsHeadFragment : StatsBaseLongPeriodFragment<StatsHeadViewModel>() {

    override fun inflateLayout(): Int = R.layout.fragment_stats_head

    /**
     * Each of the three charts gets its own adjuster instance rather than a shared one.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<HeadStatsWeekView>(R.id.statsWeekView).apply {
            adjuster = HeadYAxisAdjust()
        }

        view.findViewById<HeadStatsMonthView>(R.id.statsMonthView).apply {
            adjuster = HeadYAxisAdjust()
        }

        view.findViewById<HeadStatsYearView>(R.id.statsYearView).apply {
            adjuster = HeadYAxisAdjust()
        }
    }

    /**
     * Calls the parent binding first, so its bindings are in place before these. Every callback
     * looks up views through requireView, which throws if the fragment's view does not exist when
     * the callback runs.
     */
    override fun onBindViewModel(vm: StatsHeadViewModel) {
        super.onBindViewModel(vm)

        // The label TextView is found through its timePeriodSelection container rather than
        // directly from the root view.
        bindTo(vm.timePeriodValueState) { timePeriod ->
            requireView().findViewById<View>(R.id.timePeriodSelection).apply {
                findViewById<TextView>(R.id.timePeriodValue).apply {
                    text = timePeriod
                }
            }
        }

        bindTo(vm.statsWeekDataState) {
            requireView().findViewById<HeadStatsWeekView>(R.id.statsWeekView).statsDataCustom = it
        }

        bindTo(vm.statsMonthDataState) {
            requireView().findViewById<HeadStatsMonthView>(R.id.statsMonthView).statsDataCustom = it
        }

        bindTo(vm.statsYearDataState) {
            requireView().findViewById<HeadStatsYearView>(R.id.statsYearView).statsDataCustom = it
        }
    }
}
