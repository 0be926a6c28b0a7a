/*
 * Keeps a text field's content and its error message as view model state, and passes user input
 * through a formatter before storing it.
 */
package de.renvivex.archlib.controls

import de.renvivex.archlib.core.LibViewModel

class TextInputControl(vm: LibViewModel, initialText: String, formatter: (String) -> String, hideErrorOnUserInput: Boolean) {
    val text = vm.State(initialText)
    val error = vm.State<String>()
    val textChanges = vm.Action<String>()

    init {
        // Input equal to the current text is skipped, so it neither runs the formatter nor touches
        // the error.
        textChanges.relay
                .filter { it != text.value }
                .map { formatter(it) }
                .subscribe {
                    text.relay.accept(it)
                    if (hideErrorOnUserInput) error.relay.accept("")
                }
    }

    /**
     * This is false for whitespace-only text such as "  ", and false when the text has no value
     * yet.
     */
    fun isNotEmpty(): Boolean = text.hasValue() && text.value.isNotBlank()
}
