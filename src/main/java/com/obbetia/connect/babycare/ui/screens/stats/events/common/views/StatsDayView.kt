/*
 * Draws a day chart frame as a custom view: labelled Y rows with solid and dashed grid lines, X
 * labels under the plot, a colour legend and a shaded guideline band, with data plotting left to
 * subclasses through drawData. Attributes are read once at construction and copied into the paints
 * by init. onLayout splits the padded area into three zones: a left label column, the plot area,
 * and a bottom strip. onDraw must draw the Y frame before the guide lines and data, because
 * drawYFrameValues sets topY and botY, which valuesToPixelsY maps values onto.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.common.views

import android.content.Context
import android.graphics.Canvas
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
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsDayData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsXAxis
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxis
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxisAdjust

/**
 *  day view of chart
 */
open class StatsDayView : View {

    var darkLineColor: Int = 0

    var lightLineColor: Int = 0

    var dataColor: Int = 0

    var darkTextColor: Int = 0

    var lightTextColor: Int = 0

    var yValuesTextSize: Float = 0.0f
    var xValuesTextSize: Float = 0.0f
    var xValuesTopMargin: Float = 0.0f
    var xHintValueTextSize: Float = 0.0f
    var xHintValueTopMargin: Float = 0.0f
    var lineSize: Float = 0.0f

    private val BOLD = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    private val NORMAL = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)

    protected val textPaintDarkNormal = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
        typeface = NORMAL
    }
    protected val textPaintDarkBold = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply { typeface = BOLD }
    protected val textPaintLightNormal = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
        typeface = NORMAL
    }
    protected val textPaintLightBold =
        TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply { typeface = BOLD }

    protected val linePaintLight: Paint = Paint()
    protected val linePaintDark: Paint = Paint()
    protected val linePaintDashLight: Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            pathEffect = DashPathEffect(
                floatArrayOf(4f, 8f),
                0f
            )
        }

    protected val dataPaint = Paint().apply {
        color = context.getAttributeColor(R.attr.colorPrimary)
    }

    protected val whoGuidelinePaint: Paint = Paint().apply {
        color = context.getAttributeColor(R.attr.colorPrimary)
        alpha = 51
    }

    private val separatorLine: Paint = Paint()

    private val rect = RectF()
    private val z1 = RectF()
    protected val z2 = RectF()
    private val z3 = RectF()

    /**
     * Placeholder widths; calcZones replaces both before the first draw.
     */
    private var z1d = 100f
    private var z2d = 200f

    /**
     * Sample strings used only to measure label widths and heights.
     */
    private val hrs = "00:00"
    private val ww = "@@."
    private val www = "@@@."
    private val hrsTextBounds = Rect()
    private val dayTextBounds = Rect()
    private val monTextBounds = Rect()
    /**
     * Pixel width of one plot column, equal to the plot width divided by VIEW_COLUMNS; a 400px
     * plot gives 100px.
     */
    protected var xGridWidth: Float = 0.0f

    /**
     * Pixel rows of the top and bottom grid lines; drawYFrameValues sets them on each draw and
     * valuesToPixelsY reads them.
     */
    protected var topY = 0f
    protected var botY = 0f

    /**
     * Delegates with null attrs, so readAttributes keeps every default.
     */
    constructor(context: Context) : this(context, null) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        readAttributes(context, attrs)
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        circleRadius = context.resources.dpToPx(5f).toFloat()
        rectRadius = context.resources.dpToPx(3f).toFloat()
        hSpace = context.resources.dpToPx(12f).toInt()
        vSpace = context.resources.dpToPx(3f).toInt()
        readAttributes(context, attrs)
        init()
    }

    protected open val xAxis: StatsXAxis
        get() = statsData.xAxis

    protected open val yAxis: StatsYAxis
        get() = statsData.yAxis

    var adjuster: StatsYAxisAdjust? = null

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

        dataPaint.color = dataColor
    }

    /**
     * Each value falls back to the current field value when the attribute is absent; the typed
     * array is recycled in finally even if a read throws.
     */
    protected fun readAttributes(context: Context, attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.StatsDayView,
            0, 0
        )
            .apply {

                try {

                    lightTextColor =
                        getColor(4, lightTextColor)

                    darkTextColor =
                        getColor(1, darkTextColor)

                    yValuesTextSize =
                        getDimension(10, yValuesTextSize)

                    xValuesTextSize =
                        getDimension(9, xValuesTextSize)

                    xHintValueTextSize =
                        getDimension(7, xHintValueTextSize)

                    lightLineColor =
                        getColor(3, lightLineColor)

                    darkLineColor =
                        getColor(0, darkLineColor)

                    lineSize =
                        getDimension(5, lineSize)

                    xValuesTopMargin =
                        getDimension(8, xValuesTopMargin)

                    xHintValueTopMargin =
                        getDimension(6, xHintValueTopMargin)

                    dataColor =
                        getColor(2, dataColor)


                } finally {
                    recycle()
                }
            }
    }

    val guideLinePath = Path()
    /**
     * Assigning new data re-runs the Y-axis adjustment before redrawing. Setting adjuster on its
     * own does not adjust data that is already set.
     */
    var statsData: StatsDayData<Float> = StatsDayData(context.getString(R.string.date_oclock))
        set(value) {
            field = value
            adjustYAxisValues()
            invalidate()
        }
    val path = Path()
    private val temp = Rect()

    protected var circleRadius = 0f
    protected val rectRadius: Float
    protected var hSpace = 0
    protected var vSpace = 0

    /**
     * The order matters: drawYFrameValues fixes topY and botY, which drawGuideLines and subclass
     * drawData depend on.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val time = System.nanoTime()
        canvas?.apply {

            drawXFrameValues(canvas)
            drawYFrameValues(canvas)
            drawGuideLines(canvas)
            drawData(canvas)
        }
        println("onDraw() ${System.nanoTime() - time} nano")
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Zones are recomputed only when the bounds change; sizes are made local by subtracting
        // left and top.
        if (changed) calcZones(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
    }

    /**
     * Builds the zones. z1 is the label column, as wide as "00:00" plus half the start padding. z2
     * is the plot area, ending z2d above the bottom. z3 is the strip below the plot for X labels
     * and the legend.
     */
    private fun calcZones(l: Float, t: Float, r: Float, b: Float) {
        zone1GridWidth = textPaintDarkNormal.measureText(hrs)
        textPaintDarkNormal.getTextBounds(hrs, 0, hrs.length, hrsTextBounds)
        textPaintDarkNormal.getTextBounds(ww, 0, ww.length, dayTextBounds)
        textPaintDarkNormal.getTextBounds(www, 0, www.length, monTextBounds)
        z1d = zone1GridWidth + paddingStart / 2f
        z2d = dayTextBounds.height() * 5f + monTextBounds.height()

        rect[paddingStart.toFloat(), paddingTop.toFloat(), r - l - paddingEnd] = b - t - paddingBottom
        z1[rect.left, rect.top, rect.left + z1d] = rect.bottom
        z2[z1.right, z1.top, rect.right] = rect.bottom - z2d
        z3[z1.right, z2.bottom, rect.right] = rect.bottom
        xGridWidth = (z2.right - z2.left) / VIEW_COLUMNS
    }

    private var zone1GridWidth = 0f

    private fun drawYFrameValues(c: Canvas) {
        // Text bounds top is negative above the baseline, so h is usually negative; grid lines are
        // drawn at baseY - h, shifting them toward the label's vertical middle.
        val h: Int = hrsTextBounds.top / 2
        // Row spacing spreads all Y values evenly from the top of z1 to the bottom of z2. With 7
        // values, lastIndex is 6, so there are 6 gaps.
        val hGrid = (z2.bottom - z1.top + h) / (yAxis.values.lastIndex)
        val i = z1.top
        topY = z1.top - h
        val rows = 6
        // botY is the line of row 6, which is the bottom line when there are exactly 7 Y values.
        botY = z1.top + hGrid * rows - h
        yAxis.values.forEachIndexed { index, s ->
            val sX = centerX(s, z1.left, z1.right - paddingLeft)
            val baseY = i + index * hGrid
            c.drawText(s, sX, baseY - hrsTextBounds.top, textPaintDarkNormal)
            // Even rows get a solid line, dark on the last row and light otherwise; odd rows get a
            // dashed light line.
            if (index % 2 == 0) {
                c.drawLine(
                    z2.left,
                    baseY - h,
                    z2.right,
                    baseY - h,
                    linePaintLight.takeIf { index != yAxis.values.lastIndex } ?: linePaintDark)
            }
            if (index % 2 == 1) {
                // The shared path is reset each time so earlier dashes are not redrawn.
                path.reset()
                path.moveTo(z2.left, baseY - h)
                path.lineTo(z2.right, baseY - h)
                c.drawPath(path, linePaintDashLight)
            }
        }
        val sX = centerX(yAxis.hint, z1.left, z1.right - paddingLeft)
        // Places the Y hint on the same baseline as the X hint row, below the X labels.
        val baseY = z3.top - dayTextBounds.top + xValuesTopMargin + lineSize + xHintValueTopMargin
        c.drawText(yAxis.hint, sX, baseY, textPaintLightNormal)
    }

    private fun drawXFrameValues(c: Canvas) {
        val y = z3.top - dayTextBounds.top + xValuesTopMargin + lineSize
        val hint = y + xHintValueTopMargin
        // Each label is right-aligned to its column's right edge: sX = left + xGridWidth * (i + 1)
        // - text width. The X hint is drawn under the first label only.
        xAxis.values.forEachIndexed { i, s ->
            val sX = z3.left + xGridWidth * i + xGridWidth - lengthOf(s)
            c.drawText(s, sX, y, textPaintDarkNormal)
            if (i == 0) {
                c.drawText(xAxis.hint, sX, hint, textPaintLightNormal)
            }
        }
        // The legend is laid out right to left from the plot's right edge. Each entry's text ends
        // at x, its dot sits 30px left of the text start, and the next entry ends 50px left of
        // that dot.
        var x = z2.right
        val nextLineY = z3.bottom + paddingBottom / 2f
        xAxis.legend.entries.forEach {
            // This mutates the shared dataPaint, so drawData sees the last legend colour with
            // STROKE style unless it resets them.
            dataPaint.color = context.getAttributeColor(it.key)
            dataPaint.style = Paint.Style.FILL_AND_STROKE
            val strLength = lengthOf(it.value)
            val startX = x - strLength
            c.drawText(
                it.value,
                startX,
                nextLineY,
                textPaintDarkNormal
            )
            val circleStartX = startX - 30f
            val lineStartY = nextLineY - centerY(it.value)
            c.drawCircle(circleStartX, lineStartY, circleRadius, dataPaint)
            x = circleStartX - 50f
            dataPaint.style = Paint.Style.STROKE
        }
    }

    private fun centerY(text: String): Float {
        textPaintDarkNormal.getTextBounds(text, 0, text.length, temp)
        return temp.bottom - temp.top / 2f
    }

    /**
     * Centres text in [sx, ex] by bounds width: for sx 0, ex 100 and text 40px wide, the result is
     * 30.
     */
    private fun centerX(text: String, sx: Float, ex: Float): Float {
        val left = ex - sx
        textPaintDarkNormal.getTextBounds(text, 0, text.length, temp)
        return sx + left / 2f - temp.width() / 2f
    }

    /**
     * Uses tight glyph bounds rather than advance width, so side bearings are not counted.
     */
    private fun lengthOf(text: String): Float {
        textPaintDarkNormal.getTextBounds(text, 0, text.length, temp)
        return temp.width().toFloat()
    }

    /**
     * Fills a band from the left edge, spanning the start min to max values, to the right edge,
     * spanning the end min to max values. The Y values map through valuesToPixelsY, so topY and
     * botY must already be set.
     */
    protected open fun drawGuideLines(c: Canvas) {
        whoGuidelinePaint.style = Paint.Style.FILL_AND_STROKE
        val sx = z2.left
        val ex = z2.right
        val sy1 = valuesToPixelsY(yAxis.maxStartGuideline)
        val sy2 = valuesToPixelsY(yAxis.minStartGuideline)
        val ey1 = valuesToPixelsY(yAxis.maxEndGuideline)
        val ey2 = valuesToPixelsY(yAxis.minEndGuideline)
        guideLinePath.apply {
            reset()
            moveTo(sx, sy1)
            lineTo(ex, ey1)
            lineTo(ex, ey2)
            lineTo(sx, sy2)
            lineTo(sx, sy1)
        }
        c.drawPath(guideLinePath, whoGuidelinePaint)
    }

    /**
     * Does nothing without an adjuster. With empty data, the axis defaults stand in for the min
     * and max. The adjusted axis replaces statsData.yAxis, which the yAxis getter then returns.
     */
    protected open fun adjustYAxisValues() {
        adjuster?.apply {
            val maxValue = statsData.data.maxOrNull() ?: yAxis.defMax
            val minValue = statsData.data.minOrNull() ?: yAxis.defMin
            statsData.yAxis = adjust(minValue, maxValue, yAxis)
        }
    }

    /**
     * Left pixel edge of a plot column; with xGridWidth 100, column 2 starts 200px right of
     * z2.left.
     */
    protected open fun xPosS(column: Int) = z2.left + xGridWidth * column

    /**
     * Right pixel edge of a column, one xGridWidth past xPosS.
     */
    protected open fun xPosE(column: Int) = z2.left + xGridWidth * column + xGridWidth

    /**
     * Linear map with yAxis.min at botY and yAxis.max at topY. For topY 0, botY 600 and an axis
     * from 0 to 12, each unit is 50px, so value 3 maps to 450. An axis with equal max and min
     * divides by zero.
     */
    protected open fun valuesToPixelsY(value: Float): Float {
        val hGrid = (botY - topY) / (yAxis.max - yAxis.min)
        return topY + (botY - topY) - hGrid * (value - yAxis.min)
    }

    /**
     * Hook for subclasses to plot data; it runs last, on top of the frame and guide band.
     */
    protected open fun drawData(c: Canvas) {}

    companion object {
        /**
         * Number of plot columns the plot width is divided into.
         */
        const val VIEW_COLUMNS = 4f
    }
}
