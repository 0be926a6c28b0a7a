/*
 * Draws a seven-column height chart from nine data values. Indices 1 to 7 get circles joined by a
 * stroked line. Index 0 and index 8 only steer the line in from the left edge and out to the right
 * edge of z2. A filled band between the upper and lower limit series is drawn with flat caps that
 * reach half a column past the first and last columns. Assigning statsDataCustom re-fits the Y
 * axis and redraws, and both axis overrides read that object.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.height.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.StatsWeekView
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsWeekData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsXAxis
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxis

class HeightStatsWeekView: StatsWeekView {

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

    var statsDataCustom = StatsWeekData<Float>()
        set(value) {
            field = value
            adjustYAxisValues()
            invalidate()
        }

    private val pathFill = Path()

    override fun drawData(c: Canvas) {
        path.reset()
        val data = statsDataCustom.data

        dataPaint.color = context.getAttributeColor(R.attr.colorHealthEvent)
        dataPaint.style = Paint.Style.FILL_AND_STROKE

        // Needs nine values because data[0] and data[8] are read directly.
        if (data.isEmpty() || data.size < 9) return

        // Check if the mid range of data is higher than the min displayed value of the graph, and if so draw lines of visible values
        var drawOfTheGraph = false

        (data.subList(1, 8).maxOrNull() ?: 0f).let { maxInRangeValue ->
            if (maxInRangeValue >= yAxis.min) {
                drawOfTheGraph = true
            }
        }

        // Which is the first value of the range that is visible?
        var lowerLimit = 0

        // lowerLimit is shifted down by one so it indexes the seven-value sublist used below.
        // Example: with min 50, data[1] of 49 and data[2] of 51 give lowerLimit 1. If nothing is
        // visible it stays 0.
        for (i in 1..7) {
            if (data[i] >= yAxis.min) {
                lowerLimit = i - 1
                break
            }
        }

        // Draw the data values
        val firstValue = data[0]
        val lastValue  = data[8]
        var pointX: Float
        var pointY: Float

        for ((i, value) in data.subList(1, 8).withIndex()) {
            pointX = xPosS(i)
            pointY = valuesToPixelsY(value)

            if (i == lowerLimit) {
                path.reset()

                // The line enters from the left edge at data[0]'s height only when data[0] is
                // visible and at least one column value is. Otherwise it starts at the first
                // visible column point.
                if (firstValue < yAxis.min || !drawOfTheGraph) {
                    path.moveTo(xPosS(i), valuesToPixelsY(value))
                } else {
                    path.moveTo(z2.left, valuesToPixelsY(firstValue))
                    path.lineTo(xPosS(i), valuesToPixelsY(value))
                }
            }

            // Values below the minimum get no circle and no segment.
            if (value >= yAxis.min) {
                c.drawCircle(pointX, pointY, circleRadius, dataPaint)
                path.lineTo(pointX, pointY)
            }
        }

        // Mirrors the left entry: the line leaves to the right edge at data[8]'s height only when
        // that value and some column value are visible.
        if (drawOfTheGraph && lastValue >= yAxis.min) {
            path.lineTo(z2.right, valuesToPixelsY(lastValue))
        }

        dataPaint.style = Paint.Style.STROKE
        c.drawPath(path, dataPaint)
    }

    override fun drawGuideLines(c: Canvas) {
        val lowerData = statsDataCustom.lowerLimit
        val upperData = statsDataCustom.upperLimit

        // Draw fill
        pathFill.reset()
        whoGuidelinePaint.style = Paint.Style.FILL_AND_STROKE

        // Returns only when the sizes differ and the lower series also has fewer than seven
        // values.
        if (lowerData.size != upperData.size && lowerData.size < 7) return

        var flag = false
        var lastLowerY = 0f
        var firstLowerX = 0f

        // Upper line
        for ((i, value) in upperData.withIndex()) {
            // The first positive upper value starts the outline and is pushed half a column left
            // when it is index 0. Its y is kept in lastLowerY for closing. A later index 6 is
            // pushed half a column right to cap the band.
            if (value > 0) {
                val pointX = xPosS(i) - vSpace
                val pointY = valuesToPixelsY(value)
                if (flag) {
                    pathFill.lineTo(
                        pointX + if (i == 6) xGridWidth / 2 else 0f,
                        pointY
                    )
                } else {
                    firstLowerX = pointX - if (i == 0) xGridWidth / 2 else 0f
                    pathFill.moveTo(firstLowerX, pointY)
                    lastLowerY = pointY

                    flag = true
                }
            }
        }

        // Draw lower line
        val lastIndex = lowerData.size - 1
        for ((i, value) in lowerData.asReversed().withIndex()) {
            if (value > 0) {
                val pointY = valuesToPixelsY(value)
                val pointX = xPosS(lastIndex - i)

                // i counts from the end. At i 0, the last lower value, the outline runs half a
                // column right and back. At i 6, the first value, it then runs flat to
                // firstLowerX. Reversed positions above 6 match no branch.
                when (i) {

                    0 -> {
                        pathFill.lineTo(pointX + xGridWidth / 2, pointY)
                        pathFill.lineTo(pointX, pointY)
                    }

                    in 1..5 -> pathFill.lineTo(pointX, pointY)

                    6 -> {
                        pathFill.lineTo(pointX, pointY)
                        pathFill.lineTo(firstLowerX, pointY)
                    }
                }
            }
        }

        // Closing at the first upper point finishes the filled shape.
        pathFill.lineTo(firstLowerX, lastLowerY)
        c.drawPath(pathFill, whoGuidelinePaint)
    }

    override fun adjustYAxisValues() {
        adjuster?.let {
            // Empty data uses the axis defaults, and the adjusted axis replaces the one passed in.
            val maxData = statsDataCustom.data.maxOrNull() ?: yAxis.defMax
            val minData = statsDataCustom.data.minOrNull() ?: yAxis.defMin
            statsDataCustom.yAxis = it.adjust(minData, maxData, yAxis)
        }
    }

    override val xAxis: StatsXAxis
        get() = statsDataCustom.xAxis

    override val yAxis: StatsYAxis
        get() = statsDataCustom.yAxis

}
