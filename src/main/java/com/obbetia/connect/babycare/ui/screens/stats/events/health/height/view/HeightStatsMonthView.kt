/*
 * Draws a height chart over four columns. Each value at or above the Y axis minimum becomes a
 * circle on a stroked line, and the line sits over a filled band between the upper and lower limit
 * series. Assigning statsDataCustom re-fits the Y axis and redraws the view. The xAxis and yAxis
 * overrides read that same object, so new data also brings its own axes. Both drawing overrides
 * place columns with xPosS and heights with valuesToPixelsY.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.height.view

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

open class HeightStatsMonthView: StatsMonthView {

    constructor(context: Context): this(context, null) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0) {
        readAttributes(context, attrs)
        init()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
        init()
    }

    /**
     * Re-fits the Y axis before invalidating, because yAxis and valuesToPixelsY read
     * statsDataCustom.yAxis during the redraw.
     */
    var statsDataCustom = StatsMonthData<Float>(resources.getString(R.string.statistics_week))
        set(value) {
            field = value
            adjustYAxisValues()
            invalidate()
        }

    override fun drawData(c: Canvas) {

        path.reset()

        val data = statsDataCustom.data

        dataPaint.style = Paint.Style.FILL_AND_STROKE
        dataPaint.color = context.getAttributeColor(R.attr.colorHealthEvent)

        // Fewer than four values draws nothing; only indices 0 to 3 are read below.
        if (data.isEmpty() || data.size < 4) return

        var i: Int

        // Which is the first value of the range that is visible?
        var lowerLimit = 0
        i = 0
        // lowerLimit becomes the first index whose value reaches yAxis.min, or stays 0 if none
        // does. Example: values 40, 52, 53, 55 with min 50 give lowerLimit 1.
        while (i <= 3) {
            if (data[i] >= yAxis.min) {
                lowerLimit = i
                break
            }
            i++
        }

        // Draw graph
        i = 0
        for (value in data.subList(0, 4)) {
            val pointX = xPosS(i)
            val pointY = valuesToPixelsY(value)

            if (i == lowerLimit) {
                path.reset()
                path.moveTo(xPosS(i), valuesToPixelsY(value))
            }

            // Values under the minimum get no circle and add no segment, so the line runs straight
            // from the previous visible point to the next one.
            if (value >= yAxis.min) {
                c.drawCircle(pointX, pointY, circleRadius, dataPaint)

                path.lineTo(pointX, pointY)
            }

            i++
        }

        dataPaint.style = Paint.Style.STROKE
        c.drawPath(path, dataPaint)
    }

    override fun drawGuideLines(c: Canvas) {
        // Draw fill
        pathFill.reset()
        whoGuidelinePaint.style = Paint.Style.FILL_AND_STROKE

        // Returns only when the sizes differ and the lower series also has fewer than four values.
        if (statsDataCustom.lowerLimit.size != statsDataCustom.upperLimit.size && statsDataCustom.lowerLimit.size < 4) return

        var flag = false
        var firstLowerX = 0f
        var firstLowerY = 0f

        // Upper line
        if (statsDataCustom.upperLimit.size >= 4) {
            var i = 0
            // The first positive upper value starts the outline, and its position is kept for
            // closing the shape. Non-positive values are skipped, and upper points sit vSpace left
            // of their column.
            for (value in statsDataCustom.upperLimit.subList(0, 4)) {
                if (value > 0) {
                    val pointX = xPosS(i) - vSpace
                    val pointY = valuesToPixelsY(value)

                    if (flag) {
                        pathFill.lineTo(pointX, pointY)
                    } else {
                        pathFill.moveTo(pointX, pointY)
                        firstLowerX = pointX
                        firstLowerY = pointY
                        flag = true
                    }
                }

                i++
            }
        }

        // Lower line
        val lastIndex = 3
        if (statsDataCustom.upperLimit.size >= 4) {
            var i = 0
            // Lower values are walked in reverse so the outline returns right to left; lastIndex -
            // i maps each reversed position back to its column.
            for (value in statsDataCustom.lowerLimit.subList(0, 4).asReversed()) {
                if (value > 0) {
                    val pointY = valuesToPixelsY(value)
                    val pointX = xPosS(lastIndex - i)

                    pathFill.lineTo(pointX, pointY)
                }

                i++
            }
        }

        pathFill.lineTo(firstLowerX, firstLowerY)
        c.drawPath(pathFill, whoGuidelinePaint)
    }

    override fun adjustYAxisValues() {
        adjuster?.let {
            // Empty data falls back to the axis defaults. yAxis here is already the new data's
            // axis, and the adjusted result replaces it.
            val maxData = statsDataCustom.data.maxOrNull() ?: yAxis.defMax
            val minData = statsDataCustom.data.minOrNull() ?: yAxis.defMin
            statsDataCustom.yAxis = it.adjust(minData, maxData, yAxis)
        }
    }

    override val xAxis: StatsXAxis
        get() = statsDataCustom.xAxis

    override val yAxis: StatsYAxis
        get() = statsDataCustom.yAxis

    /**
     * Maps yAxis.min linearly to botY and yAxis.max to topY. Example: topY 0, botY 200, min 40,
     * max 60 and value 50 give 200 - 10 × 10 = 100.
     */
    override fun valuesToPixelsY(value: Float): Float {
        // top = max. displayed value / bottom = min. displayed value
        return (topY + (botY - topY) - (botY - topY) / (yAxis.max - yAxis.min) * (value - yAxis.min))
    }
}
