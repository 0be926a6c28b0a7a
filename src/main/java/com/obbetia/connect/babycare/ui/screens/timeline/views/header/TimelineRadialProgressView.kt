/*
 * A circular header panel that inflates a layout with month and week labels over a circular
 * background and draws a progress arc around them. The `month` and `week` setters update their
 * labels immediately. `progress` only triggers `invalidate`, after which `onDraw` sweeps the arc
 * from the top. Each of the three constructors repeats the same setup, so any change to it must be
 * applied to all three.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.views.header

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.views.dpToPx
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import kotlinx.android.synthetic.main.view_timeline_radial_progress.view.*

class TimelineRadialProgressView : ConstraintLayout {
    // Fraction of a full circle to sweep. For example, 0.8 × 360 gives a 288° arc. Invalidating
    // makes `onDraw` redraw with the new value.
    var progress: Float = 0.8f
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getAttributeColor(R.attr.colorPrimary)
        strokeWidth = resources.dpToPx(1F).toFloat()
        style = Paint.Style.STROKE
    }

    // Inset of the arc's oval on every side, which keeps the 1 dp stroke clear of the view's
    // edges.
    private val padding: Float = resources.dpToPx(3F).toFloat()

    var month: Int = 1
        set(value) {
            field = value
            // The 2× span covers only the text present when it is set, the number and dot. For
            // example, month 5 shows a large "5." with the month word on the line below.
            month_text.text = SpannableStringBuilder().apply {
                append("$value.")
                setSpan(RelativeSizeSpan(2.0F), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                append('\n')
                append(context.getString(R.string.date_month))
            }
        }

    var week: Int = 1
        set(value) {
            field = value
            week_text.text = "${context.getString(R.string.date_week)} $value"
        }

    constructor(context: Context?) : super(context) {
        inflate(this.context, R.layout.view_timeline_radial_progress, this)
        background = ContextCompat.getDrawable(this.context, R.drawable.toolbar_circular_floating_panel_background)
        // A 0.9 spacing multiplier pulls the two lines of the month label closer together.
        month_text.setLineSpacing(0F, 0.9F)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        inflate(this.context, R.layout.view_timeline_radial_progress, this)
        background = ContextCompat.getDrawable(this.context, R.drawable.toolbar_circular_floating_panel_background)
        month_text.setLineSpacing(0F, 0.9F)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
            context,
            attrs,
            defStyle) {
        inflate(this.context, R.layout.view_timeline_radial_progress, this)
        background = ContextCompat.getDrawable(this.context, R.drawable.toolbar_circular_floating_panel_background)
        month_text.setLineSpacing(0F, 0.9F)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Arc starts at the top (270°) and sweeps clockwise by the progress fraction
        canvas.drawArc(padding,
                padding,
                measuredWidth - padding,
                measuredHeight - padding,
                270F,
                progress * 360F,
                false,
                paint)
    }
}
