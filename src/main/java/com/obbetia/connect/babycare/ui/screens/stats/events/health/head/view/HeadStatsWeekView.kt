/*
 * Draws a seven-day line chart with a shaded limit band over the StatsWeekView base. Data needs at
 * least nine values: indices 1 to 7 are plotted, while data[0] and data[8] only set the heights of
 * line ends drawn at z2.left and z2.right. drawGuideLines builds a closed band from the upper
 * limits left to right and the lower limits right to left, widening the first and last columns by
 * half a column. Setting statsDataCustom re-fits the Y axis and then redraws.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.head.view

import android.annotation.SuppressLint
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

@SuppressLint("ViewConstructor")
class HeadStatsWeekView : StatsWeekView {
    var statsDataCustom: StatsWeekData<Float> = StatsWeekData()
        set(value) {
            field = value
            adjustYAxisValues()
            invalidate()
        }

    /**
     * Reused outline for the limit band, reset at the start of every drawGuideLines call.
     */
    private val pathFill = Path()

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
        dataPaint.color = context.getAttributeColor(R.attr.colorHealthEvent)
        dataPaint.style = Paint.Style.FILL_AND_STROKE
        if (data.isNotEmpty() && data.size >= 9) {
            // Elvis binds tighter than >=, so this is true when any of the seven plotted values
            // reaches yAxis.min. The sublist is never empty, so the 0f fallback is not used.
            val hasDataBetween = data.subList(1, 8).maxOrNull() ?: 0f >= yAxis.min
            var firstVisible = 0
            for (y in 1..7) {
                if (data[y] >= yAxis.min) {
                    // Converted to an index into the seven-value sublist below, which starts at
                    // data[1].
                    firstVisible = y-1
                    break
                }
            }
            val pixMinVal = data[0]
            val pixMaxVal = data[8]

            data.subList(1, 8).mapIndexed { index, y ->
                val xPos = xPosS(index)
                var yPos = valuesToPixelsY(y)
                val z2 = z2
                if (index == firstVisible) {
                    path.reset()
                    // The line reaches out to z2.left only when data[0] is visible and some
                    // plotted day is too. Example: min 35, data[0] 38, data[1] 0 and data[2] 40
                    // give a path from z2.left at 38 to sublist index 1.
                    if (pixMinVal >= yAxis.min && hasDataBetween) {
                        path.moveTo(z2.left, valuesToPixelsY(pixMinVal))
                        path.lineTo(xPosS(index), valuesToPixelsY(y))
                    } else path.moveTo(xPosS(index), valuesToPixelsY(y))
                }
                if (y >= yAxis.min) {
                    c.drawCircle(xPos, yPos, circleRadius, dataPaint)
                    path.lineTo(xPos, yPos)
                }
            }
            // draw ending line in d -> h
            if (hasDataBetween && pixMaxVal >= yAxis.min) {
                path.lineTo(z2.right, valuesToPixelsY(pixMaxVal))
            }
            dataPaint.style = Paint.Style.STROKE
            c.drawPath(path, dataPaint)
        }
    }

    override fun drawGuideLines(c: Canvas) {
        pathFill.reset()
        whoGuidelinePaint.style = Paint.Style.FILL_AND_STROKE
        // Enters when both limit lists have equal size or there are at least seven lower values.
        if (statsDataCustom.lowerLimit.size == statsDataCustom.upperLimit.size || statsDataCustom.lowerLimit.size >= 7) {
            // upper limit whole path
            var isFirst = true
            var fx = 0f
            var fy = 0f
            statsDataCustom.upperLimit.mapIndexed { index, y ->
                if (y > 0.toFloat()) {
                    val xPos = xPosS(index) - vSpace
                    val yPos = valuesToPixelsY(y)
                    if (isFirst) {
                        // A band that starts in the first column is pulled half a column further
                        // left. fx is also where the lower edge and the closing line end.
                        fx = xPos - if (index == 0) xGridWidth / 2 else 0f
                        pathFill.moveTo(fx, yPos)
                        fy = yPos
                        isFirst = false
                    } else if (index == 6) {
                        // Index 6, the last day, stretches the upper edge half a column right.
                        pathFill.lineTo(xPos + xGridWidth / 2, yPos)
                    } else {
                        pathFill.lineTo(xPos, yPos)
                    }
                }
            }
            // lower limit in reversed order
            var hIndex = statsDataCustom.lowerLimit.size - 1
            // With seven lower values, reversed index 0 is the last day and index 6 the first, so
            // the when below mirrors the upper edge's widening. Indices above 6 add no vertex.
            statsDataCustom.lowerLimit.asReversed().mapIndexed { index, y ->
                if (y > 0.toFloat()) {
                    val yPos = valuesToPixelsY(y)
                    val xPos = xPosS(hIndex - index)
                    // empty line in h -> 'd'
                    when (index) {
                        0 -> { // prologna povtekive x do ishodna
                            pathFill.lineTo(xPos + xGridWidth / 2, yPos)
                            pathFill.lineTo(xPos, yPos)
                        }
                        in 1..5 -> {
                            pathFill.lineTo(xPos, yPos)
                        }
                        6 -> {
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

    override fun adjustYAxisValues() {
        adjuster?.let {
            // The minimum and maximum include data[0] and data[8], not only the plotted days.
            // Empty data uses the axis defaults.
            val maxValue = statsDataCustom.data.maxOrNull() ?: yAxis.defMax
            val minValue = statsDataCustom.data.minOrNull() ?: yAxis.defMin
            statsDataCustom.yAxis = it.adjust(minValue, maxValue, yAxis)
        }
    }

    override val xAxis: StatsXAxis
        get() = statsDataCustom.xAxis

    override val yAxis: StatsYAxis
        get() = statsDataCustom.yAxis
}
