/*
 * A constraint-layout header that inflates its own layout and passes the title, the back button
 * and the text option buttons through to an inner ToolbarControls. It also shows optional overline
 * and headline text over a CurvedGradientView whose end colour it sets. XML attributes read in
 * init go through the same enable methods and property setters that callers use, so the layout
 * must be inflated first or every lookup would find nothing. Once attached, it asks for window
 * insets, moves the controls down by the top system inset and consumes the insets; its outline is
 * copied from the gradient view.
 */
package com.obbetia.connect.babycare.ui.screens.common.views.toolbar

import android.content.Context
import android.graphics.Outline
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.view.WindowInsets
import android.widget.TextView
import com.obbetia.connect.babycare.R
import io.reactivex.Observable

class LargeToolbar
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // The controls are looked up on the first read and the stream is cached, so later reads return
    // the same Observable.
    val backButtonClicks: Observable<Unit> by lazy {
        findViewById<ToolbarControls>(R.id.toolbar_controls).backButtonClicks
    }

    val leftOptionTextButtonClicks: Observable<Unit> by lazy {
        findViewById<ToolbarControls>(R.id.toolbar_controls).leftOptionTextButtonClicks
    }

    val rightOptionTextButtonClicks: Observable<Unit> by lazy {
        findViewById<ToolbarControls>(R.id.toolbar_controls).rightOptionTextButtonClicks
    }
    // The backing field only remembers the last value; the visible title lives in the controls.
    var title = ""
        set(value) {
            field = value
            findViewById<ToolbarControls>(R.id.toolbar_controls).setTitle(value)
        }

    // Null hides the text with GONE so it takes no space, while any non-null value, even an empty
    // string, shows it; the initial "" never reaches the view because an initializer bypasses the
    // setter.
    var overline: CharSequence? = ""
        set(value) {
            field = value
            if (value != null) {
                findViewById<TextView>(R.id.overline_text).text = value
                findViewById<TextView>(R.id.overline_text).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.overline_text).visibility = View.GONE
            }
        }

    var headline: CharSequence? = ""
        set(value) {
            field = value
            if (value != null) {
                findViewById<TextView>(R.id.headline_text).text = value
                findViewById<TextView>(R.id.headline_text).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.headline_text).visibility = View.GONE
            }
        }

    // Only the gradient's end colour is driven by this; the default 0 stays in the field and is
    // not pushed to the view.
    var color: Int = 0x0
        set(value) {
            field = value
            findViewById<CurvedGradientView>(R.id.background_gradient).endColor = value
        }

    fun enableBackButton() {
        findViewById<ToolbarControls>(R.id.toolbar_controls).enableBackButton()
    }

    fun enableLeftOptionTextButton(text: CharSequence) {
        findViewById<ToolbarControls>(R.id.toolbar_controls).enableLeftOptionTextButton(text)
    }

    fun enableRightOptionTextButton(text: CharSequence) {
        findViewById<ToolbarControls>(R.id.toolbar_controls).enableRightOptionTextButton(text)
    }

    init {
        inflate(context, R.layout.view_large_toolbar, this)


        // All attributes are read from one TypedArray, which must be recycled once the reads are
        // done.
        context.obtainStyledAttributes(attrs, R.styleable.LargeToolbar, 0, 0)?.apply {

            val hasBackButton = getBoolean(R.styleable.LargeToolbar_isBackButtonEnabled, false)
            if (hasBackButton) {
                enableBackButton()
            }

            // getString gives null when the attribute is absent, so a button is enabled only when
            // its text is supplied.
            getString(R.styleable.LargeToolbar_leftOptionTextButtonText)?.apply {
                enableLeftOptionTextButton(this)
            }

            getString(R.styleable.LargeToolbar_rightOptionTextButtonText)?.apply {
                enableRightOptionTextButton(this)
            }

            // Inside the nested apply, this is the String, while overline still resolves to the
            // toolbar property, so the setter runs and shows the view.
            getString(R.styleable.LargeToolbar_overline_text)?.apply {
                overline = this
            }

            getString(R.styleable.LargeToolbar_headline_text)?.apply {
                headline = this
            }

            // Falling back to the gradient's current end colour keeps its own default when the
            // attribute is missing; the view is written directly, so the color field stays 0.
            findViewById<CurvedGradientView>(R.id.background_gradient).endColor =
                    getColor(R.styleable.LargeToolbar_gradient_end_color, findViewById<CurvedGradientView>(R.id.background_gradient).endColor)
            recycle()
        }

        // Shape-dependent drawing such as shadows follows the curved gradient rather than the
        // rectangular bounds.
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                findViewById<CurvedGradientView>(R.id.background_gradient).outlineProvider.getOutline(view, outline)
            }
        }

        minHeight = resources.getDimensionPixelSize(R.dimen.toolbar_medium_height)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This asks for insets again once the view is in a window, so that onApplyWindowInsets
        // runs for this toolbar.
        requestApplyInsets()
    }

    // Shifts the controls below the status bar and consumes the system window insets
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // The cast assumes the controls' parent is this ConstraintLayout; reassigning the mutated
        // params makes the change take effect, e.g. a 63px status bar gives a 63px top margin.
        findViewById<ToolbarControls>(R.id.toolbar_controls).layoutParams = findViewById<ToolbarControls>(R.id.toolbar_controls).layoutParams
                .apply {
                    this as LayoutParams
                    topMargin = insets.systemWindowInsetTop
                }
        requestLayout()
        // Consuming the insets stops further views from applying the same top inset again.
        return insets.consumeSystemWindowInsets()
    }
}
