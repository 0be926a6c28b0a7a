/*
 * Renders a weekly diaper chart with one stacked bar per day, splitting each day's events into
 * urine, stool and combined counts. Assigning statsDataCustom rescales the Y axis through the
 * optional adjuster, then invalidates so drawData repaints with the new range. The axis properties
 * are read straight from that data. Bar edges come from the xPosS/xPosE overrides, and segments
 * stack bottom to top with a 2*vSpace gap at each boundary.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.diapers.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.DiapersEventEntity
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.StatsWeekView
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsWeekData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsXAxis
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxis

class DiapersStatsWeekView : StatsWeekView {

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

    var statsDataCustom: StatsWeekData<List<DiapersEventEntity>> = StatsWeekData()
        set(value) {
            field = value
            // The axis is adjusted before invalidate so the redraw uses the new scale.
            adjustYAxisValues()
            invalidate()
        }

    override val xAxis: StatsXAxis
        get() = statsDataCustom.xAxis
    override val yAxis: StatsYAxis
        get() = statsDataCustom.yAxis

    override fun xPosS(column: Int): Float {
        // Columns after the seventh return 0 as their start, while xPosE has no such limit.
        if (column > 6) {
            return 0f
        }
        // The bar spans super.xPosS(column) plus or minus (xGridWidth/2 - hSpace). For example,
        // xGridWidth 40 and hSpace 4 give ±16, a 32-pixel bar.
        return super.xPosS(column) - (xGridWidth / 2f - hSpace)
    }

    override fun xPosE(column: Int): Float {
        return super.xPosS(column) + (xGridWidth / 2f - hSpace)
    }

    override fun drawData(c: Canvas) {
        dataPaint.style = Paint.Style.FILL_AND_STROKE
        // Every entry in the data is drawn, with no check on how many days there are.
        statsDataCustom.data.forEachIndexed { index, datum ->
            val left = xPosS(index)
            val right = xPosE(index)
            val amountPee = datum.count { it.content == DiapersEventEntity.Content.Urine }
            val amountPoo = datum.count { it.content == DiapersEventEntity.Content.Stool }
            val amountBoth = datum.count { it.content == DiapersEventEntity.Content.Both }

            // Bars are stacked: urine at the bottom, then stool, then both
            var top = valuesToPixelsY(amountPee.toFloat()) + vSpace
            // The baseline sits at the axis minimum rather than at 0, unlike the month view.
            var bottom = valuesToPixelsY(yAxis.min) - vSpace
            if (amountPee != 0) {
                dataPaint.color = context.getAttributeColor(R.attr.colorPrimary)
                c.drawRoundRect(left, top, right, bottom, rectRadius, rectRadius, dataPaint)
            }
            // Each following segment starts 2*vSpace above the previous value boundary, even when
            // the previous count was zero.
            bottom = top - vSpace * 2
            top = valuesToPixelsY(amountPee + amountPoo.toFloat()) + vSpace
            if (amountPoo != 0) {
                dataPaint.color = context.getAttributeColor(R.attr.colorPrimaryDark)
                c.drawRoundRect(left, top, right, bottom, rectRadius, rectRadius, dataPaint)
            }
            bottom = top - vSpace * 2
            top = valuesToPixelsY(amountPee + amountPoo + amountBoth.toFloat()) + vSpace
            if (amountBoth != 0) {
                dataPaint.color = context.getAttributeColor(R.attr.colorUrineAndStool)
                c.drawRoundRect(left, top, right, bottom, rectRadius, rectRadius, dataPaint)
            }
        }
    }

    override fun adjustYAxisValues() {
        // The range is derived from each day's total event count. With no days, the adjuster gets
        // 1 to 6, and without an adjuster the axis stays as it was.
        adjuster?.let { adjuster ->
            val min = statsDataCustom.data.asSequence().map { it.size }.minOrNull() ?: 1
            val max = statsDataCustom.data.asSequence().map { it.size }.maxOrNull() ?: 6
            val adjustedYAxis = adjuster.adjust(min.toFloat(), max.toFloat(), yAxis)
            statsDataCustom.yAxis = adjustedYAxis
        }
    }

}
