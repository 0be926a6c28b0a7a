/*
 * A toolbar view that inflates its own layout and, when its direct parent is an AppBarLayout,
 * animates its children as the bar scrolls. The offset listener turns the bar's offset into an
 * expand progress from 0 (collapsed) to 1 (expanded) and hands it to updateExpandState, which
 * fades and moves the views and records whether the bar is fully open. On save, that flag travels
 * inside a Bundle; on restore, it re-opens or collapses the parent bar without animation.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.views.header

import android.content.Context
import android.graphics.Outline
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.constraint.ConstraintLayout
import android.support.design.widget.AppBarLayout
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.views.toolbar.ToolbarCurvedImageView
import kotlin.math.sqrt

class TimelineToolbar : ConstraintLayout {

    /**
     * The view lookups run once, on first access, and are cached after that.
     */
    val progressView by lazy {
        findViewById<TimelineHorizontalProgressView>(R.id.progress_view)
    }

    val babyPhotoView by lazy {
        findViewById<ToolbarCurvedImageView>(R.id.toolbar_image)
    }

    val leftArrowButton by lazy{
        findViewById<ImageView>(R.id.left_arrow_btn)
    }

    val rightArrowButton by lazy{
        findViewById<ImageView>(R.id.right_arrow_btn)   
    }


    private var expanded = false

    var name: CharSequence
        get() = findViewById<TextView>(R.id.name_text).text
        set(value) {
            (findViewById<TextView>(R.id.name_text)).text = value
        }

    constructor(context: Context) : super(context) {
        ConstraintLayout.inflate(context, R.layout.view_timeline_toolbar, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        ConstraintLayout.inflate(context, R.layout.view_timeline_toolbar, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
            attrs,
            defStyleAttr) {
        ConstraintLayout.inflate(context, R.layout.view_timeline_toolbar, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val parent = parent
        if (parent is AppBarLayout) {
            parent.addOnOffsetChangedListener(offsetChangedListener)

            // Clearing the animator stops the bar's default elevation animation when it lifts.
            parent.stateListAnimator = null

            // The bar's outline, and so its shadow, follows the shape of the curved photo view.
            parent.outlineProvider = outline
        }
    }

    /**
     * Removing the listener here stops a detached toolbar from still receiving offsets from its
     * old parent.
     */
    override fun onDetachedFromWindow() {
        (parent as? AppBarLayout)?.removeOnOffsetChangedListener(offsetChangedListener)
        super.onDetachedFromWindow()
    }

    private val offsetChangedListener = object : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
            // The offset runs from 0 down to minus the scroll range. For example, with a range of
            // 200, an offset of -50 gives 1 + (-50/200) = 0.75.
            val expandProgress = 1f + i.toFloat() / appBarLayout.totalScrollRange.toFloat()
            // The negated offset is the positive distance the bar has scrolled.
            updateExpandState(expandProgress, -i)
        }
    }

    internal fun updateExpandState(expandProgress: Float, top: Int) {
        // Only an exact 1f counts as expanded, so a partly open bar is saved as collapsed.
        expanded = expandProgress == 1f

        findViewById<ToolbarCurvedImageView>(R.id.toolbar_image).alpha = expandProgress
        // At progress 1 the progress bar is pushed down by its full height; at 0 it sits in place.
        findViewById<TimelineHorizontalProgressView>(R.id.progress_view).translationY = findViewById<TimelineHorizontalProgressView>(
            R.id.progress_view).height * expandProgress

        // This centres the name text between the scrolled distance and the progress view's top.
        findViewById<TextView>(R.id.name_text).translationY = (findViewById<TimelineHorizontalProgressView>(
                R.id.progress_view).top + top) / 2f - (findViewById<TextView>(R.id.name_text).height / 2f)
        // The square root makes the progress bar appear quickly as the bar collapses; for example,
        // progress 0.25 gives alpha 0.5.
        findViewById<TimelineHorizontalProgressView>(R.id.progress_view).alpha = 1 - sqrt(expandProgress)

        // The arrows copy the alpha set just above, so they must be updated after it.
        findViewById<ImageView>(R.id.left_arrow_btn).alpha=progressView.alpha
        findViewById<ImageView>(R.id.right_arrow_btn).alpha=progressView.alpha
    }

    private val outline = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            findViewById<ToolbarCurvedImageView>(R.id.toolbar_image).outlineProvider.getOutline(view, outline)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val parcelable = super.onSaveInstanceState()!!
        val state = State(parcelable)
        state.expanded = expanded

        // onRestoreInstanceState expects exactly this Bundle, with the state under the key "s".
        val bundle = Bundle()
        bundle.putParcelable("s", state)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val bundle = state as? Bundle
        val s = bundle?.getParcelable<State>("s")
        if (s != null) {
            (parent as? AppBarLayout)?.setExpanded(s.expanded, false)
            super.onRestoreInstanceState(s.superState)
        } else {
            // Any other state falls back to the empty base state.
            super.onRestoreInstanceState(BaseSavedState.EMPTY_STATE)
        }
    }

    /**
     * This carries the expanded flag alongside the superclass state, written as one byte after the
     * superclass fields.
     */
    class State : BaseSavedState {
        var expanded = false

        constructor(superState: Parcelable) : super(superState)

        constructor(source: Parcel) : super(source) {
            // The byte is read back in the same order writeToParcel writes it.
            expanded = source.readByte() != 0.toByte()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeByte(if (expanded) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State = State(parcel)
            override fun newArray(size: Int) = arrayOfNulls<State>(size)
        }
    }
}
