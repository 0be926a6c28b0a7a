/*
 * Lets a view model request an image and await its string result: subscribing fires a chooser
 * command, and the view answers through the result action.
 */
package com.obbetia.connect.babycare.ui.screens.common.controls

import de.renvivex.archlib.controls.BaseControl
import de.renvivex.archlib.core.LibViewModel
import io.reactivex.Maybe
import kotlin.Unit

class ImagePickerControl(vm: LibViewModel) : BaseControl() {

    val openChooserCommand = vm.Command<Unit>()
    private val result = vm.Action<String>()

    /**
     * An empty result, which sendError sends, completes this without a value.
     */
    fun pickImage(): Maybe<String> =
        getRelay(result)
            .doOnSubscribe { getRelay(openChooserCommand).accept(Unit) }
            .takeWhile { it.isNotEmpty() }
            .firstElement()

    fun sendResult(imageUrl: String) {
        getRelay(result).accept(imageUrl)
    }

    fun sendError(error: Throwable) {
        getRelay(result).accept("")
    }

}
