/*
 * Draws a day chart of float values as rounded bars, one bar per data entry, each rising from the
 * y-axis default minimum to its value. Assigning statsDataCustom recomputes the y-axis through the
 * optional adjuster and then requests a redraw, and both axes are read straight from that data
 * object. drawData first derives the column width, which xPosS and xPosE then use to place each
 * bar's edges.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.feeding.solid.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.StatsDayView
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsDayData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsXAxis
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxis

class SolidStatsDayView : StatsDayView {

    private var x24GridWidth: Float = 0f

    var statsDataCustom: StatsDayData<Float> = StatsDayData(context.getString(R.string.date_oclock))
        set(value) {
            field = value
            // Runs before invalidate so that the redraw already sees the adjusted y-axis range.
            adjustYAxisValues()
            invalidate()
        }

    constructor(context: Context) : this(context, null) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?)
            : this(context, attrs, 0) {
        readAttributes(context, attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
        init()
    }

    override fun drawData(c: Canvas) {
        val data = statsDataCustom.data
        // Each column is one sixth of an x-grid width. It must be set before the loop because
        // xPosS and xPosE read it, and it stays 0 until the first draw; xGridWidth 60 gives 10 per
        // column.
        x24GridWidth = xGridWidth / 6
        data.forEachIndexed { i, v ->
            val startX = xPosS(i)
            val endX = xPosE(i)
            // The bottom edge of every bar is the pixel position of yAxis.defMin, not of the
            // smallest data value.
            val bottomY = valuesToPixelsY(yAxis.defMin)
            val topY = valuesToPixelsY(v)
            c.drawRoundRect(
                startX, topY, endX, bottomY, rectRadius, rectRadius, dataPaint
            )
        }
    }

    override val xAxis: StatsXAxis
        get() = statsDataCustom.xAxis

    override val yAxis: StatsYAxis
        get() = statsDataCustom.yAxis

    override fun xPosS(column: Int): Float {
        // The left edge is the column offset plus a vSpace inset. With width 10 and vSpace 2,
        // column 3 starts 32 px from the left edge.
        return this.z2.left + x24GridWidth * column + vSpace
    }

    override fun xPosE(column: Int): Float {
        // The right edge is the column end minus vSpace, so neighbouring bars are 2 × vSpace
        // apart; in the same example, column 3 ends at 38.
        return this.z2.left + x24GridWidth * column + x24GridWidth - vSpace
    }

    override fun adjustYAxisValues() {
        // Without an adjuster, the y-axis that came with the data is kept unchanged. Empty data
        // falls back to the axis's defMax and defMin as the range.
        adjuster?.let {
            val max = statsDataCustom.data.maxOrNull() ?: yAxis.defMax
            val min = statsDataCustom.data.minOrNull() ?: yAxis.defMin
            val stat = statsDataCustom
            // Replaces the axis on the data object itself, so the statsDataCustom setter is not
            // triggered again.
            stat.yAxis = it.adjust(min, max, yAxis)
        }
    }

}
