/*
 * Draws a stacked bar chart of pumped milk for each column of a day on top of the StatsDayView
 * base. Assigning statsDataCustom rescales the y axis and requests a redraw. drawData then sums
 * each column's events into a left amount and a right amount, and paints them as two stacked
 * rounded bars. xPosS and xPosE place each bar horizontally, and they depend on x24GridWidth being
 * set at the start of drawData.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.feeding.pump.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.PumpEventEntity
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.StatsDayView
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsDayData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsXAxis
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxis

class PumpStatsDayView : StatsDayView {

    /**
     * The y axis is recomputed from the new data before invalidate, so the next draw scales
     * against the new range.
     */
    var statsDataCustom: StatsDayData<List<PumpEventEntity>> = StatsDayData(context.getString(R.string.date_oclock))
        set(value) {
            field = value
            adjustYAxisValues()
            invalidate()
        }

    /**
     * Width of one column. It stays 0 until the first drawData, so before that xPosS and xPosE
     * return z2.left offset only by vSpace.
     */
    private var x24GridWidth: Float = 0.0f

    /**
     * The one-argument path passes null attrs down through the two- and three-argument
     * constructors.
     */
    constructor(context: Context) : this(context, null) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0) {
        readAttributes(context, attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readAttributes(context, attrs)
        init()
    }

    override fun drawData(canvas: Canvas) {
        // Each column is a sixth of xGridWidth, e.g. 60 px gives 10 px columns.
        x24GridWidth = xGridWidth / 6f

        var leftAmount: Float
        var rightAmount: Float
        var selectedAmount: Float

        statsDataCustom.data.forEachIndexed {it, sessionList ->
            val left = xPosS(it)
            val right = xPosE(it)

            leftAmount = sessionList.sumOf { it.amountLeftMilliliters.toDouble() }.toFloat()
            rightAmount = sessionList.sumOf { it.amountRightMilliliters.toDouble() }.toFloat()
            selectedAmount = leftAmount + rightAmount

            // bars start at the default minimum of the y axis
            val bottomY = valuesToPixelsY(yAxis.defMin)
            // The left bar runs from defMin up to leftAmount, and the right bar continues from
            // there to leftAmount + rightAmount. For example, 40 and 60 give segments 0..40 and
            // 40..100 in axis units when defMin is 0.
            val leftBottomY = valuesToPixelsY(leftAmount)
            val selectedBottomY = valuesToPixelsY(selectedAmount)

            // left amount at the bottom, right amount stacked on top
            dataPaint.color = context.getAttributeColor(R.attr.colorPrimary)
            dataPaint.style = Paint.Style.FILL_AND_STROKE

            // A zero amount draws nothing, so a column with no sessions gets no bar.
            if (leftAmount > 0) {
                canvas.drawRoundRect(
                    left, leftBottomY,
                    right, bottomY,
                    rectRadius, rectRadius,
                    dataPaint
                )
            }

            dataPaint.color = context.getAttributeColor(R.attr.colorPrimaryDark)
            dataPaint.style = Paint.Style.FILL_AND_STROKE

            if (rightAmount > 0) {
                canvas.drawRoundRect(
                    left, selectedBottomY,
                    right, leftBottomY,
                    rectRadius, rectRadius,
                    dataPaint
                )
            }
        }
    }

    override fun xPosS(column: Int): Float {
        // Bars are inset by vSpace from both column edges, e.g. column 2 with 10 px columns starts
        // at z2.left + 20 + vSpace.
        val left = z2.left + (x24GridWidth * column)
        return left + vSpace
    }

    override fun xPosE(column: Int): Float {
        val right = z2.left + (x24GridWidth * column) + x24GridWidth
        return right - vSpace
    }

    override val xAxis: StatsXAxis get() = statsDataCustom.xAxis
    override val yAxis: StatsYAxis get() = statsDataCustom.yAxis

    override fun adjustYAxisValues() {
        // Skipped when adjuster is null. Each column's total sums amountTotalMilliliters, not the
        // left and right amounts that are drawn. defMax and defMin are used only when data is
        // empty, and a column with no events counts as 0.
        adjuster?.let { adjuster ->
            val maxValue = statsDataCustom.data.map {
                it.map { pumpEventEntity -> pumpEventEntity.amountTotalMilliliters }.sum()
            }.maxOrNull() ?: yAxis.defMax
            val minValue = statsDataCustom.data.map {
                it.map { pumpEventEntity -> pumpEventEntity.amountTotalMilliliters }.sum()
            }.minOrNull() ?: yAxis.defMin
            statsDataCustom.yAxis = adjuster.adjust(minValue, maxValue, yAxis)
        }
    }

}
