/*
 * Draws a yearly weight chart with one point per month across twelve columns labelled with month
 * letters, on top of the grid from StatsYearView. The series and axes come from statsDataCustom,
 * whose setter rescales the y axis and redraws. drawData joins the in-range monthly values into a
 * line with dots. drawGuideLines fills the area between the upper and lower limit series, widened
 * by half a column at both ends so the band spans the full chart.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.weight.view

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

class WeightStatsYearView : StatsYearView {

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
     * Defaults to empty data whose x labels come from UIUtils.getMonthsLetters; only reassignment
     * rescales and redraws.
     */
    var statsDataCustom: StatsYearData<Float> =
        StatsYearData<Float>(UIUtils.getMonthsLetters(context))
        set(value) {
            field = value
            adjustYAxisValues()
            invalidate()
        }

    override val xAxis: StatsXAxis
        get() = statsDataCustom.xAxis

    override val yAxis: StatsYAxis
        get() = statsDataCustom.yAxis

    private val pathFill: Path = Path()
    /**
     * Half of the current column width; xGridWidth is only known once the view is laid out.
     */
    private val xHalfGridWidth get() = xGridWidth / 2

    override fun drawData(c: Canvas) {
        path.reset()
        val data = statsDataCustom.data;

        // Twelve monthly values are needed; with fewer, nothing is drawn and the paint is left as
        // it was.
        if (data.isEmpty() || data.size < 12) {
            return
        }

        dataPaint.style = Paint.Style.FILL_AND_STROKE
        dataPaint.color = context.getAttributeColor(R.attr.colorHealthEvent)

        // Stays 0 if no month is in range; for example, [0, 0, 0, 7.8, ...] with min 4 gives 3.
        var firstOnLine = 0
        for (i in 0..11) {
            if (data[i] >= yAxis.min) {
                // FIRST VALUE IN Y RANGE
                firstOnLine = i
                break;
            }
        }
        data.subList(0, 12).forEachIndexed { index, value ->
            val x = xPosS(index)
            val y = valuesToPixelsY(value)

            // Below-range months before firstOnLine are left out of the line; later ones are
            // skipped and the line bridges over them.
            if (index == firstOnLine) {
                path.reset()
                this.path.moveTo(xPosS(index), valuesToPixelsY(value))
            }

            // Only in-range months get a dot and a line vertex.
            if (value >= yAxis.min) {
                c.drawCircle(x, y, circleRadius, dataPaint)
                this.path.lineTo(x, y)
            }
        }
        dataPaint.style = Paint.Style.STROKE;
        c.drawPath(this.path, dataPaint);
    }

    override fun drawGuideLines(c: Canvas) {
        pathFill.reset()
        whoGuidelinePaint.style = Paint.Style.FILL_AND_STROKE

        // Both limit series must have the same length and at least twelve entries before any band
        // is drawn.
        if (statsDataCustom.lowerLimit.size != statsDataCustom.upperLimit.size || statsDataCustom.lowerLimit.size < 12)
            return

        var startY = 0f
        var startX = 0f
        var first = true

        // Upper limit left to right, then lower limit back right to left, closed into one filled area
        statsDataCustom.upperLimit.forEachIndexed { index, value ->
            if (value > 0) {
                val x = xPosS(index) - vSpace
                val y = valuesToPixelsY(value)

                if (first) {
                    first = false
                    // Starting at the first month, the outline extends half a column to the left
                    // so it covers the whole first column.
                    startX = x - (if (index == 0) xHalfGridWidth else 0f)
                    startY = y
                    pathFill.moveTo(startX, y)
                } else if (index == 11) {
                    pathFill.lineTo((x) + xHalfGridWidth, y)
                } else {
                    pathFill.lineTo((x), y)
                }
            }
        }
        // For twelve entries last is 11, so reversed index 0 is the twelfth month and index 11 is
        // the first.
        val last = statsDataCustom.lowerLimit.size - 1

        statsDataCustom.lowerLimit.asReversed().forEachIndexed { index, value ->
            if (value > 0) {
                val y = valuesToPixelsY(value)
                val x = xPosS((last - index))

                // At the right end the outline steps out half a column to meet the widened upper
                // edge, then steps back to the month's point.
                if (index == 0) {
                    pathFill.lineTo(x + xHalfGridWidth, y)
                    pathFill.lineTo(x, y)
                } else if (index in 1..10) {
                    pathFill.lineTo(x, y)
                } else if (index == 11) {
                    // At the first month the lower edge is carried left to startX, so the closing
                    // segment to startY is vertical.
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
            // Data values below the axis minimum still count toward the range passed to the
            // adjuster.
            val max = statsDataCustom.data.maxOrNull() ?: yAxis.defMax
            val min = statsDataCustom.data.minOrNull() ?: yAxis.defMin
            statsDataCustom.yAxis = it.adjust(min, max, yAxis)
        }
    }
}
