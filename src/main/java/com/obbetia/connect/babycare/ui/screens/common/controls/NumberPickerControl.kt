/*
 * Holds a number picker's float state, created on the given view model from the initial value,
 * alongside a units converter.
 */
package com.obbetia.connect.babycare.ui.screens.common.controls

import com.obbetia.connect.babycare.ui.screens.common.UnitsConverterCollection
import de.renvivex.archlib.controls.BaseControl
import de.renvivex.archlib.core.LibViewModel

class NumberPickerControl(
        vm: LibViewModel,
        initialValue: Float,
        val unitsConverter: UnitsConverterCollection.UnitsConverter
) : BaseControl() {

    val state =  vm.State(initialValue)

}
