/*
 * Base screen for short-period event statistics: it inflates a shared layout with a period
 * selector, a category picker and day, week and month panels, and binds them to a
 * StatsBaseShortViewModel subtype. Tapping the period selector opens a view-mode dialog, and its
 * result is pushed into the view model. Each value emitted by viewModeState then decides which
 * panel is visible. Picking a category replaces the screen with that event type's stats screen.
 * All wiring happens in onBindViewModel.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.common

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.EventType
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.common.dialogs.period.StatsViewModeDialogFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.common.dialogs.period.data.StatsViewMode
import com.obbetia.connect.babycare.ui.screens.stats.events.common.dialogs.period.data.StatsViewModeOptions
import com.jakewharton.rxbinding2.view.clicks
import kotlinx.android.synthetic.main.fragment_stats_base_short.*
import kotlinx.android.synthetic.main.fragment_stats_base_short.view.*

abstract class StatsBaseShortPeriodFragment<T : StatsBaseShortViewModel> : BaseFragment<T>() {

    // Built on first access, then reused for later clicks; the dialog offers day, week and month
    // modes and starts on day view.
    private val timePeriodChangeDialog: StatsViewModeDialogFragment by lazy {
        StatsViewModeDialogFragment.newDialog(StatsViewMode.DAY_VIEW, StatsViewModeOptions.DAY_WEEK_MONTH, object : ResultReceiver(Handler()) {
            // The dialog reports the chosen view mode as its ordinal in resultCode
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                // A resultCode outside the StatsViewMode ordinal range throws
                // ArrayIndexOutOfBoundsException here.
                timePeriodChangeAction(StatsViewMode.values()[resultCode])
            }
        })
    }

    // Only hands the mode to the view model; the panels change only when viewModeState emits and
    // setViewMode runs.
    fun timePeriodChangeAction(viewMode: StatsViewMode) {
        viewModel.timePeriodChangeAction.consumer.accept(viewMode)
    }

    override fun inflateLayout(): Int {
        return R.layout.fragment_stats_base_short
    }

    override fun onBindViewModel(vm: T) {
        // Before each show, the dialog's requester is set to the view model's current mode.
        timePeriodSelection.clicks().bindTo { showDialog(timePeriodChangeDialog.apply { requester = vm.viewModeState.value }) }
        toolbar.findViewById<TextView>(R.id.left_tab).setOnClickListener { router.replace(Screen.Stats) }
        vm.categoryPicker.bindTo(category)
        // The picked value is reduced to its ordinal, so changeCategory matches it against
        // EventType ordinals.
        vm.categoryPickedCommand.bindTo { changeCategory(it.ordinal) }
        timePeriodSelection.findViewById<ImageView>(R.id.next).clicks().bindTo(vm.nextAction)
        timePeriodSelection.findViewById<ImageView>(R.id.prev).clicks().bindTo(vm.prevAction)
        // Runs on every emission, so the visible panel always follows the latest state.
        vm.viewModeState.bindTo {
            setViewMode(it)
        }
    }

    // Day, week and month each set the tag text and leave exactly one panel visible; for YEAR_VIEW
    // nothing changes. Panels that are null are skipped.
    private fun setViewMode(viewMode: StatsViewMode) {
        when (viewMode) {
            StatsViewMode.DAY_VIEW -> {
                timePeriodSelection.timePeriodTag?.setText(getString(R.string.date_day))
                statsDayView?.visibility = View.VISIBLE
                statsWeekView?.visibility = View.GONE
                statsMonthView?.visibility = View.GONE
            }
            StatsViewMode.WEEK_VIEW -> {
                timePeriodSelection.timePeriodTag?.setText(getString(R.string.date_week))
                statsDayView?.visibility = View.GONE
                statsWeekView?.visibility = View.VISIBLE
                statsMonthView?.visibility = View.GONE
            }
            StatsViewMode.MONTH_VIEW -> {
                timePeriodSelection.timePeriodTag?.setText(getString(R.string.date_month))
                statsDayView?.visibility = View.GONE
                statsWeekView?.visibility = View.GONE
                statsMonthView?.visibility = View.VISIBLE
            }
            StatsViewMode.YEAR_VIEW -> {}
        }
    }

    // An ordinal with no branch, such as one outside EventType, does nothing.
    private fun changeCategory(category: Int) {
        when (category) {
            EventType.Cry.ordinal -> router.replace(Screen.StatsCry)
            EventType.Sleep.ordinal -> router.replace(Screen.StatsSleep)
            EventType.Bottle.ordinal -> router.replace(Screen.StatsBottle)
            EventType.Breast.ordinal -> router.replace(Screen.StatsBreast)
            EventType.Pump.ordinal -> router.replace(Screen.StatsPump)
            EventType.Solid.ordinal -> router.replace(Screen.StatsSolid)
            EventType.Diapers.ordinal -> router.replace(Screen.StatsDiapers)
            EventType.Temperature.ordinal -> router.replace(Screen.StatsTemp)
            EventType.Head.ordinal -> router.replace(Screen.StatsHead)
            EventType.Height.ordinal -> router.replace(Screen.StatsHeight)
            EventType.Weight.ordinal -> router.replace(Screen.StatsWeight)
        }
    }

}
