/*
 * Compound view that inflates a header label above an editable text field and fills both from XML
 * attributes when it is constructed. Setting header passes whether the text is non-blank to
 * setVisible and then shows the text. inputText gives callers the inner EditText.
 */
package com.obbetia.connect.babycare.ui.screens.common.views.widgets

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.widget.EditText
import android.widget.TextView
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.views.setVisible
import kotlinx.android.synthetic.main.view_edit_text_with_header.view.*

class EditTextWithHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var header: CharSequence = ""
        set(value) {
            field = value
            header_text.setVisible(value.isNotBlank())
            header_text.text = value
        }

    // Lazy, so the synthetic lookup of input_text first runs at its first use inside init, which
    // comes after inflate has added the layout.
    val inputText by lazy<EditText> { input_text }

    init {
        inflate(context, R.layout.view_edit_text_with_header, this)

        // Each attribute is optional. A missing header becomes an empty string, which is blank and
        // so goes to setVisible as false. A missing text or hint leaves the field as the layout
        // defines it.
        context.obtainStyledAttributes(attrs, R.styleable.EditTextWithHeaderView, 0, 0)?.let { styleAttrs ->
            // Attribute indices: 0 = header, 1 = text, 2 = hint
            header = styleAttrs.getString(0) ?: ""
            styleAttrs.getString(1)?.let {
                inputText.setText(it, TextView.BufferType.EDITABLE)
            }
            styleAttrs.getString(2)?.let {
                inputText.hint = it
            }

            // Recycled only after all three reads, because a recycled TypedArray must not be read
            // again.
            styleAttrs.recycle()
        }
    }
}
