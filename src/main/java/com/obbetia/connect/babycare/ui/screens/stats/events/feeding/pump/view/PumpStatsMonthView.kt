/*
 * Draws stacked pump bars on the StatsMonthView base, with the left amount below and the right
 * amount on top. Assigning statsDataCustom recomputes the y axis through the adjuster and
 * invalidates the view. drawData renders only when there are at least four data entries, and it
 * uses only the first four. It places them around super.xPosS with a special width rule for the
 * outer two. Bar bottoms are derived from the adjusted yAxis.min via minBtmPixel, offset by
 * vSpace.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.feeding.pump.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.PumpEventEntity
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.StatsMonthView
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsMonthData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsXAxis
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxis

class PumpStatsMonthView : StatsMonthView {

    /**
     * The string resource is passed to StatsMonthData as its constructor argument; replacing the
     * data also replaces the axes read by xAxis and yAxis.
     */
    var statsDataCustom: StatsMonthData<List<PumpEventEntity>> =
        StatsMonthData(resources.getString(R.string.statistics_week))
        set(data) {
            field = data
            adjustYAxisValues()
            invalidate()
        }

    constructor(context: Context) : this(context, null) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0) {
        readAttributes(context, attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readAttributes(context, attrs)
        init()
    }

    override fun drawData(canvas: Canvas) {
        // Shared bottom edge of every left bar, 2 * vSpace away from the pixel of yAxis.min.
        val firstDt = minBtmPixel() - vSpace * 2
        var endPt: Float
        var startPt: Float
        var leftAmount: Float
        var rightAmount: Float
        var avgPixel: Float
        var leftBottomY: Float
        var rightBottomY: Float
        val data = statsDataCustom.data

        // Draw graph
        dataPaint.style = Paint.Style.FILL_AND_STROKE

        // With fewer than four entries nothing is drawn, and any entries past the fourth are
        // ignored.
        if (data.size >= 4) {

            // draw values
            data.subList(0, 4).forEachIndexed { col, sessionList ->
                // the first and last bars are kept inside the chart area
                startPt = when (col) {
                    // Inner columns are centred on xPosS(col) with width 2 * hSpace, e.g. xPosS =
                    // 100 and hSpace = 8 give 92..108. Column 0 extends 2 * hSpace to the right of
                    // xPosS(0), and column 3 extends 2 * hSpace to the left of xPosS(3).
                    0 -> super.xPosS(col)
                    3 -> super.xPosS(col)
                    else -> super.xPosS(col) - hSpace
                }
                endPt = when (col) {
                    0 -> startPt + hSpace * 2
                    3 -> startPt - hSpace * 2
                    else -> super.xPosS(col) + hSpace
                }

                leftAmount = sessionList.sumOf { it.amountLeftMilliliters.toDouble() }.toFloat()
                rightAmount = sessionList.sumOf { it.amountRightMilliliters.toDouble() }.toFloat()

                // The left bar's top is moved by vSpace from its value pixel, and the right bar's
                // bottom is moved by vSpace the other way. With vSpace = 4 and leftAmount at pixel
                // 200, these give 204 and 196, leaving 8 px between the segments.
                leftBottomY = valuesToPixelsY(leftAmount) + vSpace
                // When leftAmount is 0, the right bar starts from the pixel of 0 shifted by 2 *
                // vSpace, the same offset firstDt applies to yAxis.min.
                val bottomMinusLeftBottom = if (leftAmount > 0) 0 else vSpace
                rightBottomY =
                    valuesToPixelsY(if (leftAmount > 0) leftAmount else 0f) - vSpace - bottomMinusLeftBottom
                avgPixel = valuesToPixelsY(leftAmount + rightAmount) + vSpace

                // left amount at the bottom, right amount stacked on top
                dataPaint.style = Paint.Style.FILL_AND_STROKE
                dataPaint.color = context.getAttributeColor(R.attr.colorPrimary)
                if (leftAmount > 0) {
                    canvas.drawRoundRect(
                        startPt, leftBottomY, endPt, firstDt,
                        rectRadius, rectRadius, dataPaint
                    )
                }
                dataPaint.color = context.getAttributeColor(R.attr.colorPrimaryDark)
                if (rightAmount > 0) {
                    canvas.drawRoundRect(
                        startPt, avgPixel, endPt, rightBottomY, rectRadius,
                        rectRadius, dataPaint
                    )
                }
                // Leaves dataPaint in STROKE after each column; the next iteration sets
                // FILL_AND_STROKE again before filling.
                dataPaint.style = Paint.Style.STROKE
            }
        }
    }

    private fun minBtmPixel(): Float {
        // Uses the adjusted minimum, unlike the day view, whose bars start at defMin.
        return valuesToPixelsY(yAxis.min)
    }

    override val xAxis: StatsXAxis get() = statsDataCustom.xAxis
    override val yAxis: StatsYAxis get() = statsDataCustom.yAxis

    override fun adjustYAxisValues() {
        // Runs only with an adjuster. It scales to per-column sums of amountTotalMilliliters,
        // falling back to defMax and defMin only for empty data.
        adjuster?.let { adjuster ->
            val maxValue = statsDataCustom.data.map {
                it.map { pumpEventEntity -> pumpEventEntity.amountTotalMilliliters }.sum()
            }.maxOrNull() ?: yAxis.defMax

            val minValue = statsDataCustom.data.map {
                it.map { pumpEventEntity -> pumpEventEntity.amountTotalMilliliters }.sum()
            }.minOrNull() ?: yAxis.defMin

            statsDataCustom.yAxis = adjuster.adjust(minValue, maxValue, yAxis)
        }
    }

}
