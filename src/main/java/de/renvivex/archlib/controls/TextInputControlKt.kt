/*
 * Binds a TextInputControl to an EditText in both directions. Changes to the text state are
 * written into the widget on the main thread. User edits flow back into textChanges. A local flag
 * keeps writes to the widget from being reported again as input.
 */
package de.renvivex.archlib.controls

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.widget.EditText
import com.jakewharton.rxbinding2.widget.textChanges
import de.renvivex.archlib.core.LibView
import de.renvivex.archlib.core.LibViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * By default the formatter returns input unchanged and errors are cleared on user input.
 */
fun LibViewModel.textInputControl(text: String = "", formatter: (String)->String = { it }, hideErrorOnUserInput: Boolean = true) = TextInputControl(this, text, formatter, hideErrorOnUserInput)

fun TextInputControl.bind(editText: EditText, view: LibView<*>) {
    // Set while the text is written into the view, so that change is not reported back as user input
    var ourTextChange = false
    view.viewDelegate.untilUnbind(text.observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val editable = editText.text
                // When the widget already shows the same characters, it is left alone, so its
                // spans are kept.
                if (!it.contentEquals(editable)) {
                    ourTextChange = true

                    if (editable is Spanned) {
                        // All span types from the current content are copied onto the new string
                        // before it replaces the content.
                        val span = SpannableString(it)
                        TextUtils.copySpansFrom(editable, 0, span.length, null, span, 0)
                        editable.replace(0, editable.length, span)
                    } else {
                        editable.replace(0, editable.length, it)
                    }

                    ourTextChange = false
                }
            })

    // skipInitialValue drops the emission made when subscribing, so binding alone does not count
    // as user input.
    view.viewDelegate.untilUnbind(editText.textChanges().skipInitialValue().filter { !ourTextChange }.map { it.toString() }.subscribe(textChanges.consumer))
}
