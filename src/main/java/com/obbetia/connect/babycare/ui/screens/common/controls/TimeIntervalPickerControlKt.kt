/*
 * Creates a TimeIntervalPickerControl whose state starts at the given hour and minute, both zero
 * by default. It binds that control two-way to a TimeIntervalPickerView, passing TimeInterval
 * values unchanged in both directions.
 */
package com.obbetia.connect.babycare.ui.screens.common.controls

import com.obbetia.connect.babycare.ui.screens.common.views.widgets.TimeIntervalPickerView
import de.renvivex.archlib.core.LibView
import de.renvivex.archlib.core.LibViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * LibControl implementation for TimeIntervalPickerView.
 * Maintains state by receiving and sending change events.
 */
fun LibViewModel.timeIntervalPickerControl(hour: Int = 0, min: Int = 0) =
        TimeIntervalPickerControl(this, TimeIntervalPickerView.TimeInterval(hour, min))

fun TimeIntervalPickerControl.bind(timeIntervalPickerView: TimeIntervalPickerView, view: LibView<*>) {

    var editing = false

    // Both subscriptions check the same flag. A state value is pushed to the view only when no
    // write is in progress, and the second subscription drops view events raised during that
    // write.
    view.viewDelegate.untilUnbind(state.observable
            .observeOn(AndroidSchedulers.mainThread())
            .filter { !editing }
            .subscribe {
                editing = true
                timeIntervalPickerView.selectedValue = it
                editing = false
            }
    )

    view.viewDelegate.untilUnbind(timeIntervalPickerView.selectedValueChanges
            .filter { !editing }
            .subscribe { state.relay.accept(it) }
    )
}
