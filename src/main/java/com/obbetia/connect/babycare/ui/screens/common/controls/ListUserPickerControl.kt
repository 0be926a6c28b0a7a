/*
 * Holds a picker's choices as parallel lists of values and their display text, with the current
 * selection kept in view-model state seeded from initialValue.
 */
package com.obbetia.connect.babycare.ui.screens.common.controls

import de.renvivex.archlib.controls.BaseControl
import de.renvivex.archlib.core.LibViewModel

class ListUserPickerControl<T>(vm: LibViewModel,
                               val values: List<T>,
                               val displayValues: List<CharSequence>,
                               initialValue: T?) : BaseControl() {

    val state = vm.State(initialValue)
}
