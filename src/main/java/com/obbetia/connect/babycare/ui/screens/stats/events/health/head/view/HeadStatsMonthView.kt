/*
 * Draws a four-point line chart and a shaded limit band over the StatsMonthView base. drawData
 * plots the first four data values as circles joined by a line, and drawGuideLines fills the area
 * between the first four upper and lower limit values. Axes, data and limits all come from
 * statsDataCustom, whose setter re-fits the Y range before requesting a redraw.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.head.view

import android.annotation.SuppressLint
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

@SuppressLint("ViewConstructor")
open class HeadStatsMonthView : StatsMonthView {
    var statsDataCustom: StatsMonthData<Float> = StatsMonthData(resources.getString(R.string.statistics_week))
        set(data) {
            field = data
            adjustYAxisValues()
            invalidate()
        }

    constructor(context: Context) : this(context, null) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        readAttributes(context, attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
        init()
    }

    override fun drawData(c: Canvas) {
        path.reset()
        val data = statsDataCustom.data
        dataPaint.style = Paint.Style.FILL_AND_STROKE
        dataPaint.color = context.getAttributeColor(R.attr.colorHealthEvent)
        // Fewer than four values draws nothing; entries after index 3 are ignored.
        if (data.isNotEmpty() && data.size >= 4) {
            // First index whose value is at or above yAxis.min; if none is, it stays 0 and the
            // path gets no segment.
            var firstVisible = 0
            for (y in 0..3) {
                @Suppress("KotlinConstantConditions")
                if (data[y] >= yAxis.min) {
                    firstVisible = y
                    break
                }
            }

            // Values below yAxis.min get no circle or vertex, so the line bridges them. Example:
            // min 35 and data 30, 40, 0, 42 start the path at index 1 and join it straight to
            // index 3.
            data.subList(0, 4).mapIndexed { index, y ->
                val xPos = xPosS(index)
                var yPos = valuesToPixelsY(y)
                if (index == firstVisible) {
                    path.reset()
                    path.moveTo(xPosS(index), valuesToPixelsY(y))
                }
                if (y >= yAxis.min) {
                    c.drawCircle(xPos, yPos, circleRadius, dataPaint)
                    path.lineTo(xPos, yPos)
                }
            }
            dataPaint.style = Paint.Style.STROKE
            c.drawPath(path, dataPaint)
        }
    }

    override fun drawGuideLines(c: Canvas) {
        pathFill.reset()
        whoGuidelinePaint.style = Paint.Style.FILL_AND_STROKE
        // Enters when both limit lists have equal size or there are four or more lower values; the
        // inner size checks then decide which edges are added.
        if (statsDataCustom.lowerLimit.size == statsDataCustom.upperLimit.size || statsDataCustom.lowerLimit.size >= 4) {
            // upper limit whole path
            var fx = 0f
            var fy = 0f
            if (statsDataCustom.upperLimit.size >= 4) {
                var isFirst = true
                statsDataCustom.upperLimit.subList(0, 4).mapIndexed { index, y ->
                    if (y > 0.toFloat()) {
                        // Zero or negative limits count as missing. Upper vertices are shifted
                        // left by vSpace, while lower ones are not.
                        val xPos = xPosS(index) - vSpace
                        val yPos = valuesToPixelsY(y)
                        if (isFirst) {
                            pathFill.moveTo(xPos, yPos)
                            fx = xPos
                            fy = yPos
                            isFirst = false
                        } else {
                            pathFill.lineTo(xPos, yPos)
                        }
                    }
                }
            }
            // lower limit in reversed order
            var hIndex = 3
            // Walking the lower limits from index 3 back to 0 continues the outline right to left,
            // so the closing line back to the first upper vertex turns both edges into one band.
            if (statsDataCustom.upperLimit.size >= 4)
                statsDataCustom.lowerLimit.subList(0, 4).asReversed().mapIndexed { index, y ->
                    if (y > 0.toFloat()) {
                        val yPos = valuesToPixelsY(y)
                        val xPos = xPosS(hIndex - index)
                        pathFill.lineTo(xPos, yPos)
                    }
                }
            // join two whole path upper+lower
            pathFill.lineTo(fx, fy)
            // draw
            c.drawPath(pathFill, whoGuidelinePaint)
        }
    }

    override val xAxis: StatsXAxis
        get() = statsDataCustom.xAxis

    override val yAxis: StatsYAxis
        get() = statsDataCustom.yAxis

    override fun adjustYAxisValues() {
        adjuster?.let {
            // Empty data falls back to the axis defaults. The adjusted axis is stored in the data
            // object, where the yAxis getter reads it back.
            val maxValue = statsDataCustom.data.maxOrNull() ?: yAxis.defMax
            val minValue = statsDataCustom.data.minOrNull() ?: yAxis.defMin
            statsDataCustom.yAxis = it.adjust(minValue, maxValue, yAxis)
        }
    }

    override fun valuesToPixelsY(value: Float): Float {
        val canvasRange = botY - topY
        // Linear map with yAxis.min at botY and yAxis.max at topY. Example: topY 0, botY 200, axis
        // 30 to 50 and value 40 give px 100 and a result of 100.
        val px = (canvasRange / (yAxis.max - yAxis.min)) * (value - yAxis.min)
        return topY + canvasRange - px
    }
}
