/*
 * Draws a day's statistics as one rounded bar per data value, with six bars to each grid cell of
 * the parent chart view. Setting statsDataCustom recomputes the y-axis range through the optional
 * adjuster and then schedules a redraw. Drawing sizes the bar slot from the parent's xGridWidth
 * and places each bar with xPosS and xPosE, so those two give correct positions only after
 * drawData has set x24GridWidth. Both axes are read from the current data object, so replacing the
 * data also replaces the axes.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.StatsDayView
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsDayData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsXAxis
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxis

class BehaviourStatsDayView : StatsDayView {
    /**
     * Width of one bar slot. It stays zero until the first drawData call, which recomputes it from
     * xGridWidth on every draw.
     */
    private var x24GridWidth: Float = 0f
    var statsDataCustom: StatsDayData<Float> = StatsDayData(context.getString(R.string.date_oclock))
        set(value) {
            field = value
            // The axis is adjusted before invalidate so that the redraw scales the bars against
            // the new data's range.
            adjustYAxisValues()
            invalidate()
        }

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

    override fun drawData(c: Canvas) {

        val data = statsDataCustom.data
        // each grid cell holds six bars
        x24GridWidth = xGridWidth / 6f

        val svl = this.z2.left

        // Each bar runs from the axis default minimum to its own value, with ye passed as the top
        // and ys as the bottom of the rounded rectangle.
        data.forEachIndexed { index, value ->
            val xs = xPosS(index)
            val xe = xPosE(index)
            val ys = valuesToPixelsY(yAxis.defMin)
            val ye = valuesToPixelsY(value)
            c.drawRoundRect(xs, ye, xe, ys, rectRadius, rectRadius, dataPaint)
        }
    }

    override val xAxis: StatsXAxis
        get() = statsDataCustom.xAxis

    override val yAxis: StatsYAxis
        get() = statsDataCustom.yAxis

    /**
     * With xGridWidth 60 the slot is 10, so column 3 runs from z2.left + 30 + vSpace to z2.left +
     * 40 - vSpace. vSpace insets both sides, which leaves a gap between neighbouring bars.
     */
    override fun xPosS(column: Int): Float
        = z2.left + x24GridWidth * column + vSpace

    override fun xPosE(column: Int): Float
        = z2.left + x24GridWidth * column + x24GridWidth - vSpace

    /**
     * Does nothing when adjuster is null. With empty data, the axis's own defMin and defMax are
     * passed instead of a range taken from the data.
     */
    override fun adjustYAxisValues() {
        adjuster?.let {
            val max: Float = statsDataCustom.data.maxOrNull() ?: statsDataCustom.yAxis.defMax
            val min: Float = statsDataCustom.data.minOrNull() ?: statsDataCustom.yAxis.defMin
            statsDataCustom.yAxis = it.adjust(min, max, statsDataCustom.yAxis)
        }
    }
}
