package com.obbetia.connect.babycare.ui.screens.common.controls

import com.obbetia.connect.babycare.ui.screens.common.views.widgets.ListUserPickerView
import de.renvivex.archlib.core.LibView
import de.renvivex.archlib.core.LibViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * displayValues must be index-aligned with values: each value shows the label at its own index.
 * The initial value may be null: nothing is picked yet.
 */
fun <T> LibViewModel.listUserPickerControl(values: List<T>, displayValues: List<CharSequence> , initialValue: T?): ListUserPickerControl<T>
        = ListUserPickerControl(this, values, displayValues, initialValue)

fun <T> LibViewModel.listUserPickerControl(values: List<T>, displayValueTransformer: (T) -> CharSequence , initialValue: T?): ListUserPickerControl<T>
        = listUserPickerControl(values, values.map { displayValueTransformer(it) }, initialValue)

fun <T> ListUserPickerControl<T>.bind(listValuePickerView: ListUserPickerView, view: LibView<*>) {
    val viewDelegate = view.viewDelegate
    listValuePickerView.values = displayValues
    // Leaves the selection unset if the state value is not in values, because indexOf then returns -1.
    values.indexOf(this.state.value).takeIf { it >= 0 }?.let { listValuePickerView.selectedValue = displayValues[it] }
    // set while the view is updated from the state, so that the change is not fed back
    var editing = false
    // The emitted item is ignored; state.value is reread.
    this.state.observable
            .map { values.indexOf(this.state.value) }
            .filter { it >= 0 }
            .map { displayValues[it] }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // This flag only suppresses changes the view emits synchronously from this setter.
                editing = true
                listValuePickerView.selectedValue = it
                editing = false
            }
            .let { viewDelegate.untilUnbind(it) }
    // Duplicate labels map back to the first matching value; an unknown label throws.
    listValuePickerView.selectedValueChanges
            .filter {!editing}
            .map { values[displayValues.indexOf(it)] }
            .subscribe(this.state.relay)
            .let { viewDelegate.untilUnbind(it) }
}

/**
 * Same as above, but both subscriptions are disposed by the supplied untilUnbind.
 */
fun <T> ListUserPickerControl<T>.bind(listValuePickerView: ListUserPickerView, untilUnbind: (Disposable) -> Unit) {
    listValuePickerView.values = displayValues
    values.indexOf(this.state.value).takeIf { it >= 0 }?.let { listValuePickerView.selectedValue = displayValues[it] }
    // set while the view is updated from the state, so that the change is not fed back
    var editing = false
    this.state.observable
            .map { values.indexOf(this.state.value) }
            .filter { it >= 0 }
            .map { displayValues[it] }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                editing = true
                listValuePickerView.selectedValue = it
                editing = false
            }
            .let(untilUnbind)
    listValuePickerView.selectedValueChanges
            .filter {!editing}
            .map { values[displayValues.indexOf(it)] }
            .subscribe(this.state.relay)
            .let(untilUnbind)
}
