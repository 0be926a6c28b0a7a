package com.obbetia.connect.babycare.ui.screens.common.controls

import com.obbetia.connect.babycare.ui.screens.common.views.widgets.DateTimePickerView
import de.renvivex.archlib.core.LibView
import de.renvivex.archlib.core.LibViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import org.threeten.bp.ZonedDateTime

fun LibViewModel.dateTimePickerControl(
    initialValue: ZonedDateTime
) = DateTimePickerControl(this, initialValue)

fun DateTimePickerControl.bind(dateTimePickerView: DateTimePickerView, view: LibView<*>) {
    // update date time picker view
    var internalUpdate = false // to prevent loops when updating View and Control
    view.viewDelegate.untilUnbind(
        state.observable.observeOn(AndroidSchedulers.mainThread())
            .filter { !internalUpdate }
            .subscribe {
                // Guards against feeding the view's own echo of the selectedValue update back into state.
                internalUpdate = true
                dateTimePickerView.selectedValue = it
                internalUpdate = false
            }
    )

    // update ViewModel
    view.viewDelegate.untilUnbind(
        dateTimePickerView.selectedValueChanges
            .filter { !internalUpdate }
            .subscribe {
                // Unlike ButtonGroupControl, the value is written without checking it against the
                // current state.
                state.relay.accept(it)
            }
    )
}
