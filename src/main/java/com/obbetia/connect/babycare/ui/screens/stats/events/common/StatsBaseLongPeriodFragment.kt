/*
 * Base screen for week, month and year stats: it inflates a shared layout, binds its controls to
 * the view model and shows the period view that the model's view mode selects. A period change
 * goes through a dialog whose result is handed to the view model, and setViewMode applies each
 * mode that viewModeState emits. The next and previous arrows and the category picker are wired
 * directly to view-model actions. A picked category replaces this screen with that category's
 * stats screen.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.common

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.EventType
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.common.dialogs.period.StatsViewModeDialogFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.common.dialogs.period.data.StatsViewMode
import com.obbetia.connect.babycare.ui.screens.stats.events.common.dialogs.period.data.StatsViewModeOptions
import com.jakewharton.rxbinding2.view.clicks
import kotlinx.android.synthetic.main.fragment_stats_base_long.*

abstract class StatsBaseLongPeriodFragment<T : StatsBaseLongViewModel> : BaseFragment<T>() {

    override fun inflateLayout(): Int {
        return R.layout.fragment_stats_base_long
    }

    // Created once on first use and reused for every later click. Its receiver posts to a Handler
    // bound to the looper of the thread that first builds the dialog.
    private val timePeriodChangeDialog: StatsViewModeDialogFragment by lazy {
        StatsViewModeDialogFragment.newDialog(
            StatsViewMode.WEEK_VIEW,
            StatsViewModeOptions.WEEK_MONTH_YEAR,
            object : ResultReceiver(Handler()) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    // The dialog reports the chosen mode as its ordinal in resultCode, so the code
                    // must be a valid index into StatsViewMode.values().
                    timePeriodChangeAction(StatsViewMode.values()[resultCode])
                }
            }
        )
    }

    fun timePeriodChangeAction(viewMode: StatsViewMode) {
        // Views are not switched here; they change only when viewModeState emits.
        viewModel.timePeriodChangeAction.consumer.accept(viewMode)
    }

    private fun changeCategory(category: Int) {
        // Matches by ordinal against EventType. An ordinal with no matching branch leaves the
        // current screen in place.
        when {
            category == EventType.Cry.ordinal -> router.replace(Screen.StatsCry)
            category == EventType.Sleep.ordinal -> router.replace(Screen.StatsSleep)
            category == EventType.Bottle.ordinal -> router.replace(Screen.StatsBottle)
            category == EventType.Breast.ordinal -> router.replace(Screen.StatsBreast)
            category == EventType.Pump.ordinal -> router.replace(Screen.StatsPump)
            category == EventType.Solid.ordinal -> router.replace(Screen.StatsSolid)
            category == EventType.Diapers.ordinal -> router.replace(Screen.StatsDiapers)
            category == EventType.Temperature.ordinal -> router.replace(Screen.StatsTemp)
            category == EventType.Head.ordinal -> router.replace(Screen.StatsHead)
            category == EventType.Height.ordinal -> router.replace(Screen.StatsHeight)
            category == EventType.Weight.ordinal -> router.replace(Screen.StatsWeight)
        }
    }

    override fun onBindViewModel(vm: T) {
        bindTo(timePeriodSelection.clicks()) {
            // Set on every click, so the dialog receives the mode active at that moment rather
            // than the WEEK_VIEW passed when it was built.
            timePeriodChangeDialog.requester = vm.viewModeState.value
            showDialog(timePeriodChangeDialog)
        }

        bindTo(vm.categoryPicker, category)
        // Converted to an ordinal so that changeCategory can compare it against EventType
        // ordinals.
        bindTo(vm.categoryPickedCommand) { changeCategory(it.ordinal) }

        // The toolbar's left tab leads back to the main stats screen.
        toolbar.findViewById<TextView>(R.id.left_tab).setOnClickListener { router.replace(Screen.Stats) }
        bindTo(timePeriodSelection.findViewById<ImageView>(R.id.next).clicks(), vm.nextAction)
        bindTo(timePeriodSelection.findViewById<ImageView>(R.id.prev).clicks(), vm.prevAction)

        bindTo(vm.viewModeState) { setViewMode(it) }
    }

    private fun setViewMode(viewMode: StatsViewMode) {
        // Each of the three period modes makes exactly one period view visible and sets the
        // matching label. DAY_VIEW changes nothing.
        when (viewMode) {
            StatsViewMode.WEEK_VIEW -> {
                // The ?. calls skip the update whenever a synthetic view reference resolves to
                // null, for example when no view is present.
                timePeriodTag?.text = getString(R.string.date_week)
                statsWeekView?.isVisible = true
                statsMonthView?.isVisible = false
                statsYearView?.isVisible = false
            }
            StatsViewMode.MONTH_VIEW -> {
                timePeriodTag?.text = getString(R.string.date_month)
                statsWeekView?.isVisible = false
                statsMonthView?.isVisible = true
                statsYearView?.isVisible = false
            }
            StatsViewMode.YEAR_VIEW -> {
                timePeriodTag?.text = getString(R.string.date_year)
                statsWeekView?.isVisible = false
                statsMonthView?.isVisible = false
                statsYearView?.isVisible = true
            }
            StatsViewMode.DAY_VIEW -> {}
        }
    }

}
