/*
 * Single-choice variant of BaseValuePickerView for text values. Its dialog pre-checks the current
 * selection, stores the tapped row's text in selectedValue and then closes.
 */
package com.obbetia.connect.babycare.ui.screens.common.views.widgets

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import android.support.v7.app.AlertDialog
import com.obbetia.connect.babycare.R

class ListValuePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseValuePickerView<CharSequence>(context, attrs, defStyleAttr) {

    var values: List<CharSequence> = emptyList()

    /**
     * indexOf gives -1 when nothing is selected or the value is not in the list, which leaves no
     * row checked.
     */
    override fun createPickerDialog(): Dialog {
        val values = values.toTypedArray()
        return AlertDialog.Builder(context)
            .setTitle(findViewById<TextView>(R.id.label_text).text)
            .setSingleChoiceItems(
                values,
                this.values.indexOf(selectedValue)
            ) { dialog, which ->
                selectedValue = values[which]
                // Single-choice items do not close the dialog on their own, so it is dismissed
                // after the pick.
                dialog.dismiss()
            }
            .create()
    }

    override fun updateTextView() {
        selectedValue?.apply {
            findViewById<TextView>(R.id.headline_text).text = this
        }
    }
}
