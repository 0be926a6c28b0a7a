/*
 * Builds a toolbar row from an inflated layout with a title, a back button, left and right text
 * buttons and a right icon button. Each part is set up from XML attributes at construction, or
 * later through the enable methods, which fill in the content and make the view visible. Click
 * events come out as lazily created shared observables, so all subscribers to one button use a
 * single upstream click subscription while any of them is subscribed.
 */
package com.obbetia.connect.babycare.ui.screens.common.views.toolbar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.obbetia.connect.babycare.R
import com.jakewharton.rxbinding2.view.clicks

import io.reactivex.Observable

class ToolbarControls @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.view_toolbar_controls, this)

        // The indexes 0 to 4 must match the attribute order of the ToolbarControls styleable
        // array, or the wrong attribute is read.
        context.obtainStyledAttributes(attrs, R.styleable.ToolbarControls, 0, 0)?.run {
            // A missing title attribute clears the title rather than keeping any text from the
            // layout.
            findViewById<TextView>(R.id.title).text = getString(4) ?: ""

            if (getBoolean(0, false))
                enableBackButton()

            getString(1)?.let { enableLeftOptionTextButton(it) }
            getString(3)?.let { enableRightOptionTextButton(it) }
            getDrawable(2)?.let { enableRightOptionIconButton(it) }

            // Recycle only after the last read, because the TypedArray must not be used once it is
            // recycled.
            recycle()
        }

        // This runs after the superclass constructor, so it replaces any background set through
        // XML attributes.
        setBackgroundColor(Color.TRANSPARENT)
    }

    fun setTitle(text: CharSequence) {
        findViewById<TextView>(R.id.title).text = text
    }

    /**
     * No method here hides a button again, so enabling cannot be undone through this class.
     */
    fun enableBackButton() {
        findViewById<ImageView>(R.id.back_button).visibility = View.VISIBLE
    }

    fun enableLeftOptionTextButton(text: CharSequence) {
        findViewById<TextView>(R.id.left_option_text_btn).text = text
        findViewById<TextView>(R.id.left_option_text_btn).visibility = View.VISIBLE
    }

    fun enableRightOptionTextButton(text: CharSequence) {
        findViewById<TextView>(R.id.right_option_text_btn).text = text
        findViewById<TextView>(R.id.right_option_text_btn).visibility = View.VISIBLE
    }

    fun enableRightOptionIconButton(icon: Drawable) {
        findViewById<ImageView>(R.id.right_option_icon_button).setImageDrawable(icon)
        findViewById<ImageView>(R.id.right_option_icon_button).visibility = View.VISIBLE
    }

    /**
     * Subscribing sets the view's click listener through RxBinding, which replaces any other
     * OnClickListener on that view.
     */
    val backButtonClicks: Observable<Unit> by lazy {
        findViewById<ImageView>(R.id.back_button).clicks().share()
    }

    val leftOptionTextButtonClicks: Observable<Unit> by lazy {
        findViewById<TextView>(R.id.left_option_text_btn).clicks().share()
    }

    val rightOptionTextButtonClicks: Observable<Unit> by lazy {
        findViewById<TextView>(R.id.right_option_text_btn).clicks().share()
    }

    val rightOptionIconButtonClicks: Observable<Unit> by lazy {
        findViewById<ImageView>(R.id.right_option_icon_button).clicks().share()
    }
}
