/*
 * Draws a twelve-column height chart. Each data value at or above the Y axis minimum becomes a
 * circle on a stroked line. The line sits over a filled band between the upper and lower limit
 * series, whose ends reach half a column past the first and last columns. statsDataCustom starts
 * as StatsYearData built from UIUtils.getMonthsLetters(context). Assigning it re-fits the Y axis
 * and redraws, and both axis overrides read that object.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.height.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.app.utils.UIUtils
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.StatsYearView
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsXAxis
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxis
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYearData

class HeightStatsYearView : StatsYearView {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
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

    /**
     * Re-fits the Y axis before invalidating, so the redraw maps values with the new data's axis.
     */
    var statsDataCustom = StatsYearData<Float>(UIUtils.getMonthsLetters(context))
        set(value) {
            field = value
            adjustYAxisValues()
            invalidate()
        }

    // Path to draw the filled area between the guideline limits
    private val pathFill = Path()
    /**
     * Half of the current column width; xGridWidth is only known once the view is laid out.
     */
    private val xHalfGridWidth get() = xGridWidth / 2

    override fun drawData(c: Canvas) {

        path.reset()

        val data = statsDataCustom.data

        // Fewer than twelve values returns before the paint is changed.
        if (data.isEmpty() || data.size < 12) return

        dataPaint.style = Paint.Style.FILL_AND_STROKE
        dataPaint.color = context.getAttributeColor(R.attr.colorHealthEvent)

        // Which is the first value of the range that is visible?
        var lowerLimit = 0

        // lowerLimit becomes the first index reaching yAxis.min, or stays 0 if none does. The path
        // restarts there, so no segment rises from a hidden value.
        for (i in 0..11) {
            if (data[i] >= yAxis.min) {
                lowerLimit = i
                break
            }
        }

        // DRAW DATA

        var i = 0
        for (value in data.subList(0, 12)) {
            val pointX = xPosS(i)
            val pointY = valuesToPixelsY(value)

            // Draw line from minimum displayed data
            if (i == lowerLimit) {
                path.reset()
                path.moveTo(xPosS(i), valuesToPixelsY(value))
            }

            // Hidden values get no circle and no segment, so the line joins the visible points on
            // either side of them.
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
        val lowerData = statsDataCustom.lowerLimit
        val upperData = statsDataCustom.upperLimit

        // Draw fill
        pathFill.reset()
        whoGuidelinePaint.style = Paint.Style.FILL_AND_STROKE

        // Returns only when the sizes differ and the lower series also has fewer than twelve
        // values.
        if (lowerData.size != upperData.size && lowerData.size < 12) return

        var flag = false
        var lastLowerY = 0f
        var firstLowerX = 0f

        // Draw upper line
        for ((i, value) in upperData.withIndex()) {
            // When index 0 is the first positive upper value, it starts half a column left. A
            // later index 11 ends half a column right. lastLowerY keeps the starting y for the
            // closing segment.
            if (value > 0) {
                val pointX = xPosS(i) - vSpace
                val pointY =  valuesToPixelsY(value)
                if (flag) {
                    pathFill.lineTo(
                        pointX + if (i == 11) xHalfGridWidth else 0f,
                        pointY
                    )
                } else {
                    firstLowerX = pointX - if (i == 0) xHalfGridWidth else 0f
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
                val pointX =  xPosS(lastIndex - i)

                // i counts from the end. At i 0, the last lower value, the outline runs out to the
                // right cap and back. At i 11, the first value, it runs flat to firstLowerX to
                // meet the left cap.
                when (i) {

                    0 -> {
                        pathFill.lineTo(pointX + xHalfGridWidth, pointY)
                        pathFill.lineTo(pointX, pointY)
                    }

                    in 1..10 -> {
                        pathFill.lineTo(pointX, pointY)
                    }

                    11 -> {
                        pathFill.lineTo(pointX, pointY)
                        pathFill.lineTo(firstLowerX, pointY)
                    }
                }
            }
        }

        // Closing at the first upper point lets the fill paint cover the whole band.
        pathFill.lineTo(firstLowerX, lastLowerY)
        c.drawPath(pathFill, whoGuidelinePaint)
    }

    override val xAxis: StatsXAxis
        get() = statsDataCustom.xAxis

    override val yAxis: StatsYAxis
        get() = statsDataCustom.yAxis

    override fun adjustYAxisValues() {
        adjuster?.let {
            // Empty data uses the axis defaults. yAxis is already the new data's axis, and the
            // adjusted result replaces it.
            val maxData = statsDataCustom.data.maxOrNull() ?: yAxis.defMax
            val minData = statsDataCustom.data.minOrNull() ?: yAxis.defMin
            statsDataCustom.yAxis = it.adjust(minData, maxData, yAxis)
        }
    }
}
