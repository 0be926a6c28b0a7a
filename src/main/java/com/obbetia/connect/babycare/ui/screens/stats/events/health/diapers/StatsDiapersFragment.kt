/*
 * Sets up the diapers statistics screen. It gives the week and month charts count-based y-axis
 * adjusters, then binds view-model state so the time-period label and the day, week and month
 * chart data are pushed into their views. Every update replaces the whole data object on the
 * target view.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.diapers

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.stats.events.common.StatsBaseShortPeriodFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.adjust.CountYAxisAdjust
import com.obbetia.connect.babycare.ui.screens.stats.events.health.diapers.view.DiapersStatsDayView
import com.obbetia.connect.babycare.ui.screens.stats.events.health.diapers.view.DiapersStatsMonthView
import com.obbetia.connect.babycare.ui.screens.stats.events.health.diapers.view.DiapersStatsWeekView

class StatsDiapersFragment : StatsBaseShortPeriodFragment<StatsDiapersViewModel>() {

    override fun inflateLayout(): Int = R.layout.fragment_stats_diapers

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Week and month views use count-based y-axis adjusters
        requireView().findViewById<DiapersStatsWeekView>(R.id.statsWeekView).adjuster = CountYAxisAdjust()
        // The day chart view gets no adjuster here.
        requireView().findViewById<DiapersStatsMonthView>(R.id.statsMonthView).adjuster = CountYAxisAdjust()
    }

    override fun onBindViewModel(vm: StatsDiapersViewModel) {
        // The base-class bindings are registered before the screen-specific ones below.
        super.onBindViewModel(vm)

        bindTo(vm.timePeriodValueState) {
            // The label is looked up inside the timePeriodSelection container, so its id only has
            // to be unique within that container.
            requireView().findViewById<View>(R.id.timePeriodSelection)
                .findViewById<TextView>(R.id.timePeriodValue).text = it
        }

        // Each emission assigns a fresh data object to statsDataCustom rather than changing the
        // current one in place.
        bindTo(vm.statsDayDataState) { stats ->
            requireView().findViewById<DiapersStatsDayView>(R.id.statsDayView)
                .let { it.statsDataCustom = stats }
        }
        bindTo(vm.statsWeekDataState) { stats ->
            requireView().findViewById<DiapersStatsWeekView>(R.id.statsWeekView)
                .let { it.statsDataCustom = stats }
        }
        bindTo(vm.statsMonthDataState) { stats ->
            requireView().findViewById<DiapersStatsMonthView>(R.id.statsMonthView)
                .let { it.statsDataCustom = stats }
        }
    }
}
