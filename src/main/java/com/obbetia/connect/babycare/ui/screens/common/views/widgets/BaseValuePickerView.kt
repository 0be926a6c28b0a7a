/*
 * Base class for a labelled row that opens a dialog, built by a subclass, when tapped, and shows
 * the selected value. The dialog is created on the first tap and reused after that. Assigning a
 * different selectedValue redraws the row through updateTextView and publishes the new value on
 * selectedValueChanges.
 */
package com.obbetia.connect.babycare.ui.screens.common.views.widgets

import android.app.Dialog
import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeDrawable
import com.obbetia.connect.babycare.ui.screens.common.views.setVisible
import com.jakewharton.rxrelay2.PublishRelay

abstract class BaseValuePickerView<T : Any> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var selectedValue: T? = null
        set(value) {
            // The equality check means that assigning the same value again neither redraws nor
            // emits. Assigning null redraws but emits nothing.
            if (field != value) {
                field = value
                updateTextView()
                value?.let { selectedValueChanges.accept(it) }
            }
        }

    var labelText: CharSequence = ""
        set(value) {
            field = value
            findViewById<TextView>(R.id.label_text).text = value
        }

    var descriptionText: CharSequence = ""
        set(value) {
            field = value
            findViewById<TextView>(R.id.description_text).text = value
            // Blank text, meaning empty or only whitespace, hides the description view.
            findViewById<TextView>(R.id.description_text).setVisible(value.isNotBlank())
        }

    /**
     * A PublishRelay does not replay, so a subscriber gets only values set after it subscribes.
     */
    val selectedValueChanges: PublishRelay<T> = PublishRelay.create<T>()

    init {
        initLayout(context, attrs)
        setOnClickListener {
            showPicker()
        }
    }

    private fun initLayout(context: Context, attrs: AttributeSet?) {
        View.inflate(context, R.layout.view_value_picker, this)

        context.obtainStyledAttributes(attrs, R.styleable.BaseValuePickerView, 0, 0)?.run {
            // Index 1 is the label and index 0 the description, matching the BaseValuePickerView
            // styleable order.
            labelText = getString(1) ?: ""
            descriptionText = getString(0) ?: ""

            recycle()
        }

        // Replaces any XML background with the theme's selectable item background, which gives
        // touch feedback.
        background = context.getAttributeDrawable(android.R.attr.selectableItemBackground)
    }

    protected open fun showPicker() {
        // Skips show while the dialog is already on screen, for example after repeated taps.
        dialog.takeIf { !it.isShowing }?.show()
    }

    protected abstract fun createPickerDialog(): Dialog

    protected abstract fun updateTextView()

    /**
     * Lazy creation keeps createPickerDialog out of the base constructor, so it runs only once the
     * subclass is fully built.
     */
    protected val dialog: Dialog by lazy {
        createPickerDialog()
    }
}
