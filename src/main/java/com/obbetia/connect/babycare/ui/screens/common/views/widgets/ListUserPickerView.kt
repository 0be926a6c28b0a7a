/*
 * Shows a labelled row whose headline holds a value picked from a list dialog, and tapping
 * anywhere on the row opens that dialog. A pick writes selectedValue, whose setter updates the
 * headline and emits the value on selectedValueChanges. The dialog is built lazily on the first
 * tap from the values present then.
 */
package com.obbetia.connect.babycare.ui.screens.common.views.widgets

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import android.support.constraint.ConstraintLayout
import android.support.v7.app.AlertDialog
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeDrawable
import com.obbetia.connect.babycare.ui.screens.common.views.setVisible
import com.jakewharton.rxrelay2.PublishRelay

class ListUserPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Must be set before the first tap, because the dialog copies this list once and is then
     * reused.
     */
    var values: List<CharSequence> = emptyList()

    var labelText: CharSequence = ""
        set(value) {
            field = value
            findViewById<TextView>(R.id.label_text).text = value
        }

    var selectedValue: CharSequence? = null
        set(value) {
            // Assigning the current value again neither redraws nor emits, so subscribers see only
            // real changes; a null assignment is stored but never emitted.
            if (field == value) {
                return
            }
            field = value
            updateTextView()
            value?.let { selectedValueChanges.accept(it) }
        }

    var descriptionText: CharSequence = ""
        set(value) {
            field = value
            findViewById<TextView>(R.id.description_text).text = value
            // Visibility follows whether the text is non-blank.
            findViewById<TextView>(R.id.description_text).setVisible(value.isNotBlank())
        }

    val selectedValueChanges = PublishRelay.create<CharSequence>()

    protected val dialog by lazy {
        createPickerDialog()
    }

    init {
        initLayout(context, attrs)

        setOnClickListener {
            showPicker()
        }
    }

    private fun initLayout(context: Context, attrs: AttributeSet?) {
        inflate(context, R.layout.view_user_picker, this)

        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.BaseValuePickerView, 0 /* defStyleAttr*/, 0 /* defStyleRes */)

        attributes?.run {
            // XML attributes
            labelText = getString(R.styleable.BaseValuePickerView_label_text) ?: ""
            descriptionText = getString(R.styleable.BaseValuePickerView_description_text) ?: ""

            recycle()
        }

        background = context.getAttributeDrawable(android.R.attr.selectableItemBackground)
    }

    protected fun showPicker() {
        // Repeated taps while the dialog is open do nothing instead of calling show again.
        if (dialog.isShowing) {
            return
        }

        dialog.show()
    }

    private fun createPickerDialog(): Dialog {
        // This local copy shadows the property, and the item click indexes it, so which always
        // maps to the list as it was when the dialog was built.
        val values = values.toTypedArray()
        return AlertDialog.Builder(context)
            .setTitle(findViewById<TextView>(R.id.label_text).text)
            .setItems(values) { dialog, which ->
                selectedValue = values[which]
            }
            .create()
    }

    fun updateTextView() {
        // A null selection leaves the headline's previous text in place.
        selectedValue?.apply {
            findViewById<TextView>(R.id.headline_text).text = this
        }
    }
}
