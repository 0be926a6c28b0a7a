/*
 * Draws a weekly stacked bar chart of breast-feeding time, with one bar per entry of
 * statsDataCustom.data. Each entry's events are split by side and summed in minutes. The left-side
 * total is drawn from the bottom and the right-side total is stacked above it. Assigning
 * statsDataCustom recomputes the y-axis range through the inherited adjuster, and it triggers a
 * redraw. The axes are read back from the same data object, so a new data object also brings its
 * own axes.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.feeding.breast.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.BreastEventEntity
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.StatsWeekView
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsWeekData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsXAxis
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxis
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxisAdjust

import org.threeten.bp.Duration
import kotlin.math.abs

class BreastStatsWeekView : StatsWeekView {

    /**
     * Recomputing the axis must come before invalidate(), so that the next drawData pass maps
     * values with the updated yAxis.
     */
    var statsDataCustom: StatsWeekData<List<BreastEventEntity>> = StatsWeekData()
        set(value) {
            field = value
            adjustYAxisValues()
            invalidate()
        }

    constructor(context: Context) : this(context, null) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    ) {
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


    override fun drawData(c: Canvas) {
        // Each index is one slot on the x-axis. Durations are whole minutes, truncated and made
        // non-negative by abs. Events whose side is neither Left nor Right are left out of both
        // bars.
        statsDataCustom.data.forEachIndexed { index: Int, breastEvents: List<BreastEventEntity> ->
            val leftValue = breastEvents.filter { it.side == BreastEventEntity.Side.Left }
                .sumOf { abs(Duration.between(it.startTime, it.endTime).toMinutes().toInt()) }.toFloat()
            val rightValue = breastEvents.filter { it.side == BreastEventEntity.Side.Right }
                .sumOf { abs(Duration.between(it.startTime, it.endTime).toMinutes().toInt()) }.toFloat()

            // The right-side bar is stacked on top of the left-side bar
            val rectLeft = xPosS(index) + hSpace
            val rectRight = xPosE(index) - hSpace
            // Both bars sit 2*vSpace above the pixel for yAxis.min.
            val rectBottom = minBtmPixel() - 2 * vSpace
            val rectTopLeft = valuesToPixelsY(leftValue) + vSpace
            // With left = 30 and right = 20, the right bar runs from the pixel for 50 (+vSpace)
            // down to the pixel for 30 (-vSpace). This leaves a 2*vSpace gap above the left bar,
            // whose top is the pixel for 30 plus vSpace. When left is 0, the right bar instead
            // starts 2*vSpace above the pixel for 0.
            val rectToPixelsRight = (valuesToPixelsY(
                if (leftValue > 0) leftValue else 0f
            ) - vSpace - if (leftValue > 0) 0 else vSpace).toFloat()
            val rectTopRight = valuesToPixelsY(leftValue + rightValue) + vSpace

            dataPaint.style = Paint.Style.FILL_AND_STROKE

            // Colours are resolved from the theme on every slot. The left bar is drawn only when
            // it is non-empty, so no zero-height shape is painted.
            dataPaint.color = context.getAttributeColor(R.attr.colorPrimary)
            if (leftValue > 0) {
                c.drawRoundRect(
                    rectLeft,
                    rectTopLeft,
                    rectRight,
                    rectBottom,
                    rectRadius,
                    rectRadius,
                    dataPaint
                )
            }

            dataPaint.color = context.getAttributeColor(R.attr.colorPrimaryDark)
            if (rightValue > 0) {
                c.drawRoundRect(
                    rectLeft,
                    rectTopRight,
                    rectRight,
                    rectToPixelsRight,
                    rectRadius,
                    rectRadius,
                    dataPaint
                )
            }
            // dataPaint is shared, so its style is switched back to STROKE after each slot's fill.
            dataPaint.style = Paint.Style.STROKE
        }
    }

    /**
     * Pixel row of the axis minimum, used as the common baseline for every bar.
     */
    private fun minBtmPixel() = valuesToPixelsY(yAxis.min)



    /**
     * Both axes are delegated to statsDataCustom, so adjustYAxisValues writes into the same object
     * that these getters read.
     */
    override val xAxis: StatsXAxis
        get() = statsDataCustom.xAxis

    override val yAxis: StatsYAxis
        get() = statsDataCustom.yAxis

    override fun adjustYAxisValues() {
        // Copied into a local so the null check smart-casts. Without an adjuster, the axis keeps
        // whatever the data carried.
        val adjuster = adjuster
        if (adjuster != null) {
            // The largest daily total, counting events of every side. With no days at all, it
            // falls back to yAxis.defMax.
            val max = statsDataCustom.data.map { breastEvents -> breastEvents.sumOf {
                abs(Duration.between(it.startTime, it.endTime).toMinutes()) }
            }.maxOrNull()?.toFloat() ?: yAxis.defMax
            // The smallest daily total, or yAxis.defMin when data is empty. For days of 40 and 90
            // minutes, adjust receives min 40 and max 90.
            val min = statsDataCustom.data.map { breastEvents -> breastEvents.sumOf {
                abs(Duration.between(it.startTime, it.endTime).toMinutes()) }
            }.minOrNull()?.toFloat() ?: yAxis.defMin
            statsDataCustom.yAxis = adjuster.adjust(min, max, yAxis)
        }
    }
}
