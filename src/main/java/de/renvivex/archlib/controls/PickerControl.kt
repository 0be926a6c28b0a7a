/*
 * Holds the picker's value list, its selected value and whether it is shown. Value changes reach
 * the state only when they differ. setValue then closes the picker.
 */
package de.renvivex.archlib.controls

import de.renvivex.archlib.core.LibViewModel

class PickerControl<T>(vm: LibViewModel, val values: List<T>, initialValue: T, val title: String?)
{
    internal val displayed = vm.State(false)
    val value = vm.State(initialValue)
    private val valueChanges = vm.Action<T>()

    init
    {
        valueChanges.relay.filter { it != value.value }.subscribe(value.relay)
    }

    fun show()
    {
        // Emits false before true when the picker is open, so a bound view closes it before
        // showing it again.
        dismiss()
        displayed.relay.accept(true)
    }

    fun dismiss()
    {
        if (displayed.value) displayed.relay.accept(false)
    }

    @Throws(Exception::class)
    fun setValue(value: T)
    {
        valueChanges.consumer.accept(value)
        dismiss()
    }
}
