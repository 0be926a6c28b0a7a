/*
 * A FrameLayout header with the same inner ToolbarControls, adding a right icon button and a
 * setTitle method, but no overline, headline or minimum height. Every public method and stream
 * looks up the controls by id and delegates to them, so the layout inflated at the start of init
 * must contain that id. XML attributes are applied in init through those same methods, and both
 * gradient colours can be set there. On attach it requests window insets, then offsets the
 * controls by the top system inset and consumes the insets.
 */
package com.obbetia.connect.babycare.ui.screens.common.views.toolbar

import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.view.WindowInsets
import android.widget.FrameLayout
import com.obbetia.connect.babycare.R
import io.reactivex.Observable

class SimpleToolbar
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // The first read resolves the controls' stream and the delegate caches it for later reads.
    val backButtonClicks: Observable<Unit> by lazy {
        findViewById<ToolbarControls>(R.id.toolbar_controls).backButtonClicks
    }

    val leftOptionTextButtonClicks: Observable<Unit> by lazy {
        findViewById<ToolbarControls>(R.id.toolbar_controls).leftOptionTextButtonClicks
    }

    val rightOptionTextButtonClicks: Observable<Unit> by lazy {
        findViewById<ToolbarControls>(R.id.toolbar_controls).rightOptionTextButtonClicks
    }

    val rightOptionIconButtonClicks: Observable<Unit> by lazy {
        findViewById<ToolbarControls>(R.id.toolbar_controls).rightOptionIconButtonClicks
    }

    fun setTitle(text: CharSequence) {
        findViewById<ToolbarControls>(R.id.toolbar_controls).setTitle(text)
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

    fun enableRightOptionIconButton(icon: Drawable) {
        findViewById<ToolbarControls>(R.id.toolbar_controls).enableRightOptionIconButton(icon)
    }

    init {
        inflate(context, R.layout.view_simple_toolbar, this)

        // The styled attributes come from one TypedArray that is recycled after every value is
        // read.
        context.obtainStyledAttributes(attrs, R.styleable.SimpleToolbar, 0, 0)?.apply {

            // When the attribute is absent, getString returns null and the title in the layout is
            // left as it is.
            getString(R.styleable.SimpleToolbar_simple_title)?.apply {
                setTitle(this)
            }

            val hasBackButton = getBoolean(R.styleable.SimpleToolbar_isBackButtonEnabled, false)
            if (hasBackButton) {
                enableBackButton()
            }

            getString(R.styleable.SimpleToolbar_leftOptionTextButtonText)?.apply {
                enableLeftOptionTextButton(this)
            }

            getString(R.styleable.SimpleToolbar_rightOptionTextButtonText)?.apply {
                enableRightOptionTextButton(this)
            }

            // The icon button is enabled only when a drawable is given, since a missing attribute
            // yields null.
            getDrawable(R.styleable.SimpleToolbar_rightOptionIconButtonIcon)?.apply {
                enableRightOptionIconButton(this)
            }

            // Each colour falls back to the gradient's current value, so an absent attribute keeps
            // that colour unchanged.
            findViewById<CurvedGradientView>(R.id.background_gradient).apply {
                startColor = getColor(R.styleable.SimpleToolbar_gradient_start_color, startColor)
                endColor = getColor(R.styleable.SimpleToolbar_gradient_end_color, endColor)
            }

            recycle()
        }

        // Delegating to the gradient's provider gives this view the curved outline rather than its
        // rectangular bounds.
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                findViewById<CurvedGradientView>(R.id.background_gradient).outlineProvider.getOutline(view, outline)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This requests inset dispatch once attached, so onApplyWindowInsets gets called for this
        // view.
        requestApplyInsets()
    }

    // Shifts the controls below the status bar and consumes the system window insets
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // The params are cast to MarginLayoutParams and changed in place; for example, a 63px top
        // inset becomes a 63px top margin on the controls.
        findViewById<ToolbarControls>(R.id.toolbar_controls).layoutParams
                .apply {
                    this as MarginLayoutParams
                    topMargin = insets.systemWindowInsetTop
                }
        // The consumed insets are returned so other views do not apply the top inset a second
        // time.
        return insets.consumeSystemWindowInsets()
    }
}
