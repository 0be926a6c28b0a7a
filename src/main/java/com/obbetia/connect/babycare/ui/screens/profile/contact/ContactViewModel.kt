/*
 * Holds the contact message input and derives whether sending is allowed from its length.
 */
package com.obbetia.connect.babycare.ui.screens.profile.contact

import de.renvivex.archlib.controls.textInputControl
import de.renvivex.archlib.core.LibViewModel
import javax.inject.Inject

private const val minimalMessageLength = 50

class ContactViewModel @Inject constructor(

) : LibViewModel() {

    val message = textInputControl("")
    val sendButtonEnabled = State(false)

    init {
        message.text.observable
            .map {
                // Strictly longer than 50 characters: 50 keeps sending disabled, 51 non-blank
                // characters enable it.
                !it.isBlank() && it.length > minimalMessageLength
            }
            .subscribe(sendButtonEnabled.consumer)
            .untilDestroy()
    }
}
