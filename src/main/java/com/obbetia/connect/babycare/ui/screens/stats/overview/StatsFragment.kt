/*
 * Connects the stats overview screen to its view model in both directions. Clicks on the toolbar
 * tabs and on the prev, next and filter icons go into the view model. The view model sends back
 * the period label, the week data and a last-event command, and the fragment writes these into
 * views or uses them to navigate. The left tab navigates directly to Screen.Stats, while the right
 * tab waits for the view model to name an EventType.
 */
package com.obbetia.connect.babycare.ui.screens.stats.overview

import android.widget.ImageView
import android.widget.TextView

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.EventType
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment
import com.obbetia.connect.babycare.ui.screens.common.views.toolbar.TabsToolbar
import com.obbetia.connect.babycare.ui.screens.stats.overview.views.AllStatsWeekView
import com.jakewharton.rxbinding2.view.clicks

class StatsFragment : BaseFragment<StatsViewModel>() {
    override fun inflateLayout() = R.layout.fragment_stats

    override fun onBindViewModel(vm: StatsViewModel) {
        requireView().findViewById<TabsToolbar>(R.id.toolbar)
            .findViewById<TextView>(R.id.left_tab)
            .clicks()
            .bindTo {
                router.replace(Screen.Stats)
            }
        // The right tab does not navigate by itself; its clicks go to lastEventStatsScreenAction,
        // and navigation happens only when lastEventStatsScreenCommand emits.
        requireView().findViewById<TabsToolbar>(R.id.toolbar)
            .findViewById<TextView>(R.id.right_tab)
            .clicks()
            .bindTo(vm.lastEventStatsScreenAction)

        // Each listed EventType opens its own stats screen through router.replace.
        vm.lastEventStatsScreenCommand.bindTo { actionType ->
            when (actionType) {
                EventType.Sleep -> router.replace(
                    Screen.StatsSleep
                )
                EventType.Cry -> router.replace(
                    Screen.StatsCry
                )
                EventType.Diapers -> router.replace(
                    Screen.StatsDiapers
                )
                EventType.Breast -> router.replace(
                    Screen.StatsBreast
                )
                EventType.Bottle -> router.replace(
                    Screen.StatsBottle
                )
                EventType.Pump -> router.replace(
                    Screen.StatsPump
                )
                EventType.Solid -> router.replace(
                    Screen.StatsSolid
                )
                EventType.Height -> router.replace(
                    Screen.StatsHeight
                )
                EventType.Weight -> router.replace(
                    Screen.StatsWeight
                )
                EventType.Head -> router.replace(
                    Screen.StatsHead
                )
                EventType.Temperature -> router.replace(
                    Screen.StatsTemp
                )
                else -> router.replace(Screen.StatsSleep)
            }
        }

        // These clicks carry no data; the view model reports any resulting period change back
        // through timePeriodValueState.
        requireView().findViewById<ImageView>(R.id.prev).clicks().bindTo(vm.prev)
        requireView().findViewById<ImageView>(R.id.next).clicks().bindTo(vm.next)
        requireView().findViewById<ImageView>(R.id.filter).clicks().bindTo(vm.filter)
        // The view is looked up again on every emission, and requireView throws if an emission
        // arrives when the fragment has no view.
        vm.timePeriodValueState.bindTo {
            requireView().findViewById<TextView>(R.id.timePeriodValue).text = it
        }
        vm.statsWeekDataState.bindTo {
            // Each emission replaces the whole week dataset on the custom view.
            requireView().findViewById<AllStatsWeekView>(R.id.statsDayView).allStatsWeekData = it
        }
    }
}
