/*
 * Draws a weekly weight chart of seven day values, plus one value before and one after the week,
 * on top of the grid from StatsWeekView. Assigning statsDataCustom rescales the y axis and
 * triggers a redraw, and the axes are read from that object. drawData plots the in-range days and
 * can extend the line to the chart edges z2.left and z2.right toward the outer values.
 * drawGuideLines fills the limit band, padding it by half a column at each end so that it spans
 * the whole week.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.weight.view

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

class WeightStatsWeekView : StatsWeekView {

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
     * Defaults to empty data; only reassignment rescales and redraws.
     */
    var statsDataCustom: StatsWeekData<Float> =
        StatsWeekData<Float>()
        set(value) {
            field = value
            adjustYAxisValues()
            invalidate()
        }

    override val xAxis: StatsXAxis
        get() = statsDataCustom.xAxis

    override val yAxis: StatsYAxis
        get() = statsDataCustom.yAxis

    /**
     * Reused across draws and reset at the start of each drawGuideLines call.
     */
    private val pathFill: Path = Path()

    override fun drawData(c: Canvas) {
        path.reset()
        val data = statsDataCustom.data;
        val paint = dataPaint
        paint.color = context.getAttributeColor(R.attr.colorHealthEvent)
        paint.style = Paint.Style.FILL_AND_STROKE

        // Nine values are needed: index 0 sits before the week, indices 1 to 7 are the days, and
        // index 8 comes after the week.
        if (data.isEmpty() || data.size < 9)
            return

        // Each flag compares against yAxis.min; hasCurrentVal takes the maximum of days 1 to 7, so
        // a single in-range day is enough to set it.
        val hasPreviousVal = data[0] >= yAxis.min
        val hasCurrentVal = (data.subList(1, 8).maxOrNull() ?: 0f) >= yAxis.min
        val hasFutureVal = data[8] >= yAxis.min
        // firstOnLine is an index into the seven-day sublist, hence i - 1; for example, data [x,
        // 0, 0, 4.2, ...] with min 3 gives 2.
        var firstOnLine = 0
        for (i in 1..7) {
            if (data[i] >= yAxis.min) {
                // FIRST VALUE IN Y RANGE
                firstOnLine = i - 1
                break;
            }
        }

        data.subList(1, 8).forEachIndexed { index, value ->
            val x = xPosS(index)
            val y = valuesToPixelsY(value)

            if (index == firstOnLine) {
                path.reset()
                // When the previous value and at least one day are in range, the line starts at
                // the left edge at data[0]'s height and runs into the first plotted day.
                if (hasPreviousVal && hasCurrentVal) {
                    // PREVIOUS VALUE IN Y RANGE
                    path.moveTo(z2.left, valuesToPixelsY(data[0]))
                    path.lineTo(xPosS(index), valuesToPixelsY(value))
                } else {
                    path.moveTo(xPosS(index), valuesToPixelsY(value))
                }
            }

            if (value >= yAxis.min) {
                c.drawCircle(x, y, circleRadius, paint)
                path.lineTo(x, y)
            }
        }
        // The line runs on to the right edge at data[8]'s height only when there is an in-range
        // day to connect from.
        if (hasCurrentVal && hasFutureVal) {
            // FUTURE VALUE IN Y RANGE
            path.lineTo(z2.right, valuesToPixelsY(data[8]))
        }

        paint.style = Paint.Style.STROKE;
        c.drawPath(this.path, paint);
    }

    override fun drawGuideLines(c: Canvas) {
        pathFill.reset()
        whoGuidelinePaint.style = Paint.Style.FILL_AND_STROKE

        if (statsDataCustom.lowerLimit.size != statsDataCustom.upperLimit.size && statsDataCustom.lowerLimit.size < 7)
            return

        var startX = 0f
        var startY = 0f
        var first = true

        // Upper limit left to right, then lower limit back right to left, closed into one filled area
        statsDataCustom.upperLimit.forEachIndexed { index, value ->
            if (value > 0) {
                val x = xPosS(index) - vSpace
                val y = valuesToPixelsY(value)

                if (first) {
                    first = false
                    // When the band starts at day 0 it is widened half a column to the left, so it
                    // covers the full first column; if it starts later, it begins at that day's
                    // shifted point.
                    startX = x - (if (index == 0) xGridWidth / 2 else 0f)
                    startY = y
                    pathFill.moveTo(startX, y)
                } else if (index == 6) {
                    pathFill.lineTo((x) + (xGridWidth / 2), y)
                } else {
                    pathFill.lineTo((x), y)
                }
            }
        }
        // In the reversed walk, last minus index gives the day, so index 0 is day 6 and index 6 is
        // day 0 when there are seven limits.
        val last = statsDataCustom.lowerLimit.size - 1

        statsDataCustom.lowerLimit.asReversed().forEachIndexed { index, value ->
            if (value > 0) {
                val y = valuesToPixelsY(value)
                val x = xPosS((last - index))

                // At the right end the outline first steps out half a column to meet the widened
                // upper edge, then steps back to the day's own point.
                if (index == 0) {
                    pathFill.lineTo(x + xGridWidth / 2, y)
                    pathFill.lineTo(x, y)
                } else if (index in 1..5) {
                    pathFill.lineTo(x, y)
                } else if (index == 6) {
                    // At day 0 the lower edge is carried left to startX, so the band's left side
                    // is a vertical line that closes back up to startY.
                    pathFill.lineTo(x, y)
                    pathFill.lineTo(startX, y)
                }
            }
        }

        pathFill.lineTo(startX, startY)
        c.drawPath(pathFill, whoGuidelinePaint)
    }

    override fun adjustYAxisValues() {
        adjuster?.let {
            // The range includes data[0] and data[8] as well as the seven days.
            val max = statsDataCustom.data.maxOrNull() ?: yAxis.defMax
            val min = statsDataCustom.data.minOrNull() ?: yAxis.defMin
            statsDataCustom.yAxis = it.adjust(min, max, yAxis)
        }
    }
}
