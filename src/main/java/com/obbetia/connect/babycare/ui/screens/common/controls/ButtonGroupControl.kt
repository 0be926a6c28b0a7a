/*
 * Keeps a button group's selected text as state, fed by a change action.
 */
package com.obbetia.connect.babycare.ui.screens.common.controls

import de.renvivex.archlib.controls.BaseControl
import de.renvivex.archlib.core.LibViewModel

class ButtonGroupControl(vm: LibViewModel, initialValue: CharSequence) : BaseControl() {

    val value = vm.State(initialValue)
    val valueChanges = vm.Action<CharSequence>()

    init {
        // Equal values are dropped, so re-selecting the current text emits no state update.
        getRelay(valueChanges).filter { it != value.value }.subscribe(getRelay(value))
    }

}
