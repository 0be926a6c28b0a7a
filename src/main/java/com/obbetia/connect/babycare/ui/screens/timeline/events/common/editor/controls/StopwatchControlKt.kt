/*
 * Creates a StopwatchControl from a view model and binds it to a StopwatchView, copying each
 * positive duration and the view's start and end times into the control's relays while the view
 * stays bound.
 */
@file:JvmName("StopwatchControlKt")

package com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.controls

import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.views.StopwatchView
import de.renvivex.archlib.core.LibView
import de.renvivex.archlib.core.LibViewModel

fun LibViewModel.stopwatchControl(): StopwatchControl {
    return StopwatchControl(this)
}

fun StopwatchControl.bind(stopwatchView: StopwatchView, view: LibView<*>) {

    view.viewDelegate.untilUnbind(
            stopwatchView.currentDuration
                    .filter { it > 0L }
                    .subscribe {
                        duration.relay.accept(it)
                        startTime.relay.accept(stopwatchView.startTime)
                        endTime.relay.accept(stopwatchView.endTime)
                    }
    )
}
