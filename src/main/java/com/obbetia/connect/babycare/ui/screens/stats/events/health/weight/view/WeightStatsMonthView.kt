/*
 * Draws a monthly weight chart with four points, one per week column, on top of the grid from
 * StatsMonthView. The axes and the series are read from statsDataCustom, and assigning that
 * property rescales the y axis through adjustYAxisValues before calling invalidate. drawData plots
 * dots and a connecting line for values at or above the y minimum. drawGuideLines fills the band
 * between the upper and lower limit series, and valuesToPixelsY maps values linearly between topY
 * and botY.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.weight.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.StatsMonthView
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsMonthData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsXAxis
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxis

open class WeightStatsMonthView : StatsMonthView {

    /**
     * The shorter constructors delegate down to the three-argument one, which reads the attributes
     * and calls init.
     */
    constructor(context: Context) : this(context, null) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        readAttributes(context, attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        readAttributes(context, attrs)
        init()
    }

    /**
     * Defaults to empty data labelled with the week string resource; only assigning a new object
     * runs the setter, so changes made inside the current object are neither rescaled nor redrawn.
     */
    var statsDataCustom: StatsMonthData<Float> =
        StatsMonthData(this.resources.getString(R.string.statistics_week))
        set(value) {
            field = value
            adjustYAxisValues()
            invalidate()
        }

    override val xAxis: StatsXAxis
        get() = statsDataCustom.xAxis

    override val yAxis: StatsYAxis
        get() = statsDataCustom.yAxis

    override fun drawData(c: Canvas) {
        path.reset()
        val data = statsDataCustom.data;
        dataPaint.style = Paint.Style.FILL_AND_STROKE
        dataPaint.color = context.getAttributeColor(R.attr.colorHealthEvent)

        // Fewer than four values means nothing is plotted; the size check alone already covers the
        // empty case.
        if (data.isEmpty() || data.size < 4) {
            return
        }

        // Index of the first of the four values at or above yAxis.min, or 0 if none qualify; for
        // example, data [0, 0, 5.1, 5.4] with min 3 gives 2.
        var firstOnLine = 0
        for (i in 0..3) {
            if (data[i] >= yAxis.min) {
                // FIRST VALUE IN Y RANGE
                firstOnLine = i
                break;
            }
        }
        data.subList(0, 4).forEachIndexed { index, value ->
            val x = xPosS(index)
            val y = valuesToPixelsY(value)

            // The path starts at the first in-range point, so below-range values before it are
            // left out; later below-range values are skipped and the line joins their in-range
            // neighbours.
            if (index == firstOnLine) {
                path.reset()
                this.path.moveTo(xPosS(index), valuesToPixelsY(value))
            }

            if (value >= yAxis.min) {
                c.drawCircle(x, y, circleRadius, dataPaint)
                this.path.lineTo(x, y)
            }
        }
        // Switching to STROKE after the circles are drawn makes the path an outline instead of a
        // filled shape.
        dataPaint.style = Paint.Style.STROKE;
        c.drawPath(this.path, dataPaint);
    }

    override fun drawGuideLines(c: Canvas) {
        pathFill.reset()
        whoGuidelinePaint.style = Paint.Style.FILL_AND_STROKE

        if (statsDataCustom.lowerLimit.size != statsDataCustom.upperLimit.size && statsDataCustom.lowerLimit.size < 4)
            return

        var startY = 0f
        var startX = 0f
        var first = true

        // Upper limit left to right, then lower limit back right to left, closed into one filled area
        if (statsDataCustom.upperLimit.size >= 4) {
            statsDataCustom.upperLimit.subList(0, 4).forEachIndexed { index, value ->
                if (value > 0) {
                    // Upper-limit points are shifted left by vSpace, while the lower-limit points
                    // below are not.
                    val x = xPosS(index) - vSpace
                    val y = valuesToPixelsY(value)

                    // The first positive upper value opens the outline and is remembered so the
                    // shape can be closed back to it; zero or negative values are skipped.
                    if (first) {
                        first = false
                        startY = y
                        startX = x
                        pathFill.moveTo(x, y)
                    } else {
                        pathFill.lineTo(x, y)
                    }
                }
            }
        }
        // The lower limits are walked in reverse, so reversed index 0 maps back to column 3 and
        // index 3 to column 0.
        val last = 3

        if (statsDataCustom.upperLimit.size >= 4) {
            statsDataCustom.lowerLimit.subList(0, 4).asReversed().forEachIndexed { index, value ->
                if (value > 0) {
                    val y = valuesToPixelsY(value)
                    val x = xPosS((last - index))
                    pathFill.lineTo(x, y)
                }
            }
        }
        // Returning to the first upper point closes the polygon before it is filled.
        pathFill.lineTo(startX, startY)
        c.drawPath(pathFill, whoGuidelinePaint)
    }

    override fun adjustYAxisValues() {
        adjuster?.let {
            // With empty data the axis defaults are passed to the adjuster instead; when there is
            // no adjuster the y axis is left unchanged.
            val max = statsDataCustom.data.maxOrNull() ?: yAxis.defMax
            val min = statsDataCustom.data.minOrNull() ?: yAxis.defMin
            statsDataCustom.yAxis = it.adjust(min, max, yAxis)
        }
    }

    /**
     * Linear map with y growing downwards: with min 2, max 6, topY 0 and botY 400, a value of 5
     * gives a scale of 100, an offset of 300, and returns 100. If max equals min, float division
     * yields infinity or NaN instead of throwing.
     */
    override fun valuesToPixelsY(value: Float): Float {
        val range = (yAxis.max - yAxis.min);
        val value2pxScale = (botY - topY) / range;
        val offset = (value - yAxis.min) * value2pxScale
        return topY + (botY - topY) - offset
    }
}
