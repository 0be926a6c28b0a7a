/*
 * Draws one stacked rounded bar per day entry, with left-side breast feeding minutes at the base
 * and right-side minutes stacked above them. Assigning statsDataCustom rescales the y axis through
 * the adjuster and then invalidates, so the next drawData pass maps minutes with the new axis. The
 * base class supplies the grid geometry, padding and the pixel mapping, and this class overrides
 * the per-column x positions. drawData sets x24GridWidth first, and xPosS and xPosE both read it.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.feeding.breast.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.BreastEventEntity
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.StatsDayView
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsDayData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsXAxis
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxis

import org.threeten.bp.Duration
import kotlin.math.abs

class BreastStatsDayView : StatsDayView {

    /**
     * Width of one bar slot, derived from xGridWidth on every drawData call; it stays 0 until the
     * first draw.
     */
    private var x24GridWidth: Float = 0.0f

    /**
     * The initializer runs after the superclass constructor, so context is already available here.
     */
    var statsDataCustom = StatsDayData<List<BreastEventEntity>>(context.getString(R.string.date_oclock))
        set(value) {
            field = value
            adjustYAxisValues()
            invalidate()
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
        init()
    }

    /**
     * Per entry, left and right minutes are summed separately, and the absolute value counts
     * reversed start and end times as positive. For example, left 15 and right 10 gives a primary
     * rect from defMin up to 15 and a dark rect from 15 up to 25.
     */
    override fun drawData(c: Canvas) {
        // With xGridWidth 120 each slot is 20 px wide, so column 2 spans z2.left+40+vSpace to
        // z2.left+60-vSpace.
        x24GridWidth = xGridWidth / 6.0f
        statsDataCustom.data.forEachIndexed { xIndex, events ->
            val yTopFloat = events
                .filter { it.side == BreastEventEntity.Side.Left }
                .map { abs(Duration.between(it.startTime, it.endTime).toMinutes()) }
                .sum()
                .toFloat()
            val yBtmFloat = events
                .filter { it.side == BreastEventEntity.Side.Right }
                .map { abs(Duration.between(it.startTime, it.endTime).toMinutes()) }
                .sum()
                .toFloat()
            val xStart = xPosS(xIndex)
            val xStop = xPosE(xIndex)
            val yValueLeft =
                valuesToPixelsY(yAxis.defMin)
            val yValueTop =
                valuesToPixelsY(yTopFloat)
            val yValueBtm =
                valuesToPixelsY(yTopFloat + yBtmFloat)
            dataPaint.color = context.getAttributeColor(R.attr.colorPrimary)
            dataPaint.style = Paint.Style.FILL_AND_STROKE
            // Zero-minute segments are skipped, so a day with no events on a side draws nothing
            // for that side.
            if (yTopFloat > 0.0f) {
                c.drawRoundRect(
                    xStart,
                    yValueTop,
                    xStop,
                    yValueLeft,
                    rectRadius,
                    rectRadius,
                    dataPaint
                )
            }
            dataPaint.color = context.getAttributeColor(R.attr.colorPrimaryDark)
            dataPaint.style = Paint.Style.FILL_AND_STROKE
            if (yBtmFloat > 0.0f) {
                c.drawRoundRect(
                    xStart,
                    yValueBtm,
                    xStop,
                    yValueTop,
                    rectRadius,
                    rectRadius,
                    dataPaint
                )
            }
        }
        // Leaves the shared dataPaint in STROKE style after the fill passes.
        dataPaint.style = Paint.Style.STROKE
    }

    override val xAxis: StatsXAxis
        get() = statsDataCustom.xAxis

    override val yAxis: StatsYAxis
        get() = statsDataCustom.yAxis

    override fun xPosS(col: Int) : Float = (z2.left
            + (col * x24GridWidth)
            + vSpace)

    override fun xPosE(col: Int) : Float = (z2.left
            + (col * x24GridWidth)
            + x24GridWidth
            - vSpace)

    /**
     * Does nothing when no adjuster is set. Both sides are summed together per entry, so the range
     * covers the full stacked height. An empty data list falls back to defMax and defMin.
     */
    override fun adjustYAxisValues(){
        adjuster?.also { adjuster ->
            val max = statsDataCustom.data
                .map { list ->
                    list.map { abs(Duration.between(it.startTime, it.endTime).toMinutes()) }.sum()
                }
                .maxOrNull()?.toFloat() ?: yAxis.defMax

            val min = statsDataCustom.data
                .map { list ->
                    list.map { abs(Duration.between(it.startTime, it.endTime).toMinutes()) }.sum()
                }
                .minOrNull()?.toFloat() ?: yAxis.defMin

            statsDataCustom.yAxis = adjuster.adjust(min, max, yAxis)
        }
    }
}
