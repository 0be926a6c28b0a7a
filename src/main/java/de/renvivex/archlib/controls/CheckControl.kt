/*
 * Holds a checked flag as view model state; values arriving on checkedChanges reach that state
 * only when they differ from it.
 */
package de.renvivex.archlib.controls

import de.renvivex.archlib.core.LibViewModel

class CheckControl(vm: LibViewModel, initialChecked: Boolean)
{
    val checked = vm.State<Boolean>(initialChecked)
    val checkedChanges = vm.Action<Boolean>()

    init
    {
        checkedChanges.relay
                .filter { it != checked.value }
                .subscribe(checked.relay)
    }
}
