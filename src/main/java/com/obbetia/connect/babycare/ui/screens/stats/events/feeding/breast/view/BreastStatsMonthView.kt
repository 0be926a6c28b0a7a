/*
 * Draws four stacked rounded bars from the first four data entries, with left-side breast minutes
 * at the base and right-side minutes above them. Nothing is drawn when fewer than four entries
 * exist, and any entries after the fourth are ignored. Assigning statsDataCustom rescales the y
 * axis through the adjuster before invalidating. The two segments are inset by vSpace, so a
 * visible gap separates them, and the base sits 2*vSpace away from the adjusted axis minimum.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.feeding.breast.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.BreastEventEntity
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.StatsMonthView
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsMonthData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsXAxis
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxis

import org.threeten.bp.Duration
import kotlin.math.abs

class BreastStatsMonthView : StatsMonthView {

    /**
     * Setting this runs adjustYAxisValues before invalidate, so drawing uses the new range.
     */
    var statsDataCustom = StatsMonthData<List<BreastEventEntity>>(resources.getString(R.string.statistics_week))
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

    override fun drawData(c: Canvas) {
        val data = statsDataCustom.data
        dataPaint.style = Paint.Style.FILL_AND_STROKE
        // Every later step assumes indexes 0 to 3 exist, so shorter data draws no bars at all.
        if (data.size >= 4) {
            data.subList(0, 4).forEachIndexed { index, events ->
                val yTopFloat = events
                    .filter { it.side == BreastEventEntity.Side.Left }
                    .map { abs(Duration.between(it.startTime, it.endTime).toMinutes().toInt()) }
                    .sum()
                    .toFloat()
                val yBtmFloat = events
                    .filter { it.side == BreastEventEntity.Side.Right }
                    .map { abs(Duration.between(it.startTime, it.endTime).toMinutes().toInt()) }
                    .sum()
                    .toFloat()
                val xStart: Float
                val xStop: Float
                // Bar 0 extends 2*hSpace to one side of its position, and bar 3 extends 2*hSpace
                // to the other side. The middle bars are centred, so with hSpace 8 and
                // xPosS(1)=100, bar 1 spans 92 to 108.
                if (index == 0) {
                    xStart = xPosS(index)
                    xStop = xStart + 2 * hSpace
                } else if (index == 3) {
                    xStart = xPosS(index)
                    xStop = xStart - 2 * hSpace
                } else {
                    xStart = (xPosS(index) - hSpace)
                    xStop = (xPosS(index) + hSpace)
                }
                // The base is measured from the adjusted yAxis.min rather than defMin.
                val yLowestValue = minBtmPixel() - (2 * vSpace)
                // bottom part
                val yValueTop = valuesToPixelsY(yTopFloat) + vSpace
                // top part
                val yValueMiddle = valuesToPixelsY(if (yTopFloat > 0.0f) yTopFloat else 0.0f) - vSpace -
                        (if (yTopFloat > 0.0f) 0 else vSpace)
                // The dark segment's edge at yValueMiddle lies vSpace on the opposite side of the
                // left total from yValueTop, which leaves 2*vSpace between the two segments. When
                // left is 0, yValueMiddle moves a further vSpace from the pixel for 0.
                val yValueBtm = valuesToPixelsY(yTopFloat + yBtmFloat) + vSpace
                //draw btm
                dataPaint.style = Paint.Style.FILL_AND_STROKE
                // Left minutes use colorPrimary and right minutes colorPrimaryDark, as the legend.
                dataPaint.color = context.getAttributeColor(R.attr.colorPrimary)
                if (yTopFloat > 0.0f) {
                    c.drawRoundRect(
                        xStart,
                        yValueTop,
                        xStop,
                        yLowestValue,
                        rectRadius,
                        rectRadius,
                        dataPaint
                    )
                }
                //draw top
                dataPaint.color = context.getAttributeColor(R.attr.colorPrimaryDark)
                if (yBtmFloat > 0.0f) {
                    c.drawRoundRect(
                        xStart,
                        yValueBtm,
                        xStop,
                        yValueMiddle,
                        rectRadius,
                        rectRadius,
                        dataPaint
                    )
                }
                // Restores STROKE after each bar, and the next bar sets FILL_AND_STROKE again.
                dataPaint.style = Paint.Style.STROKE
            }
        }
    }

    /**
     * Pixel position of the current adjusted axis minimum.
     */
    private fun minBtmPixel(): Float = valuesToPixelsY(yAxis.min)

    override val xAxis: StatsXAxis
        get() = statsDataCustom.xAxis

    override val yAxis: StatsYAxis
        get() = statsDataCustom.yAxis

    /**
     * Both sides are summed per entry, giving the stacked total. Empty data falls back to the
     * default bounds, and the method does nothing without an adjuster. All entries count here,
     * including any beyond the four that are drawn.
     */
    override fun adjustYAxisValues() {
        adjuster?.also { adjuster ->
            val max = statsDataCustom.data
                .map { list ->
                    list.map{ abs(Duration.between(it.startTime, it.endTime).toMinutes()) }.sum()
                }
                .maxOrNull()?.toFloat() ?: yAxis.defMax

            val min = statsDataCustom.data
                .map { list ->
                    list.map{ abs(Duration.between(it.startTime, it.endTime).toMinutes()) }.sum()
                }
                .minOrNull()?.toFloat() ?: yAxis.defMin

            statsDataCustom.yAxis = adjuster.adjust(min, max, yAxis)
        }
    }
}
