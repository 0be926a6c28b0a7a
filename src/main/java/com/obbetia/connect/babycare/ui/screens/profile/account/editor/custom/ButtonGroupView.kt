/*
 * Horizontal row of equally wide TextView buttons built from a styled label array, working as a
 * single-choice selector. Setting selectedValue, by click or from code, marks the matching button
 * selected and publishes the value on selectedValueChanges.
 */
package com.obbetia.connect.babycare.ui.screens.profile.account.editor.custom

import android.content.Context
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.obbetia.connect.babycare.R
import com.jakewharton.rxrelay2.PublishRelay

class ButtonGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init so the relay exists when init assigns the first label; a PublishRelay
     * does not replay that first value to later subscribers.
     */
    val selectedValueChanges: PublishRelay<CharSequence> = PublishRelay.create()

    var selectedValue: CharSequence? = null
            set(value) {
                if (field == value) return
                field = value

                selectOption(value)

                // A value that matches no button deselects every button and is still published
                // here; null is never published, so each non-null change emits exactly once.
                if (value != null && getButtons().none { it.text == value }) selectedValueChanges.accept(value)
            }

    init {
        background = ContextCompat.getDrawable(context, R.drawable.button_group_background)
        orientation = HORIZONTAL

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ButtonGroupView, 0, 0)

        attributes?.let {
            val labels = it.getTextArray(0)

            labels.forEach { label ->
                addButton(label, attrs, defStyleAttr)
            }

            selectedValue = labels[0]

            it.recycle()
        }
    }

    private fun addButton(label: CharSequence, attrs: AttributeSet?, defStyleAttr: Int) {
        val button = TextView(context, attrs, defStyleAttr, R.style.ButtonGroupItem)

        // Zero width with weight 1 splits the row equally among the buttons.
        button.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f)
        button.text = label
        button.setOnClickListener { selectedValue = button.text }

        addView(button)
    }

    private fun selectOption(value: CharSequence?) =
        getButtons()
            .firstOrNull { it.text == value }
            .let { selectOption(it) }

    private fun selectOption(button: TextView?) {
        getButtons().forEach { it.isSelected = it == button }

        button?.let { selectedValueChanges.accept(it.text) }
    }

    /**
     * Every child is cast, so only TextViews may be added to this view.
     */
    private fun getButtons(): List<TextView> =
        (0 until childCount).map(this::getChildAt).map { it as TextView }
}
