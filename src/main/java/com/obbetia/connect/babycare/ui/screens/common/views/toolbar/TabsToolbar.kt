package com.obbetia.connect.babycare.ui.screens.common.views.toolbar

import android.content.Context
import android.graphics.Outline
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.view.WindowInsets
import android.widget.TextView
import com.obbetia.connect.babycare.R
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import kotlin.Unit

/**
 * TabsToolbar is for screens that have two different appearances.
 *
 * The toolbar consists of the following elements:
 * 1) An optional title (using the ToolbarControls style title)
 * 2) An optional back button (using the ToolbarControls style back button)
 * 3) An optional left option text button (using the ToolbarControls style left option text button)
 * 4) An optional right option text button (using the ToolbarControls style right option text button)
 * 5) An optional right option icon button (using the ToolbarControls style right option icon button)
 * 6) Tabs labels for each tab.
 * 7) A currently selected tab index for which tab is active (i.e., selected)
 *
 *
 * So it is possible for a screen to have a title, an optional back button on the left,
 * two optional buttons on the right, and TWO tabs with labels
 *
 * The widget exposes an Observable for which tab index is currently selected, with
 * tab selection handled automatically as each tab is tapped.  In addition, each
 * button (back button, right option button, etc) that was declared as 'enabled' can
 * have onClick logic attached.
 *
 */

class TabsToolbar @JvmOverloads constructor(context: Context,
                                            attrs: AttributeSet? = null,
                                            defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Starts at 0 so a subscriber always receives a current index at once, and the saved-state
     * read of its value never sees null.
     */
    private val currentTabIndexRelay = BehaviorRelay.createDefault(0)
    /**
     * Lazy because property initializers run before the init block inflates the layout, so an
     * eager lookup here would find no ToolbarControls.
     */
    val backButtonClicks: Observable<Unit> by lazy { findViewById<ToolbarControls>(R.id.toolbar_controls).backButtonClicks }
    val leftOptionTextButtonClicks: Observable<Unit>
            by lazy { findViewById<ToolbarControls>(R.id.toolbar_controls).leftOptionTextButtonClicks }
    val rightOptionTextButtonClicks: Observable<Unit>
            by lazy { findViewById<ToolbarControls>(R.id.toolbar_controls).rightOptionTextButtonClicks }
    val rightOptionIconButtonClicks: Observable<Unit>
            by lazy { findViewById<ToolbarControls>(R.id.toolbar_controls).rightOptionIconButtonClicks }


    // The index of the currently selected tab
    val currentTabIndex: Observable<Int> = currentTabIndexRelay.distinctUntilChanged()


    init {
        inflate(context, R.layout.view_tabs_toolbar, this)

        context.obtainStyledAttributes(attrs, R.styleable.TabsToolbar, 0, 0)?.apply {
            // Sets up title at the center of the toolbar
            getString(9)?.let(this@TabsToolbar::setTitle)

            // Sets up the back button at the left of the toolbar
            if (getBoolean(0, false)) {
                enableBackButton()
            }

            // Sets up the left option text button at the left of the toolbar
            getString(3)?.let(this@TabsToolbar::enableLeftOptionTextButton)

            // Sets up the right option at the right of the toolbar
            getString(6)?.let(this@TabsToolbar::enableRightOptionTextButton)
            getDrawable(5)?.let(this@TabsToolbar::enableRightOptionIconButton)

            // Set up tab labels
            getString(4)?.let {
                findViewById<TextView>(R.id.left_tab).text = it
            }
            getString(7)?.let {
                findViewById<TextView>(R.id.right_tab).text = it
            }

            // Set initial tab index
            currentTabIndexRelay.accept(getInt(8, 0))

            // Sets up background gradient colors
            findViewById<CurvedGradientView>(R.id.background_gradient).startColor =
                    getColor(2, findViewById<CurvedGradientView>(R.id.background_gradient).startColor)
            findViewById<CurvedGradientView>(R.id.background_gradient).endColor =
                    getColor(1, findViewById<CurvedGradientView>(R.id.background_gradient).endColor)


            // Returns the typed array to its pool; no attribute may be read after this call.
            recycle()
        }

        // Borrows the gradient view's outline so elevation shadows and clipping follow its shape
        // rather than this view's rectangle.
        outlineProvider = object: ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                findViewById<CurvedGradientView>(R.id.background_gradient).outlineProvider.getOutline(view, outline)
            }
        }

        // Manage tab selection when a tab label is clicked
        Observable.merge(
                findViewById<TextView>(R.id.left_tab)
                        .clicks()
                        .map { 0 },
                findViewById<TextView>(R.id.right_tab)
                        .clicks()
                        .map { 1 })
                .subscribe(currentTabIndexRelay)

        // Highlight the selected tab
        currentTabIndexRelay.subscribe {
            // Only 0 and 1 mark a tab; any other index, such as an out-of-range attribute value,
            // leaves both tabs unselected and plain.
            findViewById<TextView>(R.id.left_tab).isSelected = it == 0
            findViewById<TextView>(R.id.left_tab).setTypeface(if (it == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)

            findViewById<TextView>(R.id.right_tab).isSelected = it == 1
            findViewById<TextView>(R.id.right_tab).setTypeface(if (it == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        }
    }


    /**
     *  Sets the text of the title (as a CharSequence) that will reside at the center of the toolbar
     */
    fun setTitle(text: CharSequence) {
        findViewById<ToolbarControls>(R.id.toolbar_controls).setTitle(text)
    }

    /**
     * Enables the back button at the left of the toolbar.
     */
    fun enableBackButton() {
        findViewById<ToolbarControls>(R.id.toolbar_controls).enableBackButton()
    }

    /**
     * Enables a text button at the left
     *
     * @param text The text of the button presented on the left
     */
    fun enableLeftOptionTextButton(text: CharSequence) {
        findViewById<ToolbarControls>(R.id.toolbar_controls).enableLeftOptionTextButton(text)
    }

    /**
     * Enables a text button at the right
     *
     * @param text The text of the button presented on the right
     */
    fun enableRightOptionTextButton(text: CharSequence) {
        findViewById<ToolbarControls>(R.id.toolbar_controls).enableRightOptionTextButton(text)
    }

    /**
     * Enables an icon button at the right
     *
     * @param icon The drawable of the icon to place in the button
     */
    fun enableRightOptionIconButton(icon: Drawable) {
        findViewById<ToolbarControls>(R.id.toolbar_controls).enableRightOptionIconButton(icon)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Asks for insets again on attach so the top margin is set even if insets were dispatched
        // before this view joined the window.
        requestApplyInsets()
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Only the controls are pushed down by the top system inset; the other children keep their
        // constraints.
        findViewById<ToolbarControls>(R.id.toolbar_controls).layoutParams = (findViewById<ToolbarControls>(R.id.toolbar_controls).layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = insets.systemWindowInsetTop
        }

        requestLayout()

        // Consumed here so children do not apply the same system inset a second time.
        return insets.consumeSystemWindowInsets()
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Throws if the superclass returns no state.
        val superState = super.onSaveInstanceState()!!

        val state = State(superState)
        state.currentTagIndex = currentTabIndexRelay.value!!

        val bundle = Bundle()
        // The key must match the one read in onRestoreInstanceState.
        bundle.putParcelable("reminderState", state)

        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state that is not a Bundle, or has no entry under the key, falls back to the empty
        // state and leaves the current tab index unchanged.
        val bundle = state as? Bundle
        val tabsState = bundle?.getParcelable<State>("reminderState")

        if (tabsState != null) {
            // Re-emitted to the relay; currentTabIndex will not repeat the value if it equals the
            // last one its subscriber saw.
            currentTabIndexRelay.accept(tabsState.currentTagIndex)

            super.onRestoreInstanceState(tabsState.superState)
        } else {
            super.onRestoreInstanceState(BaseSavedState.EMPTY_STATE)
        }
    }


    class State : BaseSavedState {

        var currentTagIndex = 0

        constructor(superState: Parcelable) : super(superState)

        /**
         * Reads must follow the same order as writeToParcel: superclass state first, then the
         * index.
         */
        constructor(source: Parcel) : super(source) {
            currentTagIndex = source.readInt()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)

            parcel.writeInt(currentTagIndex)
        }

        /**
         * Naming the companion CREATOR exposes the static CREATOR field that Parcelable
         * unmarshalling looks up.
         */
        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                return State(parcel)
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }

    }

}
