/*
 * Shows cry statistics for a day, a week and a month. It first sets how each chart scales its
 * y-axis. Once the view model is bound, it pushes each of the model's states into the matching
 * view, and inflateLayout names the layout those views come from.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.cry

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.view.BehaviourStatsDayView
import com.obbetia.connect.babycare.ui.screens.stats.events.common.StatsBaseShortPeriodFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.StatsMonthView
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.StatsWeekView
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.adjust.HoursYAxisAdjust
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.adjust.MinutesYAxisAdjust
import kotlinx.android.synthetic.main.fragment_stats_cry.*

class StatsCryFragment : StatsBaseShortPeriodFragment<StatsCryViewModel>() {

    // The day and week axes use minutes and the month axis uses hours, which are the units
    // StatsCryDataFilter produces for those periods.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (statsDayView as BehaviourStatsDayView).adjuster = MinutesYAxisAdjust()
        (statsWeekView as StatsWeekView).adjuster = MinutesYAxisAdjust()
        (statsMonthView as StatsMonthView).adjuster = HoursYAxisAdjust()
    }

    override fun inflateLayout(): Int {
        return R.layout.fragment_stats_cry
    }

    override fun onBindViewModel(vm: StatsCryViewModel) {
        super.onBindViewModel(vm)
        // The period label is looked up inside timePeriodSelection on every update rather than
        // held as a field.
        vm.timePeriodValueState bindTo { timePeriodSelection.findViewById<TextView>(R.id.timePeriodValue).text = it }
        vm.statsDayDataState bindTo { statsDayView.statsDataCustom = it }
        vm.statsWeekDataState bindTo { statsWeekView.statsData = it }
        vm.statsMonthDataState bindTo { statsMonthView.statsData = it }
    }
}
