/*
 * Draws a four-column statistics chart as an Android View: a y-label column on the left, a plot
 * area with alternating solid and dashed grid lines, and a bottom strip for x labels, the year, a
 * y-axis hint and a color legend. XML attributes are read into the public style fields, and init()
 * copies those fields into the paints. Assigning statsData can rescale the y axis through
 * adjuster, then forces a layout so calcZones measures the zones again. onDraw draws the x labels
 * and y grid before the data, because those passes fill xAxisCoords, topY and botY, which the
 * point or bar drawing chosen by graphType then reads.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.views.dpToPx
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsMonthData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsXAxis
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxis
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxisAdjust

open class StatsMonthView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) :
    View(context, attrs, defStyleAttr) {
    /**
     * VIEW_COLUMNS divides the plot width into xGridWidth, and COL_1 to COL_4 are the slots of
     * xAxisCoords that each x column writes.
     */
    companion object {
        const val VIEW_COLUMNS = 4f
        const val COL_1 = 0
        const val COL_2 = 1
        const val COL_3 = 2
        const val COL_4 = 3
    }

    /**
     * These style fields are set by readAttributes, but they reach the paints only when init()
     * runs, so a later assignment has no visible effect until init() is called again.
     */
    var lightTextColor = 0
    var darkTextColor = 0
    var lightLineColor = 0
    var darkLineColor = 0
    var lineSize = 0f
    var circledSelectionColor = 0
    var yValuesTextSize = 0f
    var xValuesTextSize = 0f
    var xHintValueTextSize = 0f
    var xValuesTopMargin = 0f
    var xHintValueTopMargin = 0f
    /**
     * When adjuster is null, the y axis carried by statsData is used unchanged.
     */
    var adjuster: StatsYAxisAdjust? = null
    var graphType = BarType.POINTS

    private val BOLD: Typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    private val NORMAL: Typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)

    private val textPaintDarkNormal = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { typeface = NORMAL }
    private val textPaintDarkBold = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { typeface = BOLD }
    private val textPaintLightNormal = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { typeface = NORMAL }
    private val textPaintLightBold = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { typeface = BOLD }
    private val linePaintLight = Paint()
    private val linePaintDark = Paint()
    private val linePaintDashLight =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            pathEffect = DashPathEffect(floatArrayOf(4f, 8f), 0f)
        }
    protected val dataPaint =
        Paint().apply {
            color = context.getAttributeColor(R.attr.colorPrimary)
            strokeWidth = 4f
        }
    private val separatorLine = Paint()
    /**
     * circledSelectionColor is still 0 when this initializer runs, and init() assigns the color
     * read from the attributes.
     */
    private val circledSelectionPaint = Paint().apply { color = circledSelectionColor }
    protected val whoGuidelinePaint =
        Paint().apply {
            color = context.getAttributeColor(R.attr.colorPrimary)
            // An alpha of 51 out of 255 makes the area filled under the data line translucent.
            alpha = 51
        }

    private val debug = Paint().apply { color = Color.RED }

    /**
     * rect is the padded content area in local coordinates; calcZones splits it into z1, z2 and
     * z3.
     */
    private val rect = RectF()
    private val z1 = RectF()
    protected val z2 = RectF()
    private val z3 = RectF()

    /**
     * z1d is the width of the label column and z2d the height of the bottom strip; calcZones
     * overwrites both start values on its first run.
     */
    private var zone1GridWidth = 0f
    protected var xGridWidth = 0f
    private var xWidth = 0f
    private var z1d = 100f
    private var z2d = 200f

    /**
     * These strings are only measured, never drawn: hrs sets the minimum y-label width and the
     * vertical offsets of the y rows, while ww and www give the heights that size the bottom
     * strip.
     */
    private val hrs = "00:00"
    private val ww = "@@."
    private val www = "@@@."

    private var hrsTextBounds: Rect = Rect()
    private var dayTextBounds: Rect = Rect()
    private var monTextBounds: Rect = Rect()

    protected var circleRadius = context.resources.dpToPx(4f).toFloat()
    protected val rectRadius = context.resources.dpToPx(3f).toFloat()
    protected var hSpace = context.resources.dpToPx(12f).toInt()
    protected var vSpace = context.resources.dpToPx(2f).toInt()
    /**
     * drawYFrameValues writes botY and topY on each frame, and valuesToPixelsY maps data values
     * between them.
     */
    protected var botY = 0f
    protected var topY = 0f

    /**
     * Set by forceRequestLayout, so that the next onLayout recomputes zones even when the bounds
     * did not change.
     */
    private var forceLayout = false

    protected var dataColor = 0
    protected open val xAxis: StatsXAxis
        get() = statsData.xAxis
    protected open val yAxis: StatsYAxis
        get() = statsData.yAxis

    /**
     * Holds the x pixel of each of the four columns. drawXFrameValues fills it, and xPosS reads it
     * when placing data.
     */
    private var xAxisCoords: MutableList<Float> = mutableListOf(0f, 0f, 0f, 0f)

    /**
     * The setter runs only on assignment, not for this initial value. It rescales the y axis,
     * recomputes zones on the next layout and redraws.
     */
    var statsData: StatsMonthData<Float> = StatsMonthData(resources.getString(R.string.statistics_week))
        set(value) {
            field = value
            adjustYAxisValues()
            forceRequestLayout()
            invalidate()
        }

    /**
     * Works from the data's range, falling back to the axis defaults when the data is empty. The
     * adjusted axis can carry labels of another width, so a layout is forced to resize the label
     * column.
     */
    protected open fun adjustYAxisValues() {
        adjuster?.let { adjuster ->
            val max = statsData.data.maxOrNull() ?: yAxis.defMax
            val min = statsData.data.minOrNull() ?: yAxis.defMin
            statsData.yAxis = adjuster.adjust(min, max, yAxis)
            forceRequestLayout()
        }
    }

    /**
     * Every constructor ends up here through delegation. The secondary constructors then call
     * readAttributes and init again, which gives the same result because each attribute read falls
     * back to the field's current value.
     */
    init {
        readAttributes(context, attrs)
        init()
    }

    constructor(context: Context) : this(context, null) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        readAttributes(context, attrs)
        init()
    }

    /**
     * Copies the style fields into the paints. y-label text size is used for all four text paints,
     * so the x-value sizes read from attributes do not affect them.
     */
    protected fun init() {
        textPaintDarkNormal.color = darkTextColor
        textPaintDarkNormal.textSize = yValuesTextSize
        textPaintDarkBold.color = darkTextColor
        textPaintDarkBold.textSize = yValuesTextSize
        textPaintLightNormal.color = lightTextColor
        textPaintLightNormal.textSize = yValuesTextSize
        textPaintLightBold.color = lightTextColor
        textPaintLightBold.textSize = yValuesTextSize
        linePaintLight.color = lightLineColor
        linePaintLight.strokeWidth = lineSize
        linePaintDark.color = darkLineColor
        linePaintDark.strokeWidth = lineSize
        linePaintDashLight.color = lightLineColor
        linePaintDashLight.strokeWidth = lineSize
        separatorLine.color = lightLineColor
        separatorLine.strokeWidth = 1f
        circledSelectionPaint.color = circledSelectionColor
        dataPaint.color = dataColor
    }

    /**
     * Each read passes the field's current value as its default, so a missing attribute leaves the
     * field unchanged; recycle in finally releases the array even if a read throws.
     */
    protected fun readAttributes(
        context: Context,
        attrs: AttributeSet?,
    ) {
        val array =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.StatsMonthView,
                0,
                0,
            )
        try {
            lightTextColor =
                array.getColor(6, lightTextColor)
            darkTextColor =
                array.getColor(2, darkTextColor)
            yValuesTextSize =
                array.getDimension(12, yValuesTextSize)
            xValuesTextSize =
                array.getDimension(11, xValuesTextSize)
            xHintValueTextSize =
                array.getDimension(
                    9,
                    xHintValueTextSize,
                )
            lightLineColor =
                array.getColor(5, lightLineColor)
            darkLineColor =
                array.getColor(1, darkLineColor)
            lineSize = array.getDimension(7, lineSize)
            xValuesTopMargin =
                array.getDimension(
                    10,
                    xValuesTopMargin,
                )
            xHintValueTopMargin =
                array.getDimension(
                    8,
                    xHintValueTopMargin,
                )
            circledSelectionColor =
                array.getColor(0, circledSelectionColor)

            dataColor = array.getColor(3, dataColor)

            // The attribute's integer is used as a BarType ordinal, and 0 selects the first
            // constant when the attribute is absent.
            graphType = BarType.values()[array.getInt(4, 0)]
        } finally {
            array.recycle()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val timeStart = System.nanoTime()
        // When the canvas is null, nothing is drawn.
        canvas?.let {
            drawXFrameValues(canvas)
            drawYFrameValues(canvas)
            drawGuideLines(canvas)
            drawData(canvas)
        }
        println("onDraw() ${System.nanoTime() - timeStart} nano")
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // Zones are recomputed when the bounds change or when forceRequestLayout asked for it, and
        // the flag is cleared only after such a forced pass.
        if (changed) {
            calcZones(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
        } else if (forceLayout) {
            calcZones(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
            forceLayout = false
        }
    }

    /**
     * A layout pass with unchanged bounds reports changed as false, so the flag is what makes
     * onLayout recompute zones after new data.
     */
    private fun forceRequestLayout() {
        forceLayout = true
        requestLayout()
    }

    // Splits the view into the y-label column (z1), the plot area (z2) and the x-label strip (z3).
    private fun calcZones(
        l: Float,
        t: Float,
        r: Float,
        b: Float,
    ) {
        // The widest y label sets the column width, but never below the width of hrs. For example,
        // labels "5", "10" and "15" are all shorter, so hrs is measured.
        zone1GridWidth =
            yAxis.values
                .maxByOrNull { it.length }.let {
                    if (it == null || it.length < hrs.length) hrs else it
                }.also {
                    // Only the first hrs.length characters go into hrsTextBounds, so the row
                    // offsets derived from it do not depend on the label's full length.
                    textPaintDarkNormal.getTextBounds(it, 0, hrs.length, hrsTextBounds)
                }.let {
                    textPaintDarkNormal.measureText(it)
                }
        textPaintDarkNormal.getTextBounds(ww, 0, ww.length, dayTextBounds)
        textPaintDarkNormal.getTextBounds(www, 0, www.length, monTextBounds)
        // The label column is the label width with paddingStart added on both sides.
        z1d = paddingStart + zone1GridWidth + paddingStart
        // The bottom strip is one measured www height plus five ww heights, leaving room for x
        // labels, the year, the hint and the legend.
        z2d = monTextBounds.height() + (dayTextBounds.height() * 5).toFloat()
        rect.set(
            paddingStart.toFloat(),
            paddingTop.toFloat(),
            r - l - paddingEnd.toFloat(),
            b - t - paddingBottom.toFloat(),
        )
        z1.set(rect.left, rect.top, rect.left + z1d, rect.bottom)
        z2.set(z1.right, z1.top, rect.right, rect.bottom - z2d)
        z3.set(z1.right, z2.bottom, rect.right, rect.bottom)
        // For example, with a 400 px content width and a 40 px label column, z2 is 360 px wide and
        // xGridWidth is 90.
        xGridWidth = (z2.right - z2.left) / (VIEW_COLUMNS)
    }

    /**
     * Hook for subclasses; it runs after the y grid and before the data, so it draws under the
     * data.
     */
    protected open fun drawGuideLines(c: Canvas) {
    }

    /**
     * One path is reused for each dashed row and reset before every row.
     */
    val pathDash = Path()

    // Even rows get a solid grid line, odd rows a dashed one.
    private fun drawYFrameValues(c: Canvas) {
        pathDash.reset()
        // hrsTextBounds.top is negative, so adding half of it shortens the span by half a label
        // height before dividing it among the gaps between labels.
        val spaceH = (z2.bottom - z1.top + hrsTextBounds.top / 2) / (yAxis.values.lastIndex)
        // Centers each y label within zone1GridWidth using the hrs bounds.
        val startX = z1.left - hrsTextBounds.left + (zone1GridWidth - hrsTextBounds.width()) / 2
        val startY = z1.top
        // topY is the grid line of the first row, and botY is the line of row index 6, so with
        // seven labels botY is the last, dark line.
        topY = z1.top - hrsTextBounds.top / 2
        botY = z1.top + spaceH * 6 - hrsTextBounds.top / 2
        for ((i, value) in yAxis.values.withIndex()) {
            val posY = startY + spaceH * i
            // Drawing at posY minus the bounds top puts the label's top edge on posY, and the grid
            // line half a label height lower runs through its middle.
            c.drawText(value, startX, posY - hrsTextBounds.top, textPaintDarkNormal)
            if (i % 2 == 0) {
                c.drawLine(
                    z2.left,
                    posY - hrsTextBounds.top / 2,
                    z2.right,
                    posY - hrsTextBounds.top / 2,
                    if (i == yAxis.values.lastIndex) linePaintDark else linePaintLight,
                )
            }
            if (i % 2 == 1) {
                pathDash.reset()
                pathDash.moveTo(z2.left, posY - hrsTextBounds.top / 2)
                pathDash.lineTo(z2.right, posY - hrsTextBounds.top / 2)
                c.drawPath(pathDash, linePaintDashLight)
            }
        }
        // The y-axis hint sits in the bottom strip under the label column, on the same line as the
        // year drawn by drawXFrameValues.
        c.drawText(
            yAxis.hint,
            centerX(yAxis.hint, z1.left, z1.right / 2) + 7,
            z3.top - dayTextBounds.top + xValuesTopMargin + lineSize + xHintValueTopMargin,
            textPaintLightNormal,
        )
    }

    /**
     * Places four x labels across z3 and stores their x positions in xAxisCoords, then draws the
     * year and the legend.
     */
    private fun drawXFrameValues(c: Canvas) {
        val startY = z3.top - dayTextBounds.top + xValuesTopMargin + lineSize
        val hintValueStartY = startY + xHintValueTopMargin * 2
        val topLegend = z3.top + xValuesTopMargin
        // xWidth is a third of z3, not a quarter: with z3 360 px wide, columns land at offsets 0,
        // 120, 240 and 360, where the last is posX 270 plus xGridWidth 90.
        xWidth = z3.width() / 3f
        xAxis.values.forEachIndexed { i, string ->
            val weekDay = (i + 1)
            // A column counts as today when isThisWeek returns true for its 1-based number, and it
            // then gets a circle and a bold label.
            val isToday = xAxis.time.isThisWeek(weekDay)
            val posX = z3.left + xGridWidth * i
            val nextLinePos = posX + xGridWidth
            val centerToday = lengthOf(string) / 2 + posX
            val centerTodayCircle = lengthOf(string) / 2
            val circleTodayBottomMargin = centerTodayCircle / 2
            // The first label is left-aligned, the middle two are centered on their column, and
            // the last is right-aligned to the end of z3. Values past index 3 are not drawn.
            when (i) {
                0 -> {
                    xAxisCoords[COL_1] = posX
                    if (isToday) {
                        c.drawCircle(
                            centerToday + lineSize / 2,
                            topLegend + circleTodayBottomMargin,
                            centerTodayCircle * 1.5f,
                            circledSelectionPaint,
                        )
                    }
                    c.drawText(
                        string,
                        posX,
                        startY,
                        if (isToday) textPaintDarkBold else textPaintDarkNormal,
                    )
                }

                1 -> {
                    val posXC = z3.left + xWidth * 1
                    xAxisCoords[COL_2] = posXC
                    if (isToday) {
                        c.drawCircle(
                            posXC + lineSize / 2,
                            topLegend + circleTodayBottomMargin,
                            centerTodayCircle * 1.5f,
                            circledSelectionPaint,
                        )
                    }
                    c.drawText(string, posXC - lengthOf(string) / 2, startY, if (isToday) textPaintDarkBold else textPaintDarkNormal)
                }

                2 -> {
                    val posXC = z3.left + xWidth * 2
                    xAxisCoords[COL_3] = posXC
                    if (isToday) {
                        c.drawCircle(
                            posXC + lineSize / 2,
                            topLegend + circleTodayBottomMargin,
                            centerTodayCircle * 1.5f,
                            circledSelectionPaint,
                        )
                    }
                    c.drawText(string, posXC - lengthOf(string) / 2, startY, if (isToday) textPaintDarkBold else textPaintDarkNormal)
                }

                3 -> {
                    val posXE = nextLinePos - lengthOf(string)
                    xAxisCoords[COL_4] = nextLinePos
                    if (isToday) {
                        c.drawCircle(
                            posXE + centerTodayCircle,
                            topLegend + circleTodayBottomMargin,
                            centerTodayCircle * 1.5f,
                            circledSelectionPaint,
                        )
                    }
                    c.drawText(string, posXE, startY, if (isToday) textPaintDarkBold else textPaintDarkNormal)
                }
                else -> {
                }
            }
            // The year of the axis date is drawn once, under the first column.
            if (i == 0) {
                c.drawText(
                    xAxis.time.date.year.toString(),
                    z3.left,
                    hintValueStartY,
                    textPaintLightNormal,
                )
            }
        }
        // Legend entries start at the right edge of the plot and move left.
        var startX = z2.right
        val yLine = z3.bottom + paddingBottom / 2f

        // Legend entries are laid out right to left: label, then its colored dot.
        xAxis.legend.entries.forEach { row ->
            dataPaint.style = Paint.Style.FILL_AND_STROKE
            // This changes the shared dataPaint color, and drawData sets it again before drawing
            // data.
            dataPaint.color = context.getAttributeColor(row.key)
            startX -= lengthOf(row.value)
            c.drawText(row.value, startX, yLine, textPaintDarkNormal)
            // Each entry uses a 30 px step from its text to its dot, then 50 px more before the
            // next entry.
            startX -= 30f
            c.drawCircle(startX, yLine - centerY(row.value), circleRadius, dataPaint)
            startX -= 50f
            dataPaint.style = Paint.Style.STROKE
        }
    }

    /**
     * Returns bottom minus half of the negative top. With bounds top -20 and bottom 4 it gives 14,
     * and the legend dot is raised by that much above the baseline.
     */
    private fun centerY(text: String): Float {
        textPaintDarkNormal.getTextBounds(text, 0, text.length, temp)
        return temp.bottom - temp.top / 2f
    }

    /**
     * Returns the x at which the text's measured bounds are centered between sX and eX.
     */
    private fun centerX(
        text: String,
        sX: Float,
        eX: Float,
    ): Float {
        textPaintDarkNormal.getTextBounds(text, 0, text.length, temp)
        return sX + (eX - sX) / 2f - temp.width() / 2f
    }

    private val temp = Rect()
    /**
     * Uses the text's ink bounds from getTextBounds, not its advance width, so leading and
     * trailing spacing are not counted.
     */
    private fun lengthOf(text: String): Float {
        textPaintDarkNormal.getTextBounds(text, 0, text.length, temp)
        return (temp.right - temp.left).toFloat()
    }

    /**
     * Subclasses can override this to replace both styles.
     */
    protected open fun drawData(canvas: Canvas) {
        when (graphType) {
            BarType.POINTS -> drawStatsDataPoints(canvas)
            BarType.SAUSAGES -> drawStatsDataSausages(canvas)
        }
    }

    /**
     * path holds the data line, and pathFill holds the same line closed down to the plot bottom;
     * both are reset on each draw.
     */
    val path = Path()

    val pathFill = Path()

    /**
     * Only the first four values are drawn, and only when there are at least four. With fewer,
     * both paths stay empty, so nothing visible is drawn.
     */
    protected open fun drawStatsDataPoints(c: Canvas) {
        pathFill.reset()
        path.reset()
        val data = statsData.data
        dataPaint.style = Paint.Style.FILL_AND_STROKE
        dataPaint.color = dataColor
        if (data.size >= 4) {
            data.subList(0, 4).forEachIndexed { index, value ->
                when (index) {
                    0 -> {
                        pathFill.moveTo(xPosS(index), valuesToPixelsY(value))
                        path.moveTo(xPosS(index), valuesToPixelsY(value))
                    }
                    else -> {
                        pathFill.lineTo(xPosS(index), valuesToPixelsY(value))
                        path.lineTo(xPosS(index), valuesToPixelsY(value))
                    }
                }
                c.drawCircle(xPosS(index), valuesToPixelsY(value), circleRadius, dataPaint)
            }
            // Going to the bottom-right and then the bottom-left corner of z2 lets the fill close
            // back to the first point, shading the area under the line.
            pathFill.lineTo(z2.right, z2.bottom)
            pathFill.lineTo(z2.left, z2.bottom)
        }
        dataPaint.style = Paint.Style.STROKE
        c.drawPath(path, dataPaint)
        whoGuidelinePaint.style = Paint.Style.FILL
        c.drawPath(pathFill, whoGuidelinePaint)
    }

    /**
     * Draws a rounded bar per column from the value down to zero, with a fixed color attribute
     * instead of dataColor.
     */
    protected open fun drawStatsDataSausages(c: Canvas) {
        val data = statsData.data

        val defMin = statsData.yAxis.defMin
        dataPaint.style = Paint.Style.FILL_AND_STROKE
        dataPaint.color = context.getAttributeColor(R.attr.colorFeedingEvent)
        if (data.size >= 4) {
            data.subList(0, 4).forEachIndexed { index, value ->
                val sX: Float
                val eX: Float
                // Edge bars extend inward from their column by 2 × hSpace, and the middle bars are
                // centered with hSpace on each side, so every bar is 24 dp wide.
                if (index == 0) {
                    sX = xPosS(index)
                    eX = sX + hSpace * 2
                } else if (index == 3) {
                    sX = xPosS(index)
                    eX = sX - hSpace * 2
                } else {
                    sX = xPosS(index) - hSpace
                    eX = xPosS(index) + hSpace
                }
                // vSpace insets both ends, so a bar stops short of its value and of the zero line
                // by 2 dp each.
                val sY = valuesToPixelsY(value) + vSpace
                val eY = valuesToPixelsY(0f) - vSpace
                // Values not above the axis default minimum get no bar.
                if (value > defMin) {
                    c.drawRoundRect(sX, sY, eX, eY, rectRadius, rectRadius, dataPaint)
                }
            }
        }
    }

    /**
     * Columns above 3 give 0 instead of reading past the four stored positions.
     */
    protected open fun xPosS(column: Int): Float {
        if (column > 3) return 0f
        return xAxisCoords[column]
    }

    /**
     * Adds xWidth, the spacing between columns, to the stored column start.
     */
    protected open fun xPosE(column: Int): Float {
        return xAxisCoords[column] + xWidth
    }

    /**
     * Maps linearly so that 0 lands on botY and (max − min) lands on topY. For example, with topY
     * 10, botY 310, max 60 and min 0, the factor is 5, and a value of 30 gives 10 + 300 − 150 =
     * 160.
     */
    protected open fun valuesToPixelsY(value: Float): Float {
        val yLength = (botY - topY)
        val factorY = yLength / (yAxis.max - yAxis.min)
        return topY + yLength - value * factorY
    }
}
