/*
 * Lets the filter screen edit the shared StatsFilter and then return to the stats screen. toggle,
 * selectAll and selectNone change the filter in place and then push the same instance back out
 * through filterControl, so the view sees each change at once. showGraph, cancel and finish all
 * replace the screen with Screen.Stats. Cancel undoes nothing, because every edit has already been
 * applied.
 */
package com.obbetia.connect.babycare.ui.screens.stats.overview.filter

import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.stats.overview.filter.data.StatsFilter
import de.renvivex.archlib.core.LibViewModel
import javax.inject.Inject

class StatsFilterViewModel @Inject constructor(
        val router: Router,
        statsFilter: StatsFilter
        ): LibViewModel() {
	val showGraph: Action<Unit> = Action()
	val cancel: Action<Unit> = Action()
	val finish: Action<Unit> = Action()
	val toggle: Action<Short> = Action()
	val selectAll: Action<Unit> = Action()
	val selectNone: Action<Unit> = Action()

	val filterControl: State<StatsFilter> = State(statsFilter)

	init {
		getObservable(showGraph)
				.subscribe {
					router.replace(Screen.Stats)
				}.untilDestroy()

		getObservable(toggle)
				.subscribe {
					// This changes the injected StatsFilter object itself. Re-accepting that same
					// value is what tells the view that it changed.
					filterControl.value.toggle(it)
					getConsumer(filterControl).accept(filterControl.value)
				}.untilDestroy()
		getObservable(selectAll)
				.subscribe {
					filterControl.value.selectAll()
					getConsumer(filterControl).accept(filterControl.value)
				}.untilDestroy()
		getObservable(selectNone)
				.subscribe {
					filterControl.value.selectNone()
					getConsumer(filterControl).accept(filterControl.value)
				}.untilDestroy()

		getObservable(cancel)
				.subscribe { router.replace(Screen.Stats) }.untilDestroy()

		getObservable(finish)
				.subscribe { router.replace(Screen.Stats) }.untilDestroy()
	}
}
