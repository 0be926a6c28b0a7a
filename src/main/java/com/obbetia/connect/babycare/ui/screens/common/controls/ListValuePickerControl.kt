/*
 * Holds a picker's fixed choices, their label function and a view-model state seeded with the
 * initial value.
 */
package com.obbetia.connect.babycare.ui.screens.common.controls

import de.renvivex.archlib.controls.BaseControl
import de.renvivex.archlib.core.LibViewModel

class ListValuePickerControl<T>(
        vm: LibViewModel,
        val values: List<T>,
        val displayValueTransformer: (value: T) -> CharSequence,
        initialValue: T
) : BaseControl() {

    val state =  vm.State(initialValue)

}
