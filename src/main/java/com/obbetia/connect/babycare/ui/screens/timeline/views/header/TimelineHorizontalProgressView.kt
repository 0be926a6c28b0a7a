/*
 * A horizontal header view that inflates a layout with month and week labels and draws a thin
 * progress bar along its bottom edge. Setting `month` or `week` rewrites the matching label right
 * away. Setting `progress` only invalidates, and `onDraw` then paints the full-width
 * primary-colored track with a white line over it up to the progress fraction. Each of the three
 * constructors repeats the same setup, so a change to that setup must be made in all of them.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.views.header

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.support.v4.content.ContextCompat
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.widget.LinearLayout
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.views.dpToPx
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import kotlinx.android.synthetic.main.view_timeline_horizontal_progress.view.*

class TimelineHorizontalProgressView : LinearLayout {
    // Fraction of the width covered by the white line. For example, 0.8 on a 400 px wide view
    // draws it to x = 320. The setter invalidates so that `onDraw` repaints with the new value.
    var progress: Float = 0.8f
        set(value) {
            field = value
            invalidate()
        }

    // Track paint: a 1 dp stroke in the theme's primary color that spans the full width.
    private val totalProgressColor = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getAttributeColor(R.attr.colorPrimary)
        strokeWidth = resources.dpToPx(1F).toFloat()
        style = Paint.Style.STROKE
    }

    // Drawn after the track, so the white segment overlays it.
    private val currentProgressColor = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.white)
        strokeWidth = resources.dpToPx(1F).toFloat()
        style = Paint.Style.STROKE
    }

    var month: Int = 1
        set(value) {
            field = value
            // The span is set before the rest is appended, so only the number and dot are
            // enlarged. For example, month 3 gives "3." at 1.5× size, followed by a space and the
            // month word.
            month_text.text = SpannableStringBuilder().apply {
                append("$value.")
                setSpan(RelativeSizeSpan(1.5F), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                append(" ")
                append(context.getString(R.string.date_month))
            }
        }

    var week: Int = 1
        set(value) {
            field = value
            week_text.text = "${context.getString(R.string.date_week)} $value"
        }

    constructor(context: Context?) : super(context) {
        inflate(this.context, R.layout.view_timeline_horizontal_progress, this)
        orientation = HORIZONTAL
        // Layouts skip `onDraw` by default; without this call the progress lines would never be
        // painted.
        setWillNotDraw(false)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        inflate(this.context, R.layout.view_timeline_horizontal_progress, this)
        orientation = HORIZONTAL
        setWillNotDraw(false)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
            context,
            attrs,
            defStyle) {
        inflate(this.context, R.layout.view_timeline_horizontal_progress, this)
        orientation = HORIZONTAL
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Full-width track along the bottom edge, overlaid by the current progress
        val y = measuredHeight - totalProgressColor.strokeWidth
        canvas.drawLine(0F, y, measuredWidth.toFloat(), y, totalProgressColor)
        canvas.drawLine(0F, y, measuredWidth * progress, y, currentProgressColor)
    }
}
