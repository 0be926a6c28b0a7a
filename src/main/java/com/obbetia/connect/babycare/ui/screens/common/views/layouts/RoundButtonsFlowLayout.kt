/*
 * Arranges its children in a grid of fixed-width cells, left to right and then top to bottom. It
 * fits as many columns as the width allows and spreads the leftover width as gaps. Each row is as
 * tall as its tallest child, and rows are separated by a fixed vertical gap. Behind each row it
 * draws a grey rounded pill. onMeasure sets columns, rows and horizontalGap, which onLayout and
 * onDraw then read, so measuring must come first. Only RoundButtonWithText children are accepted.
 */
package com.obbetia.connect.babycare.ui.screens.common.views.layouts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.views.dpToPx
import com.obbetia.connect.babycare.ui.screens.common.views.unit_x2_dp
import com.obbetia.connect.babycare.ui.screens.common.views.unit_x3_dp
import com.obbetia.connect.babycare.ui.screens.common.views.unit_x7_dp
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.RoundButtonWithText
import kotlin.math.ceil

class RoundButtonsFlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ViewGroup(context, attrs, defStyleAttr) {

    private val minHorizontalGap = context.unit_x3_dp
    private val verticalGap = context.unit_x7_dp
    /**
     * The first row's pill starts this fraction of that row's height below the top.
     */
    private val backgroundVerticalDisplacementFactor = 0.35f

    private var columns: Int = 0
    private var rows: Int = 0
    private val columnWidth: Int = resources.dpToPx(60f)
    private var horizontalGap: Int = 0

    private val backgroundHorizontalPadding: Float = context.unit_x2_dp.toFloat()
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.CF5F5F5)
    }

    init {
        // A ViewGroup skips onDraw unless this is cleared, and the row pills are drawn there.
        setWillNotDraw(false)
        clipToPadding = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)

        for (index in 0 until childCount) {
            val child = getChildAt(index)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
        }

        // With no children the height is 0, and columns and rows keep their previous values.
        if (childCount == 0) {
            setMeasuredDimension(width, 0)
            return
        }

        val availableWidth = width - paddingStart - paddingEnd
        // Fits n cells with n - 1 minimum gaps. For example, with 320 px available, 60 px cells
        // and a 12 px gap, (320 + 12) / 72 = 4 columns.
        // At least one column, even when not even one cell fits.
        columns = ((availableWidth + minHorizontalGap) / (columnWidth + minHorizontalGap)).coerceAtLeast(1)
        rows = ceil(childCount.toDouble() / columns).toInt()

        // The leftover width is spread evenly between the columns. In the example above, (320 -
        // 240) / 3 = 26 px. A single column has no gap.
        horizontalGap = if (columns > 1) (availableWidth - columns * columnWidth) / (columns - 1) else 0

        // Example: two rows 80 and 90 px tall, a 28 px gap and no padding give 28 + 80 + 90 = 198
        // px.
        var height = verticalGap * (rows - 1) + paddingTop + paddingBottom
        for (i in 0 until rows) {
            height += calculateMaxRowHeight(i, true)
        }

        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (index in 0 until childCount) {
            // Row-major placement: with 4 columns, index 5 lands in column 1 of row 1.
            val column = index % columns
            val row = index / columns

            val child = getChildAt(index)
            val left = paddingStart + column * (horizontalGap + columnWidth)
            // Centres the child in its cell; a child wider than the cell gets a negative offset
            // and overhangs both sides.
            val centeredLeft = (left + (columnWidth - child.measuredWidth) / 2f).toInt()
            var top = paddingTop
            // A row's top is the sum of all earlier rows' heights plus one gap each, recomputed
            // for every child.
            for (i in 0 until row) {
                top += calculateMaxRowHeight(i, true) + verticalGap
            }

            child.layout(centeredLeft, top, centeredLeft + child.measuredWidth, top + child.measuredHeight)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (childCount == 0) return

        // Pill positions start at 0 in view coordinates, not at paddingTop.
        var top = 0f
        for (i in 0 until rows) {
            val rowHeight = calculateMaxRowHeight(i, false)
            // Each pill is its row height minus one gap; a corner radius of half that height makes
            // its ends semicircles.
            val height = rowHeight - verticalGap
            // Example: rows 100 px tall with a 28 px gap put the first pill at 35 with height 72
            // and the second at 35 + 128 = 163.
            top += when (i) {
                0 -> rowHeight * backgroundVerticalDisplacementFactor
                else -> (calculateMaxRowHeight(i - 1, false) + verticalGap).toFloat()
            }
            canvas.drawRoundRect(backgroundHorizontalPadding, top, measuredWidth - backgroundHorizontalPadding, top + height,
                    height / 2f, height / 2f, backgroundPaint)
        }
    }

    /**
     * Returns the tallest child in the row, or 0 for a row with no children. Measuring and layout
     * pass true, because child.height is only valid after layout. Drawing passes false to use the
     * laid-out heights.
     */
    private fun calculateMaxRowHeight(row: Int, useMeasuredValue: Boolean): Int {
        var maxHeight = 0
        for (i in 0 until columns) {
            val childIndex = row * columns + i
            // Skips the empty cells of a partly filled last row.
            if (childIndex !in 0 until childCount) continue

            val child = getChildAt(childIndex)
            val childHeight = if (useMeasuredValue) child.measuredHeight else child.height
            if (childHeight > maxHeight) {
                maxHeight = childHeight
            }
        }
        return maxHeight
    }

    /**
     * ViewGroup's shorter addView overloads, including XML inflation, end up here, so any other
     * child type throws.
     */
    override fun addView(child: View, index: Int, params: LayoutParams) {
        if (child !is RoundButtonWithText) {
            throw IllegalArgumentException("Child is not a RoundButtonWithText, but a ${child.javaClass}")
        }
        super.addView(child, index, params)
    }
}
