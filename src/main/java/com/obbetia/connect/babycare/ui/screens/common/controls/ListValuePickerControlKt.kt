/*
 * Creates list picker controls from either a label list or a label function, and binds them to a
 * ListValuePickerView in both directions. Binding fills the view with one label per value in order
 * and selects the current state's label. It then copies each state change onto the view on the
 * main thread, and turns each user pick back into a value pushed to the state relay. Both
 * subscriptions end through the view delegate or the disposer given to bind.
 */
package com.obbetia.connect.babycare.ui.screens.common.controls

import com.obbetia.connect.babycare.ui.screens.common.views.widgets.ListValuePickerView
import de.renvivex.archlib.core.LibView
import de.renvivex.archlib.core.LibViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The two lists must be index-aligned. A value is labeled by its first index in values, and a
 * value absent from values gives index -1, which throws.
 */
fun <T> LibViewModel.listValuePickerControl(values: List<T>, displayValues: List<CharSequence> , initialValue: T): ListValuePickerControl<T>
        = listValuePickerControl(values, {displayValues[values.indexOf(it)]}, initialValue)

fun <T> LibViewModel.listValuePickerControl(values: List<T>, displayValueTransformer: (T) -> CharSequence , initialValue: T): ListValuePickerControl<T>
        = ListValuePickerControl(this, values, displayValueTransformer, initialValue)

fun <T> ListValuePickerControl<T>.bind(listValuePickerView: ListValuePickerView, view: LibView<*>) {
    val viewDelegate = view.viewDelegate
    listValuePickerView.values = values.map { displayValueTransformer(it) }
    listValuePickerView.selectedValue = displayValueTransformer(this.state.value)
    // set while the view is updated from the state, so that the change is not fed back
    var editing = false
    this.state.observable
            .map { displayValueTransformer(this.state.value) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                editing = true
                listValuePickerView.selectedValue = it
                editing = false
            }
            .let { viewDelegate.untilUnbind(it) }
    // A picked label maps back through its first index in the view's list. With labels a, b, b for
    // values 1, 2, 3, picking either b yields 2.
    listValuePickerView.selectedValueChanges
            .filter { !editing }
            .map { values[listValuePickerView.values.indexOf(it)]}
            .subscribe(this.state.relay)
            .let { viewDelegate.untilUnbind(it) }
}

fun <T> ListValuePickerControl<T>.bind(listValuePickerView: ListValuePickerView, untilUnbind: (Disposable) -> Unit) {
    listValuePickerView.values = values.map { displayValueTransformer(it) }
    listValuePickerView.selectedValue = displayValueTransformer(this.state.value)
    // set while the view is updated from the state, so that the change is not fed back
    var editing = false
    this.state.observable
            .map { displayValueTransformer(this.state.value) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                editing = true
                listValuePickerView.selectedValue = it
                editing = false
            }
            .let(untilUnbind)
    listValuePickerView.selectedValueChanges
            .filter { !editing }
            .map { values[listValuePickerView.values.indexOf(it)]}
            .subscribe(this.state.relay)
            .let(untilUnbind)
}
