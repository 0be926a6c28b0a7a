/*
 * Renders a monthly diaper chart as four stacked weekly bars, splitting each week's events into
 * urine, stool and combined counts. Assigning statsDataCustom rescales the Y axis through the
 * optional adjuster and then requests a redraw. The xAxis and yAxis overrides read straight from
 * that data, so the base view always sees the current axis. drawData stacks the three segments
 * bottom to top, leaving a gap of twice vSpace at each boundary.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.diapers.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.DiapersEventEntity
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.StatsMonthView
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsMonthData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsXAxis
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxis

class DiapersStatsMonthView : StatsMonthView {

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

    var statsDataCustom: StatsMonthData<List<DiapersEventEntity>> =
        StatsMonthData(
            resources.getString(R.string.statistics_week)
        )
        set(data) {
            field = data
            // The axis is rescaled before invalidate, so the next draw already uses the new range.
            adjustYAxisValues()
            invalidate()
        }

    override val xAxis: StatsXAxis
        get() = statsDataCustom.xAxis
    override val yAxis: StatsYAxis
        get() = statsDataCustom.yAxis

    override fun adjustYAxisValues() {
        // The range comes from each week's total event count (list size), not from a single
        // category. With no weeks, the adjuster gets 0 to 6. Without an adjuster, the axis keeps
        // its previous value.
        adjuster?.let { adjuster ->
            val min = statsDataCustom.data.asSequence().map { it.size }.minOrNull() ?: 0
            val max = statsDataCustom.data.asSequence().map { it.size }.maxOrNull() ?: 6
            statsDataCustom.yAxis = adjuster.adjust(min.toFloat(), max.toFloat(), yAxis)
        }
    }

    override fun drawData(c: Canvas) {
        val data = statsDataCustom.data
        dataPaint.style = Paint.Style.FILL_AND_STROKE
        // Fewer than four weeks draws nothing, and any weeks after the fourth are cut off by the
        // subList below.
        if (data.size < 4) {
            return
        }
        data.subList(0, 4).forEachIndexed { index, datum ->
            var left = super.xPosS(index) - hSpace
            var right = super.xPosS(index) + hSpace

            // The first and last week bars extend from the column edge towards the inside
            when (index) {
                0 -> {
                    left = super.xPosS(index)
                    right = left + hSpace * 2
                }
                3 -> {
                    left = super.xPosS(index)
                    // Here right ends up smaller than left, so the last bar spans leftward from
                    // the column position.
                    right = left - hSpace * 2
                }
            }

            val amountPee = datum.count { it.content == DiapersEventEntity.Content.Urine }
            val amountPoo = datum.count { it.content == DiapersEventEntity.Content.Stool }
            val amountBoth = datum.count { it.content == DiapersEventEntity.Content.Both }

            // Bars are stacked: urine at the bottom, then stool, then both
            var top = valuesToPixelsY(amountPee.toFloat()) + vSpace
            // The baseline is the value 0, whatever yAxis.min is.
            var bottom = valuesToPixelsY(0f) - vSpace
            if (amountPee != 0) {
                dataPaint.color = context.getAttributeColor(R.attr.colorPrimary)
                c.drawRoundRect(left, top, right, bottom, rectRadius, rectRadius, dataPaint)
            }
            // Bottom and top advance even when a count is zero, so an empty segment leaves no
            // hole. Example: pee 2, poo 1, both 0 gives urine from px(0)-vSpace to px(2)+vSpace
            // and stool from px(2)-vSpace to px(3)+vSpace, with nothing drawn for both.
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

    override fun xPosS(column: Int): Float {
        // Columns past the fourth collapse to 0. Otherwise the span runs 2*hSpace either side of
        // super.xPosS, 4*hSpace in total.
        if (column > 3) {
            return 0f
        }
        return super.xPosS(column) - hSpace * 2
    }

    override fun xPosE(column: Int): Float {
        return super.xPosS(column) + hSpace * 2
    }

}
