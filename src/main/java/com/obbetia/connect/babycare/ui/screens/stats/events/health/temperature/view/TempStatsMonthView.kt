/*
 * Draws four weekly temperature values for a month as dots joined by a line, over the
 * StatsMonthView base, which calls drawData and drawGuideLines. Assigning statsDataCustom first
 * refits the y axis to the new values through adjuster and then redraws. That order sets the axis
 * before valuesToPixelsY uses it. Values below yAxis.min get no dot, and the line skips over them.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.temperature.view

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

class TempStatsMonthView : StatsMonthView {

    var statsDataCustom = StatsMonthData<Float>(resources.getString(R.string.statistics_week))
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

        dataPaint.style = Paint.Style.FILL_AND_STROKE
        dataPaint.color = context.getAttributeColor(R.attr.colorHealthEvent)

        // Fewer than four entries draws nothing. Only data[0] to data[3] are plotted, one per
        // column, and any extra entries are ignored.
        if (!data.isNullOrEmpty() && data.size >= 4) {
            // The index of the first plotted value is where the path starts. With no value at or
            // above the minimum it stays 0, and only a moveTo is recorded.
            val startPos = (0..3).firstOrNull {
                data[it] >= yAxis.min
            } ?: 0

            data.subList(0, 4).forEachIndexed { index, it ->
                val xPos = xPosS(index)
                val yPos = valuesToPixelsY(it)

                if (index == startPos) {
                    path.reset()
                    path.moveTo(xPosS(index), valuesToPixelsY(it))
                }

                if (it >= yAxis.min) {
                    c.drawCircle(xPos, yPos, circleRadius, dataPaint)

                    path.lineTo(xPos, yPos)
                }
            }

            dataPaint.style = Paint.Style.STROKE
            c.drawPath(path, dataPaint)
        }
    }

    override val xAxis: StatsXAxis
        get() = statsDataCustom.xAxis

    override val yAxis: StatsYAxis
        get() = statsDataCustom.yAxis

    /**
     * The axis is fitted to the data's own extremes, falling back to the default bounds when the
     * list is empty. With no adjuster the axis is left unchanged.
     */
    override fun adjustYAxisValues() {
        adjuster?.let {
            val maxY = statsDataCustom.data.maxOrNull() ?: yAxis.defMax
            val minY = statsDataCustom.data.minOrNull() ?: yAxis.defMin

            statsDataCustom.yAxis = it.adjust(minY, maxY, yAxis)
        }
    }

    override fun drawGuideLines(c: Canvas) {
        val left = z2.left
        val right = z2.right
        val top = valuesToPixelsY(yAxis.maxStartGuideline)
        val bottom = valuesToPixelsY(yAxis.minStartGuideline)
        val top2 = valuesToPixelsY(yAxis.maxEndGuideline)
        val bottom2 = valuesToPixelsY(yAxis.minEndGuideline)

        // Fills the band between the two start guidelines using whatever style the paint currently
        // has.
        c.drawRect(left, top, right, bottom, whoGuidelinePaint)
    }

    override fun valuesToPixelsY(value: Float): Float {
        // higher values map closer to the top of the drawing area
        val z1 = z2.height() - 2 * lineSize

        val grads = value - yAxis.min

        // Same linear mapping as the day view: with top 0, height 100, lineSize 5 and a range of
        // 35 to 40, a value of 37.5 lands at y 50.
        val res = z2.top + z1 - (z1 / (yAxis.max - yAxis.min)) * grads + lineSize

        return res
    }

}
