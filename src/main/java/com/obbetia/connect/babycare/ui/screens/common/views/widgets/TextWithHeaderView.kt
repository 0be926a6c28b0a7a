/*
 * Compound view pairing an optional header line with body text, both settable from XML attributes
 * or from code. Each property setter writes straight into the inflated child views.
 */
package com.obbetia.connect.babycare.ui.screens.common.views.widgets

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.widget.TextView
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.app.utils.bindings.TextFormattingUtils
import com.obbetia.connect.babycare.ui.screens.common.views.setVisible

class TextWithHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var header: CharSequence = ""
        set(value) {
            field = value
            // A blank header hides its view instead of leaving an empty line.
            findViewById<TextView>(R.id.header_text).setVisible(!value.isNullOrBlank())
            findViewById<TextView>(R.id.header_text).text = value
        }

    var text: CharSequence = ""
        set(value) {
            field = value
            findViewById<TextView>(R.id.content_text).text = TextFormattingUtils.formatBluetoothWord(value)
        }

    init {
        // Inflation must come first, because the setters below look up the child views.
        inflate(context, R.layout.view_text_with_header, this)
        context.obtainStyledAttributes(
                attrs,
                R.styleable.TextWithHeaderView, 0, 0)?.let {
            // Attributes are read by index, in the styleable's order, and a missing one becomes an
            // empty string.
            header = it.getString(0) ?: ""
            text = it.getString(1) ?: ""
            it.recycle()
        }
    }
}
