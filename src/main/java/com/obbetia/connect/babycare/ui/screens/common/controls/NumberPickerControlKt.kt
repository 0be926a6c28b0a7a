/*
 * Creates a NumberPickerControl from a view model and binds it two-way to a NumberPickerView.
 * State values reach the view localized on the main thread, and the user's picks go back into the
 * state relay normalized.
 */
package com.obbetia.connect.babycare.ui.screens.common.controls

import com.obbetia.connect.babycare.ui.screens.common.UnitsConverterCollection
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.NumberPickerView
import de.renvivex.archlib.core.LibView
import de.renvivex.archlib.core.LibViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * LibControl implementation for NumberPickerView.
 * Maintains state by receiving and sending change events.
 */
fun LibViewModel.numberPickerControl(initialValue: Float, unitsConverter: UnitsConverterCollection.UnitsConverter) =
        NumberPickerControl(this, initialValue, unitsConverter)

fun NumberPickerControl.bind(numberPickerView: NumberPickerView, view: LibView<*>) {
    numberPickerView.unitsConverter = unitsConverter
    // Set only while a state value is being written into the view. This lets the filter below drop
    // view change events raised by that write, so they do not loop back into the state.
    var editing = false

    view.viewDelegate.untilUnbind(state.observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                editing = true
                numberPickerView.selectedValue = unitsConverter.getLocalizedValue(it)
                editing = false
            })

    // Only user-driven changes reach this subscription.
    view.viewDelegate.untilUnbind(numberPickerView.selectedValueChanges
            .filter { !editing }
            .subscribe { state.relay.accept(unitsConverter.getNormalizedValue(it)) }
    )
}
