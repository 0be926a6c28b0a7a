/*
 * Weight statistics screen built on the long-period base fragment. Once the view exists it gives
 * the week, month and year charts their y-axis adjusters. It then pushes each view model state
 * into its chart or into the period label.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.weight

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.stats.events.common.StatsBaseLongPeriodFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.adjust.WeightYAxisAdjust
import com.obbetia.connect.babycare.ui.screens.stats.events.health.weight.view.WeightStatsMonthView
import com.obbetia.connect.babycare.ui.screens.stats.events.health.weight.view.WeightStatsWeekView
import com.obbetia.connect.babycare.ui.screens.stats.events.health.weight.view.WeightStatsYearView

class StatsWeightFragment : StatsBaseLongPeriodFragment<StatsWeightViewModel>() {

    override fun inflateLayout() = R.layout.fragment_stats_weight

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each chart gets its own WeightYAxisAdjust instance.
        view.findViewById<WeightStatsWeekView>(R.id.statsWeekView).adjuster = WeightYAxisAdjust()
        view.findViewById<WeightStatsMonthView>(R.id.statsMonthView).adjuster = WeightYAxisAdjust()
        view.findViewById<WeightStatsYearView>(R.id.statsYearView).adjuster = WeightYAxisAdjust()
    }

    override fun onBindViewModel(vm: StatsWeightViewModel) {
        super.onBindViewModel(vm)
        // The label is looked up inside the timePeriodSelection view, not across the whole layout.
        // Every emission repeats the lookups through requireView, which throws if the fragment has
        // no view at that moment.
        vm.timePeriodValueState.bindTo { requireView().findViewById<View>(R.id.timePeriodSelection).findViewById<TextView>(R.id.timePeriodValue).text = it }
        // Each emission replaces this chart's data, while the adjuster set in onViewCreated stays
        // in place.
        vm.statsWeekDataState.bindTo { requireView().findViewById<WeightStatsWeekView>(R.id.statsWeekView).statsDataCustom = it }
        vm.statsMonthDataState.bindTo { requireView().findViewById<WeightStatsMonthView>(R.id.statsMonthView).statsDataCustom = it }
        vm.statsYearDataState.bindTo { requireView().findViewById<WeightStatsYearView>(R.id.statsYearView).statsDataCustom = it }
    }
}
