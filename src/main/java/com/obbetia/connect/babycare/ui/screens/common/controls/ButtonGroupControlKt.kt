package com.obbetia.connect.babycare.ui.screens.common.controls

import com.obbetia.connect.babycare.ui.screens.profile.account.editor.custom.ButtonGroupView
import de.renvivex.archlib.core.LibView
import de.renvivex.archlib.core.LibViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

fun LibViewModel.buttonGroupControl(initialValue: CharSequence = "") = ButtonGroupControl(
    this,
    initialValue
)

fun ButtonGroupControl.bind(buttonGroup: ButtonGroupView, view: LibView<*>) {
    // update button group
    var internalUpdate = false // to prevent loops when updating View and Control
    view.viewDelegate.untilUnbind(
        value.observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Set while the view is being updated from state, so any change the group emits
                // during the selectedValue update is not sent back as user input.
                internalUpdate = true
                buttonGroup.selectedValue = it
                internalUpdate = false
            }
    )

    // update ViewModel
    view.viewDelegate.untilUnbind(
        buttonGroup.selectedValueChanges
            .filter { !internalUpdate }
            .subscribe(valueChanges.consumer)
    )
}
