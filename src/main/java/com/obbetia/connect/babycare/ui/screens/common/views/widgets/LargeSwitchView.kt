/*
 * Builds a two-label switch by inflating view_large_switch into itself and filling the left and
 * right labels from XML attributes. The labels' selected state follows the switch: the left label
 * is selected when unchecked and the right one when checked. The listener is registered in init
 * and then called once by hand, so the labels show the unchecked state before any user change.
 */
package com.obbetia.connect.babycare.ui.screens.common.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.TextView
import android.support.constraint.ConstraintLayout
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.views.dpToPx
import com.obbetia.connect.babycare.ui.screens.common.views.unit_x10_dp

class LargeSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy so the lookup runs only after init has inflated the layout; the first access is the
     * manual listener call in init.
     */
    val switchView by lazy { findViewById<CompoundButton>(R.id.switch_view) }

    private val checkedChangeListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            findViewById<TextView>(R.id.switch_left_text).isSelected = isChecked.not()
            findViewById<TextView>(R.id.switch_right_text).isSelected = isChecked
        }
    }

    init {
        inflate(context, R.layout.view_large_switch, this)

        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.LargeSwitchView, 0 /* defStyleAttr*/, 0 /* defStyleRes */)

        attributes?.run {
            // XML attributes
            findViewById<TextView>(R.id.switch_left_text).text = getString(R.styleable.LargeSwitchView_left_text) ?: ""
            findViewById<TextView>(R.id.switch_right_text).text = getString(R.styleable.LargeSwitchView_right_text) ?: ""

            recycle()
        }

        setPadding(context.unit_x10_dp, 0, context.unit_x10_dp, 0)
        elevation = resources.dpToPx(6f).toFloat()

        findViewById<SwitchToggleView>(R.id.switch_view).addOnCheckChangedListener(checkedChangeListener)
        // Primes the labels for the unchecked state without waiting for a change event.
        checkedChangeListener.onCheckedChanged(switchView, false)
    }
}
