/*
 * Draws one stacked pump bar per weekday-view column on the StatsWeekView base, with the left
 * amount at the bottom and the right amount above it. Setting statsDataCustom recomputes the y
 * axis through the adjuster before invalidating. drawData walks every column, and unlike the month
 * view it has no size limit. Bars are inset from xPosS and xPosE by hSpace, and their vertical
 * edges come from valuesToPixelsY with vSpace gaps.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.feeding.pump.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.PumpEventEntity
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.StatsWeekView
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsWeekData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsXAxis
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxis

class PumpStatsWeekView : StatsWeekView {

    /**
     * Replacing the data recomputes the y axis and triggers a redraw.
     */
    var statsDataCustom: StatsWeekData<List<PumpEventEntity>> = StatsWeekData()
        set(value) {
            field = value
            adjustYAxisValues()
            invalidate()
        }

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
        val firstDt = minBtmPixel() - vSpace * 2
        var endPt: Float
        var startPt: Float
        var leftAmount: Float
        var rightAmount: Float
        var avgPixel: Float
        var leftBottomY: Float
        var rightBottomY: Float

        statsDataCustom.data.forEachIndexed { col, sessionList ->

            startPt = xPosS(col) + hSpace
            endPt = xPosE(col) - hSpace

            leftAmount = sessionList.sumOf { it.amountLeftMilliliters.toDouble() }.toFloat()
            rightAmount = sessionList.sumOf { it.amountRightMilliliters.toDouble() }.toFloat()

            // The left top and the right bottom are offset by vSpace in opposite directions,
            // giving a 2 * vSpace gap. When leftAmount is 0, the right bar's bottom is the pixel
            // of 0 shifted by 2 * vSpace, matching firstDt when yAxis.min is 0.
            leftBottomY = valuesToPixelsY(leftAmount) + vSpace
            val bottomMinusLeftBottom = if (leftAmount > 0) 0 else vSpace
            rightBottomY =
                valuesToPixelsY(if (leftAmount > 0) leftAmount else 0f) - vSpace - bottomMinusLeftBottom
            avgPixel = valuesToPixelsY(leftAmount + rightAmount) + vSpace

            dataPaint.style = Paint.Style.FILL_AND_STROKE

            // left amount at the bottom, right amount stacked on top
            if (leftAmount > 0) {
                // The colour is set only for a bar that is actually drawn, so a zero amount
                // changes neither the paint nor the canvas.
                dataPaint.color = context.getAttributeColor(R.attr.colorPrimary)
                canvas.drawRoundRect(
                    startPt, leftBottomY, endPt, firstDt,
                    rectRadius, rectRadius, dataPaint
                )
            }

            if (rightAmount > 0) {
                dataPaint.color = context.getAttributeColor(R.attr.colorPrimaryDark)
                canvas.drawRoundRect(
                    startPt, avgPixel, endPt, rightBottomY,
                    rectRadius, rectRadius, dataPaint
                )
            }
            // The paint is left in STROKE style after each column.
            dataPaint.style = Paint.Style.STROKE
        }
    }

    override fun adjustYAxisValues() {
        // Without an adjuster the current axis stays. Per-column totals use
        // amountTotalMilliliters, and empty data falls back to defMax and defMin.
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

    override val xAxis: StatsXAxis get() = statsDataCustom.xAxis
    override val yAxis: StatsYAxis get() = statsDataCustom.yAxis

    private fun minBtmPixel(): Float {
        // This is the pixel of the adjusted minimum, from which firstDt is derived.
        return valuesToPixelsY(yAxis.min)
    }

}
