/*
 * Draws a one-day chart of diaper events as coloured dots, with hour labels down the left, axis
 * labels along the bottom and a colour legend. Callers assign statsDataCustom, which triggers a
 * redraw. On a bounds change, onLayout runs calcZones, which measures placeholder text and splits
 * the padded area into three rectangles: a label strip, a chart area and a label band below it.
 * Each onDraw then paints the y labels and baseline, the x labels and legend, and finally the
 * dots, reading the axes from the current stats data.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.diapers.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.DiapersEventEntity
import com.obbetia.connect.babycare.ui.screens.common.views.dpToPx
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.StatsDayView
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsDayData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsXAxis
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxis

/**
 * A view showing the statistics of diapers
 */
class DiapersStatsDayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StatsDayView(context, attrs, defStyleAttr) {

    // Backing value of statsDataCustom
    private var statsDataCustomBacking: StatsDayData<List<DiapersEventEntity>> =
        StatsDayData(context.getString(R.string.date_oclock))

    /**
     * Stats data shown by the view; setting it redraws the view.
     */
    var statsDataCustom: StatsDayData<List<DiapersEventEntity>>
        get() = statsDataCustomBacking
        set(value) {
            // The getter reads only this backing field, so the new data and its axes are used from
            // the next onDraw.
            statsDataCustomBacking = value
            invalidate()
        }

    // Paint for a separator line (not used in drawing)
    private val separatorLine = Paint()

    // Rects representing zones of the view
    private val rect = RectF()
    /**
     * zone1 is the strip on the left for hour labels. zone2 is the chart area to its right. zone3
     * is the band below zone2 for x labels and hints.
     */
    private val zone1Rect = RectF()
    private val zone2Rect = RectF()
    private val zone3Rect = RectF()

    // Offsets
    private var zone1GridWidth = 0f

    /**
     * Column width for the 24 hourly positions used by xPosS. It is recomputed at the start of
     * every drawData.
     */
    private var x24GridWidth = 0f

    /**
     * These starting values are overwritten by calcZones on the first layout with changed bounds.
     */
    private var zone1Offset = 100f
    private var zone2Offset = 200f

    // Placeholder texts used to measure label sizes
    private val hoursPlaceholder = "00:00"
    /**
     * These strings are only measured, to reserve height and width for labels.
     */
    private val dayPlaceholder = "@@."
    private val monthPlaceholder = "@@@."

    private val hoursTextBounds = Rect()
    private val dayTextBounds = Rect()
    private val monTextBounds = Rect()

    // Paints
    private var paintUrine = Paint().also {
        it.color = context.getAttributeColor(R.attr.colorPrimary)
    }

    private var paintChair = Paint().also {
        it.color = context.getAttributeColor(R.attr.colorPrimaryDark)
    }

    private val paintBoth = Paint().also {
        it.color = context.getAttributeColor(R.attr.colorUrineAndStool)
    }

    // Text width and height temporary variable
    private val temp = Rect()

    // Offsets to adjust chart
    private val offset1 =
        context.resources.dpToPx(100f)
    /**
     * offset1 raises the dot row above the zone2 bottom. offset2 is the vertical gap from the
     * middle dot to each stacked dot.
     */
    private val offset2 =
        context.resources.dpToPx(25f)

    init {
        readAttributes(context, attrs)
        init()
    }

    /**
     * Data is drawn last, so dots land on top of the baseline and labels.
     */
    override fun onDraw(canvas: Canvas?) {
        canvas?.let { can ->
            drawYFrameValues(can)
            drawXFrameValues(can)
            drawData(can)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The zones are recalculated only when the bounds change, so until the first such layout
        // every rect is empty.
        if (changed) {
            calcZones(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
        }
    }

    /**
     * l and t are subtracted from r and b, so the rects are in the view's own coordinates.
     * zone1GridWidth is reset to 0, so zone1Offset is half of paddingStart; for example, 32 px of
     * padding gives a 16 px strip. zone2Offset reserves five day-label heights plus one
     * month-label height at the bottom.
     */
    private fun calcZones(l: Float, t: Float, r: Float, b: Float) {
        zone1GridWidth = 0f

        // Text size y-Axis
        textPaintDarkNormal.getTextBounds(hoursPlaceholder, 0, hoursPlaceholder.length, hoursTextBounds)

        // Text size x-Axis
        textPaintDarkNormal.getTextBounds(dayPlaceholder, 0, dayPlaceholder.length, dayTextBounds)
        textPaintDarkNormal.getTextBounds(monthPlaceholder, 0, monthPlaceholder.length, monTextBounds)

        zone1Offset = zone1GridWidth + paddingStart / 2f
        zone2Offset = dayTextBounds.height() * 5f + monTextBounds.height()

        rect.set(
            paddingStart.toFloat(), paddingTop.toFloat(),
            r - l - paddingEnd,
            b - t - paddingBottom
        )

        zone1Rect.set(
            rect.left, rect.top,
            rect.left + zone1Offset,
            rect.bottom
        )

        zone2Rect.set(
            zone1Rect.right, zone1Rect.top,
            rect.right, rect.bottom - zone2Offset
        )

        zone3Rect.set(
            zone1Rect.right, zone2Rect.bottom,
            rect.right, rect.bottom
        )

        // There are four x-label columns: an 800 px wide zone2 gives an xGridWidth of 200.
        xGridWidth = (zone2Rect.right - zone2Rect.left) / 4f
    }

    // Methods for drawing

    private fun drawYFrameValues(c: Canvas) {
        // The bounds top is the negative ascent, so this offset shortens the box. Dividing by size
        // minus one places the first label at the top and the last near the zone2 bottom, which
        // requires at least two values.
        val boxTopOffset = hoursTextBounds.top / 2
        val boxHeight = zone2Rect.bottom - zone1Rect.top + boxTopOffset
        val yGridSpace = boxHeight / (yAxis.defValues.size - 1)

        centerX(hoursPlaceholder, zone1Rect.left, zone1Rect.right - paddingLeft)

        // Subtracting the negative bounds top aligns the top of each label with the zone1 top.
        val labelY =
            zone1Rect.top - hoursTextBounds.top

        for ((index, text) in yAxis.defValues.withIndex()) {
            c.drawText(
                text,
                centerX(text, zone1Rect.left, zone1Rect.right - paddingLeft),
                labelY + index * yGridSpace,
                textPaintDarkNormal
            )

            // The horizontal baseline is drawn only once, after the last label, spanning from
            // zone1 left to zone2 right.
            if (index == yAxis.defValues.size - 1) {
                c.drawLine(
                    zone1Rect.left, zone2Rect.bottom,
                    zone2Rect.right, zone2Rect.bottom,
                    linePaintDark
                )
            }
        }

        // This uses the same y expression as yHint in drawXFrameValues, so both hints share one
        // row.
        c.drawText(
            yAxis.hint,
            centerX(yAxis.hint, zone1Rect.left, zone1Rect.right - paddingLeft),
            zone3Rect.top - dayTextBounds.top + xValuesTopMargin + lineSize + xHintValueTopMargin,
            textPaintLightNormal
        )
    }

    private fun drawXFrameValues(c: Canvas) {
        val x = zone1Rect.left
        val y =
            zone3Rect.top - dayTextBounds.top + xValuesTopMargin + lineSize
        val yHint = y + xHintValueTopMargin

        for ((i, t) in xAxis.values.withIndex()) {
            val tl = lengthOf(t)
            // Each label is right-aligned to the end of its column, measured from zone1 left. For
            // example, with xGridWidth 200 and a 40 px label, index 0 starts at x + 160.
            val tx = x + xGridWidth * i + xGridWidth - tl

            c.drawText(t, tx, y, textPaintDarkNormal)

            // The hint appears only under the first label and starts at the same x.
            if (i == 0) {
                c.drawText(xAxis.hint, tx, yHint, textPaintLightNormal)
            }
        }

        // Draw legend
        var tempOffset = zone2Rect.right
        // Legend items are laid out right to left from zone2 right, in the bottom padding. Each
        // dot sits 30 px left of its text, and the next item ends 80 px further left.
        val ly = zone3Rect.bottom + paddingBottom / 2f
        for ((colorAttr, text) in xAxis.legend) {
            dataPaint.color = context.getAttributeColor(colorAttr)
            val lx = tempOffset - lengthOf(text)
            c.drawText(text, lx, ly, textPaintDarkNormal)
            c.drawCircle(lx - 30f, ly - centerY(text), circleRadius, dataPaint)
            tempOffset = lx - 30f - 80f
        }
    }

    /**
     * Division binds first, so this is bottom minus half of the negative top. drawXFrameValues
     * subtracts it from the baseline to raise the legend dot.
     */
    private fun centerY(text: String): Float {
        textPaintDarkNormal.getTextBounds(text, 0, text.length, temp)
        return temp.bottom - temp.top / 2f
    }

    /**
     * Returns the start x that centres the measured text between sx and ex. For example, sx 0, ex
     * 100 and a 40 px width give 30.
     */
    private fun centerX(text: String, sx: Float, ex: Float): Float {
        textPaintDarkNormal.getTextBounds(text, 0, text.length, temp)
        return sx + (ex - sx) / 2f - temp.width() / 2f
    }

    /**
     * This is the width of the drawn glyph bounds from getTextBounds, not the advance width.
     */
    private fun lengthOf(text: String): Float {
        textPaintDarkNormal.getTextBounds(text, 0, text.length, temp)
        return (temp.right - temp.left).toFloat()
    }

    override fun drawData(c: Canvas) {
        val data = statsDataCustom.data
        // Dividing by 23 makes indices 0 to 23 fit 24 positions across this width.
        x24GridWidth = (zone2Rect.right - paddingRight - zone1Rect.left) / 23
        val yPos = zone2Rect.bottom - offset1

        // Each list entry is one column of events. One event gives a middle dot; two give dots
        // above and below; three give all three. Zero or more than three events draw nothing.
        for ((idx, data) in data.withIndex()) {
            val x = xPosS(idx)
            val mainY = yPos
            val childOffset1 = yPos - offset2
            val childOffset2 = yPos + offset2
            when (data.size) {
                1 -> c.drawCircle(x, mainY, circleRadius, contentColor(data[0].content))
                2 -> {
                    c.drawCircle(x, childOffset1, circleRadius, contentColor(data[0].content))
                    c.drawCircle(x, childOffset2, circleRadius, contentColor(data[1].content))
                }
                3 -> {
                    c.drawCircle(x, childOffset1, circleRadius, contentColor(data[0].content))
                    c.drawCircle(x, childOffset2, circleRadius, contentColor(data[1].content))
                    c.drawCircle(x, mainY, circleRadius, contentColor(data[2].content))
                }
            }
        }
    }

    private fun contentColor(content: DiapersEventEntity.Content): Paint {
        return when (content) {
            DiapersEventEntity.Content.Stool -> paintChair
            DiapersEventEntity.Content.Urine -> paintUrine
            DiapersEventEntity.Content.Both -> paintBoth
        }
    }

    override fun adjustYAxisValues() {
        adjuster?.let {
            // The y range is adjusted to the fewest and most events per column, falling back to 0
            // and 6 when there is no data. This happens only when an adjuster is set.
            val min = statsDataCustom.data.asSequence().map { x -> x.size }.minOrNull() ?: 0
            val max = statsDataCustom.data.asSequence().map { x -> x.size }.maxOrNull() ?: 6
            // The result is stored on the stats data, which the yAxis getter reads.
            statsDataCustom.yAxis = it.adjust(min.toFloat(), max.toFloat(), yAxis)
        }
    }

    override fun xPosS(column: Int): Float {
        return zone2Rect.left + x24GridWidth * column
    }

    override fun xPosE(column: Int): Float {
        // The end is the column start plus xGridWidth, the quarter width, not x24GridWidth.
        return (zone2Rect.left + x24GridWidth * column) + xGridWidth
    }

    /**
     * Both axes are delegated to statsDataCustom, so replacing the data also replaces the axes.
     */
    override val xAxis: StatsXAxis
        get() = statsDataCustom.xAxis

    override val yAxis: StatsYAxis
        get() = statsDataCustom.yAxis
}
