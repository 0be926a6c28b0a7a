/*
 * Draws a twelve-month line chart with a shaded limit band over the StatsYearView base. drawData
 * plots the first twelve data values as circles joined by a line that bridges values below
 * yAxis.min. drawGuideLines outlines the upper limits left to right and the lower limits right to
 * left, widening the first and last months by half a column, and fills the result. Setting
 * statsDataCustom re-fits the Y axis from the data and then redraws.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.head.view

import android.annotation.SuppressLint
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

@SuppressLint("ViewConstructor")
class HeadStatsYearView : StatsYearView {

    /**
     * Outline of the limit band, reused across draws and reset at the start of each drawGuideLines
     * call.
     */
    private val pathFill = Path()

    var statsDataCustom: StatsYearData<Float> = StatsYearData(UIUtils.getMonthsLetters(context))
        set(data) {
            field = data
            adjustYAxisValues()
            invalidate()
        }
    /**
     * Half of the current column width; xGridWidth is only known once the view is laid out.
     */
    private val xHalfGridWidth get() = xGridWidth / 2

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
        // Fewer than twelve values draws nothing, and the paint color is not changed either;
        // values after index 11 are ignored.
        if (data.isNotEmpty() && data.size >= 12) {
            dataPaint.style = Paint.Style.FILL_AND_STROKE
            dataPaint.color = context.getAttributeColor(R.attr.colorHealthEvent)
            // First month at or above yAxis.min; if none is, it stays 0 and the path gets no
            // segment.
            var firstVisible = 0
            for (y in 0..11) {
                if (data[y] >= yAxis.min) {
                    firstVisible = y
                    break
                }
            }

            // Months below yAxis.min get no circle or vertex, so the line joins the visible
            // neighbours directly. Example: with min 35 and data starting 0, 0, 40, 0, 42, the
            // path starts at index 2 and runs straight to index 4.
            data.subList(0, 12).mapIndexed { index, y ->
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
        // Enters when both limit lists have equal size or there are at least twelve lower values.
        // Every upperLimit entry is walked, not just twelve.
        if (statsDataCustom.lowerLimit.size == statsDataCustom.upperLimit.size || statsDataCustom.lowerLimit.size >= 12) {
            // upper limit whole path
            var isFirst = true
            var fx = 0f
            var fy = 0f
            statsDataCustom.upperLimit.mapIndexed { index, y ->
                if (y > 0.toFloat()) {
                    val xPos = xPosS(index) - vSpace
                    val yPos = valuesToPixelsY(y)
                    if (isFirst) {
                        // A band that starts in the first month reaches half a column further
                        // left. fx is also where the lower edge and the closing line end.
                        fx = xPos - if (index == 0) xHalfGridWidth else 0f
                        pathFill.moveTo(fx, yPos)
                        fy = yPos
                        isFirst = false
                    } else if (index == 11) {
                        // The last month, index 11, stretches the upper edge half a column right.
                        pathFill.lineTo(xPos + xHalfGridWidth, yPos)
                    } else {
                        pathFill.lineTo(xPos, yPos)
                    }
                }
            }
            // lower limit in reversed order
            var hIndex = statsDataCustom.lowerLimit.size - 1
            // With twelve lower values, reversed index 0 is the last month and index 11 the first,
            // so the when below mirrors the upper edge's widening. Indices past 11 add no vertex.
            statsDataCustom.lowerLimit.asReversed().mapIndexed { index, y ->
                if (y > 0.toFloat()) {
                    val yPos = valuesToPixelsY(y)
                    val xPos = xPosS(hIndex - index)
                    // empty line in h -> 'd'
                    when (index) {
                        0 -> { // prologna povtekive x do ishodna
                            pathFill.lineTo(xPos + xHalfGridWidth, yPos)
                            pathFill.lineTo(xPos, yPos)
                        }
                        in 1..10 -> {
                            pathFill.lineTo(xPos, yPos)
                        }
                        11 -> {
                            pathFill.lineTo(xPos, yPos)
                            pathFill.lineTo(fx, yPos)
                        }
                    }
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
            val maxValue = statsDataCustom.data.maxOrNull() ?: yAxis.defMax
            val minValue = statsDataCustom.data.minOrNull() ?: yAxis.defMin
            // The fitted axis is kept inside the data object, where the yAxis getter reads it.
            // Empty data falls back to the axis defaults.
            statsDataCustom.yAxis = it.adjust(minValue, maxValue, yAxis)
        }
    }
}
