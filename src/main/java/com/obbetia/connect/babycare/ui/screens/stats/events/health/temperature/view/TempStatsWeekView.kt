/*
 * Draws a week of temperatures as seven daily dots joined by a line. The line runs in from the
 * left edge and out to the right edge, using the values held in the first and last entries.
 * Assigning statsDataCustom refits the y axis through adjuster and then redraws. Values below
 * yAxis.min get no dot, and the line skips over them.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.temperature.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.StatsWeekView
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsWeekData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsXAxis
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxis

class TempStatsWeekView : StatsWeekView {

    var statsDataCustom = StatsWeekData<Float>()
        set(value) {
            field = value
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

        dataPaint.color = context.getAttributeColor(R.attr.colorHealthEvent)
        dataPaint.style = Paint.Style.FILL_AND_STROKE

        // Nine entries are required. data[0] only sets the height of the segment entering from the
        // left edge, data[1] to data[7] are plotted in columns 0 to 6, and data[8] only sets the
        // segment leaving at the right edge.
        if (!data.isNullOrEmpty() && data.size >= 9) {
            // True when at least one of the seven days is plotted; the edge segments are drawn
            // only then.
            val startsAbove = (data.subList(1, 8).maxOrNull() ?: 0f) >= yAxis.min
            val startPos = (1..7).firstOrNull {
                data[it] >= yAxis.min
            }?.let {
                // going to draw one fake line, so take previous one
                it - 1
            } ?: 0

            val firstValue = data[0]
            val lastFakeValue = data[8]

            data.subList(1, 8).forEachIndexed { index, it ->
                val xPos = xPosS(index)
                val yPos = valuesToPixelsY(it)

                if (index == startPos) {
                    path.reset()

                    // Example: with data[0] at 36.5, data[1] below the minimum and data[2] at 37,
                    // the path begins at the left edge at the height of 36.5 and runs to column 1.
                    if (firstValue >= yAxis.min && startsAbove) {
                        path.moveTo(z2.left, valuesToPixelsY(firstValue))
                        path.lineTo(xPosS(index), valuesToPixelsY(it))
                    } else {
                        path.moveTo(xPosS(index), valuesToPixelsY(it))
                    }
                }

                if (it >= yAxis.min) {
                    c.drawCircle(xPos, yPos, circleRadius, dataPaint)

                    path.lineTo(xPos, yPos)

                }
            }

            // Extends the line to the right border at the height of data[8], after the last
            // plotted day.
            if (startsAbove && lastFakeValue >= yAxis.min) {
                path.lineTo(z2.right, valuesToPixelsY(lastFakeValue))
            }

            dataPaint.style = Paint.Style.STROKE
            c.drawPath(path, dataPaint)
        }
    }

    override fun drawGuideLines(c: Canvas) {
        val left = z2.left
        val right = z2.right
        val top = valuesToPixelsY(yAxis.maxStartGuideline)
        val bottom = valuesToPixelsY(yAxis.minStartGuideline)

        whoGuidelinePaint.style = Paint.Style.FILL_AND_STROKE
        c.drawRect(left, top, right, bottom, whoGuidelinePaint)
        whoGuidelinePaint.style = Paint.Style.STROKE
    }

    override fun adjustYAxisValues() {
        val adjuster = this.adjuster

        if (adjuster != null) {
            // The extremes include data[0] and data[8], so the edge values also stay inside the
            // fitted axis. An empty list falls back to the default bounds.
            val maxY = statsDataCustom.data.maxOrNull() ?: yAxis.defMax
            val minY = statsDataCustom.data.minOrNull() ?: yAxis.defMin
            statsDataCustom.yAxis = adjuster.adjust(minY, maxY, yAxis)
        }
    }

    override val xAxis: StatsXAxis
        get() = statsDataCustom.xAxis

    override val yAxis: StatsYAxis
        get() = statsDataCustom.yAxis
}
