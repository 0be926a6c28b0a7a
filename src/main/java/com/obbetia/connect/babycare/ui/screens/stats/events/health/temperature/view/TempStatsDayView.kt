/*
 * Draws one day of temperature readings as an hourly line chart over the StatsDayView base, which
 * calls drawData and drawGuideLines and places points through the xPosS and valuesToPixelsY
 * overrides here. Assigning statsDataCustom only triggers a redraw. Both axes are read from
 * statsDataCustom, so a new object also brings a new scale. Readings below yAxis.min get no dot,
 * and the line jumps straight over them.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.temperature.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.StatsDayView
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsDayData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsXAxis
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxis

class TempStatsDayView : StatsDayView {

    /**
     * Width of one hour, a sixth of xGridWidth, recomputed on each draw; xPosS and xPosE give
     * stale positions if they are called before newDraw.
     */
    private var x24GridWidth = 0f

    var statsDataCustom = StatsDayData<Float>(context.getString(R.string.date_oclock))
        set(value) {
            field = value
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
        newDraw(c)
    }

    private fun newDraw(c: Canvas) {
        x24GridWidth = xGridWidth / 6f

        path.reset()

        val data = statsDataCustom.data

        dataPaint.color = context.getAttributeColor(R.attr.colorHealthEvent)
        dataPaint.style = Paint.Style.FILL_AND_STROKE

        // Fewer than 25 entries draws nothing; data[0] is never plotted, only the hours at entries
        // 1 to 24.
        if (!data.isNullOrEmpty() && data.size >= 25) {
            // Data index of the first plotted reading, minus 1 to give its column in the subList.
            // With data[1] to data[3] below the minimum and data[4] above it, the path starts at
            // column 3.
            val startPos = (1..24).firstOrNull {
                data[it] >= yAxis.min
            }?.let {
                it - 1
            } ?: 0

            data.subList(1, 25).forEachIndexed { index, it ->
                if (index >= startPos) {
                    val xPos = xPosS(index)
                    val yPos = valuesToPixelsY(it)

                    if (index == startPos) {
                        path.moveTo(xPos, yPos)
                    }

                    if (it >= yAxis.min) {
                        c.drawCircle(xPos, yPos, circleRadius, dataPaint)

                        path.lineTo(xPos, yPos)
                    }
                }
            }

            // Switched to stroke after the dots so the path is drawn as a line rather than a
            // filled shape.
            dataPaint.style = Paint.Style.STROKE
            dataPaint.strokeWidth = 4f

            c.drawPath(path, dataPaint)
        }
    }

    override fun adjustYAxisValues() {
        adjuster?.let {
            // Uses the default bounds rather than the readings, so the scale does not follow the
            // data.
            val maxY = yAxis.defMax
            val minY = yAxis.defMin

            statsDataCustom.yAxis = it.adjust(minY, maxY, yAxis)
        }
    }

    override fun xPosS(column: Int): Float {
        // Example: left 0 and xGridWidth 60 give hours 10 wide; column 3 with vSpace 2 starts at
        // 32, and xPosE ends it at 38.
        return z2.left + x24GridWidth * column + vSpace
    }

    override fun xPosE(column: Int): Float {
        return z2.left + x24GridWidth * column + x24GridWidth - vSpace
    }

    override val xAxis: StatsXAxis
        get() = statsDataCustom.xAxis

    override val yAxis: StatsYAxis
        get() = statsDataCustom.yAxis

    override fun drawGuideLines(c: Canvas) {
        val left = z2.left
        val right = z2.right
        val top = valuesToPixelsY(yAxis.maxStartGuideline)
        val bottom = valuesToPixelsY(yAxis.minStartGuideline)

        // Fills the band between the two start guidelines, then leaves the shared paint in STROKE
        // style.
        whoGuidelinePaint.style = Paint.Style.FILL_AND_STROKE
        c.drawRect(left, top, right, bottom, whoGuidelinePaint)
        whoGuidelinePaint.style = Paint.Style.STROKE
    }

    override fun valuesToPixelsY(value: Float): Float {
        // higher values map closer to the top of the drawing area
        val z1 = z2.height() - 2 * lineSize

        val grads = value - yAxis.min

        // Linear map padded by lineSize at both ends: top 0, height 100, lineSize 5 and a range of
        // 35 to 40 put 40 at y 5 and 35 at y 95.
        val res = z2.top + z1 - (z1 / (yAxis.max - yAxis.min)) * grads + lineSize

        return res
    }

}
