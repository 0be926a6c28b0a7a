/*
 * Draws a twelve-column yearly chart: y-axis labels in a left strip, a plot area, and month labels
 * with a legend below, with the data drawn as a broken polyline with dots. Styling comes from
 * StatsYearView attributes, which readAttributes loads and init() copies into the paints. onLayout
 * splits the padded view into three zones in calcZones. onDraw then draws the x labels, the y
 * labels with grid lines, the guide-line hook and the data, in that order: the x pass stores
 * column positions and the y pass sets topY and botY, and the data pass reads both. setStatsData
 * swaps the data, lets an optional adjuster rescale the y-axis and requests a redraw.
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
import com.obbetia.connect.babycare.app.utils.UIUtils
import com.obbetia.connect.babycare.ui.screens.common.views.dpToPx
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsXAxis
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxis
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxisAdjust
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYearData

open class StatsYearView : View {
    companion object {
        /**
         * Number of equal columns the plot width is split into; COL_1 to COL_12 are the matching
         * zero-based column indices.
         */
        const val VIEW_COLUMNS = 12f
        const val COL_1 = 0
        const val COL_2 = 1
        const val COL_3 = 2
        const val COL_4 = 3
        const val COL_5 = 4
        const val COL_6 = 5
        const val COL_7 = 6
        const val COL_8 = 7
        const val COL_9 = 8
        const val COL_10 = 9
        const val COL_11 = 10
        const val COL_12 = 11
    }

    /** Attributes **/
    open var whoGuideLineColor = context.getAttributeColor(R.attr.colorPrimary) //default color
    /**
     * These colors and sizes stay zero until readAttributes fills them, and only reach the paints
     * when init() runs.
     */
    var lightTextColor = 0
    var darkTextColor = 0
    var yValuesTextSize = 0f
    var xValuesTextSize = 0f
    var xHintValueTextSize = 0f
    var xValuesTopMargin = 0f
    var xHintValueTopMargin = 0f
    var lightLineColor = 0
    var darkLineColor = 0
    var lineSize = 0f
    var circledSelectionColor = 0
    /**
     * Data line and dot color; drawXFrameValues restores it on dataPaint after the legend recolors
     * that paint.
     */
    private var dataColor = 0

    /**
     * Paints
     */
    private val BOLD = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    private val NORMAL = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
    private val textPaintDarkNormal = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { typeface = NORMAL }
    private val textPaintDarkBold = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { typeface = BOLD }
    private val textPaintLightBold = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { typeface = BOLD }
    private val linePaintLight = Paint()
    private val linePaintDark = Paint()
    /**
     * Translucent paint kept for subclasses' guide lines; init() resets its color to colorPrimary
     * and reapplies the same alpha.
     */
    protected val whoGuidelinePaint = Paint().apply {
        color = whoGuideLineColor
        alpha = 51 //20% opacity
    }
    protected val dataPaint = Paint().apply {
        color = context.getAttributeColor(R.attr.colorPrimary)
        strokeWidth = 4f
    }

    /**
     * Rects
     */
    protected var topY = 0f
    protected var botY = 0f
    protected var circleRadius = 0f


    /**
     * Measures
     */
    protected var hSpace = 0
    protected var vSpace = 0


    /**
     * Holds a StatsYearData built from UIUtils.getMonthsLetters until setStatsData replaces it.
     */
    private var statsData = StatsYearData<Float>(UIUtils.getMonthsLetters(context))

    /**
     * Scratch rectangle shared by centerY, centerX and lengthOf; each call overwrites it, so read
     * it right after measuring.
     */
    private val temp: Rect = Rect()

    val path = Path()

    /**
     * Defaults
     */
    private var xAxisCoords: MutableList<Float> = mutableListOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)

    /**
     * Delegates to the two-argument constructor and then to the three-argument one, which does the
     * full setup; the bodies here repeat readAttributes and init(), which only reassign the same
     * fields.
     */
    constructor(context: Context) : this(context, null) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        readAttributes(context, attrs)
        init()
    }

    /**
     * Must follow readAttributes, or the paints get the zero defaults. Paints declared lower in
     * the class already exist here, because every property initializer runs before any constructor
     * body.
     */
    protected fun init() {
        with(textPaintDarkNormal) {
            color = darkTextColor
            textSize = yValuesTextSize
        }
        with(textPaintDarkBold) {
            color = darkTextColor
            textSize = yValuesTextSize
        }
        with(textPaintLightNormal) {
            color = lightTextColor
            textSize = yValuesTextSize
        }
        with(textPaintLightBold) {
            color = lightTextColor
            textSize = yValuesTextSize
        }
        with(linePaintLight) {
            color = lightLineColor
            strokeWidth = lineSize
        }
        with(linePaintDark) {
            color = darkLineColor
            strokeWidth = lineSize
        }
        with(linePaintDashLight) {
            color = lightLineColor
            strokeWidth = lineSize
        }

        with(separatorLine) {
            color = lightLineColor
            strokeWidth = 1f
        }

        circledSelectionPaint.color = circledSelectionColor
        dataPaint.color = dataColor
        with(whoGuidelinePaint) {
            color = context.getAttributeColor(R.attr.colorPrimary)
            alpha = 51 //20% opacity
        }

    }

    protected fun readAttributes(context: Context, attrs: AttributeSet?) {
        // Attributes are read by position in the StatsYearView styleable array. A missing
        // attribute keeps the field's current value, and the array is recycled even if a read
        // throws.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.StatsYearView, 0, 0)
        try {
            lightTextColor = array.getColor(5, lightTextColor)
            darkTextColor = array.getColor(2, darkTextColor)
            yValuesTextSize = array.getDimension(11, yValuesTextSize)
            xValuesTextSize = array.getDimension(10, xValuesTextSize)
            xHintValueTextSize = array.getDimension(8, xHintValueTextSize)
            lightLineColor = array.getColor(4, lightLineColor)
            darkLineColor = array.getColor(1, darkLineColor)
            lineSize = array.getDimension(6, lineSize)
            xValuesTopMargin = array.getDimension(9, xValuesTopMargin)
            xHintValueTopMargin = array.getDimension(7, xHintValueTopMargin)
            circledSelectionColor = array.getColor(0, circledSelectionColor)
            dataColor = array.getColor(3, dataColor)
        } finally {
            array.recycle()
        }
    }

    /**
     * Sets the dp-based radii and spacings before reading attributes; rectRadius, a val, gets its
     * only value here.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        circleRadius = context.resources.dpToPx(4f).toFloat()
        rectRadius = context.resources.dpToPx(3f).toFloat()
        hSpace = context.resources.dpToPx(12f)    //12
        vSpace = context.resources.dpToPx(2f)     //2

        readAttributes(context, attrs)
        init()
    }

    /**
     * Draw order matters: drawXFrameValues fills xAxisCoords and drawYFrameValues sets topY and
     * botY, and drawData depends on both.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val time = System.nanoTime()

        canvas?.let {
            drawXFrameValues(it)
            drawYFrameValues(it)
            drawGuideLines(it)
            drawData(it)
        }

        // Prints the elapsed draw time in nanoseconds to standard output.
        println("onDraw() ${(System.nanoTime() - time)} nano")

    }

    private var hrsTextBounds = Rect()
    private var dayTextBounds = Rect()
    private var monTextBounds = Rect()

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Zones are recomputed only when the bounds change.
        if (changed) {
            calcZones(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
        }
    }

    /**
     * rect is the view area inside the padding, in view-local coordinates; z1, z2 and z3 are
     * carved from it.
     */
    private val rect: RectF = RectF()
    private val z1: RectF = RectF()      // Yaxis
    private val z2: RectF = RectF()      // Stats Graph
    private val z3: RectF = RectF()      // Xaxis


    /**
     * Placeholder widths and heights that calcZones overwrites on the first layout.
     */
    private var z1d = 100f
    private var z2d = 200f

    protected val rectRadius: Float

    /**
     * Sample strings whose measured bounds size the zones: hrs for the y-label width and line
     * height, ww and www for the band under the plot.
     */
    private val hrs = "00:00"
    private val ww = "@@."
    private val www = "@@@."

    private var zone1GridWidth = 0f
    protected var xGridWidth = 0f

    /**
     * Example: width 360, no padding and a 40 px label width give z1 from 0 to 40 and z2 from 40
     * to 360. That makes xGridWidth 320 / 12 ≈ 26.7. The plot bottom is raised by five ww heights
     * plus one www height to leave room for the x labels, hint and legend.
     */
    private fun calcZones(left: Float, top: Float, right: Float, bottom: Float) {
        zone1GridWidth = textPaintDarkNormal.measureText(hrs)

        textPaintDarkNormal.getTextBounds(hrs, 0, hrs.length, hrsTextBounds)
        textPaintDarkNormal.getTextBounds(ww, 0, ww.length, dayTextBounds)
        textPaintDarkNormal.getTextBounds(www, 0, www.length, monTextBounds)

        z1d = zone1GridWidth + paddingStart / 2f

        z2d = dayTextBounds.height() * 5f + monTextBounds.height()

        rect.set(paddingStart.toFloat(), paddingTop.toFloat(), right - left - paddingEnd, bottom - top - paddingBottom)

        z1.set(rect.left, rect.top, rect.left + z1d, rect.bottom)
        z2.set(z1.right, z1.top, rect.right, rect.bottom - z2d)
        z3.set(z1.right, z2.bottom, rect.right, rect.bottom)

        xGridWidth = (z2.right - z2.left) / VIEW_COLUMNS
    }


    private fun drawYFrameValues(c: Canvas) {
        // Text bounds top is negative, so for top = -20 offsetY is -10. Each grid line is drawn 10
        // px below the label's top, at the label's vertical middle.
        val offsetY = (hrsTextBounds.top / 2).toFloat()  //shifts the grid lines so the y values sit on them
        val paintTextAreaHeight = z2.bottom - z1.top
        // Row spacing comes from defValues.size even though the labels come from values; with 7
        // entries the height is split into 6 rows.
        val yGridHeight = (paintTextAreaHeight + offsetY) / (yAxis.defValues.size - 1f)
        val offSetX = (zone1GridWidth - hrsTextBounds.width()) / 2f

        var x = z1.left - hrsTextBounds.left + offSetX
        val top = z1.top

        val path = Path()

        //define top and bottom for data points
        topY = z1.top - offsetY
        // botY sits on the grid line of row 6, and topY on the row 0 line.
        botY = z1.top + 6 * yGridHeight - offsetY

        yAxis.values.forEachIndexed { index, label ->
            val y = top + index * yGridHeight
            c.drawText(label, x, y - hrsTextBounds.top, textPaintDarkNormal)

            // Even rows get solid lines, dark only on the last defValues row; odd rows get the
            // dashed paint below.
            if (index % 2 == 0)
                c.drawLine(z2.left, y - offsetY, z2.right, y - offsetY,
                        if (index != yAxis.defValues.size - 1) linePaintLight else linePaintDark
                )

            if (index % 2 == 1) {
                path.reset()
                path.moveTo(z2.left, y - offsetY)
                path.lineTo(z2.right, y - offsetY)
                c.drawPath(path, linePaintDashLight)
            }
        }

        // The hint is centred between z1.left and half of z1.right, then placed a hint margin
        // below the x-label baseline.
        x = centerX(yAxis.hint, z1.left, z1.right / 2)
        val y = z3.top - dayTextBounds.top + xValuesTopMargin + lineSize + xHintValueTopMargin
        c.drawText(yAxis.hint, x, y, textPaintLightNormal)

    }

    private fun drawXFrameValues(c: Canvas) {
        val startX = z3.left
        val y = z3.top - dayTextBounds.top + xValuesTopMargin + lineSize
        val lineY = z3.top + xValuesTopMargin
        // This reduces to (xValuesTopMargin - labelHeight / 2) / 2; for example, a margin of 10
        // and a height of 16 give 1.
        val vertOffset = ((lineY - dayTextBounds.height() / 2f + xValuesTopMargin) - lineY) / 2f
        var offset = vertOffset
        xAxis.values.forEachIndexed { index, label ->
            val isCurrent = xAxis.time.isThisMonth(index + 1)
            val x = index * xGridWidth + startX
            val centX = centerX(label, x, x + xGridWidth)
            // The stored dot x is the column centre plus 2.5, so xPosS returns a centre, not the
            // column's left edge.
            val cx = x + xGridWidth / 2f + 2.5f  //2.5 small shift to the right
            val cy = lineY + vertOffset + 6f       //6 small shift to the bottom
            offset = lengthOf(label) / 2f
            // The highlight radius is offset * 4, which is twice the label's ink width.
            if (isCurrent) c.drawCircle(cx, cy, offset * 4f, circledSelectionPaint)
            c.drawText(label, centX, y, if (!isCurrent) textPaintDarkNormal else textPaintDarkBold)

            // The x hint is drawn once, under the first column.
            if (index == 0) c.drawText(xAxis.hint, centX, y + xHintValueTopMargin, textPaintLightNormal)
            xAxisCoords[index] = cx
        }


        // Draw legend

        var lastOffset = z2.right
        // Legend entries are laid out right to left from z2.right. Each entry places its text,
        // then a dot 30 px further left, then leaves a 50 px gap before the next entry.
        val offsetLegend = z3.bottom + paddingBottom / 2f
        xAxis.legend.forEach {
            dataPaint.style = Paint.Style.FILL_AND_STROKE                   //needed to draw points via circle
            // Legend keys are theme attribute ids resolved to colors.
            dataPaint.color = context.getAttributeColor(it.key)
            lastOffset -= lengthOf(it.value)
            c.drawText(it.value, lastOffset, offsetLegend, textPaintDarkNormal)
            lastOffset -= 30f                                   // padding between circle and text after it
            c.drawCircle(lastOffset, offsetLegend - centerY(it.value), circleRadius, dataPaint)
            lastOffset -= 50f                                   // padding between legend items
            dataPaint.style = Paint.Style.STROKE           //back to lines drawing

        }
        dataPaint.color = dataColor

    }

    /**
     * Measures with the normal dark paint; the legend uses the result to lift its dot off the text
     * baseline.
     */
    private fun centerY(str: String): Float {
        textPaintDarkNormal.getTextBounds(str, 0, str.length, temp)
        return temp.bottom - temp.top / 2f
    }

    /**
     * Example: a span from 0 to 30 and a text width of 10 give 10, which centres the text in the
     * span.
     */
    private fun centerX(str: String, startX: Float, lastX: Float): Float {
        textPaintDarkNormal.getTextBounds(str, 0, str.length, temp)
        return startX + (lastX - startX) / 2 - temp.width() / 2f
    }

    /**
     * Returns the ink width from the text bounds, not the advance width.
     */
    private fun lengthOf(value: String): Float {
        textPaintDarkNormal.getTextBounds(value, 0, value.length, temp)
        return (temp.right - temp.left).toFloat()
    }

    /**
     * Draw here
     */
    protected open fun drawData(c: Canvas) {
        path.reset()

        dataPaint.style = Paint.Style.FILL_AND_STROKE   //needed to draw points via circle

        //***** Paths Here
        var flag = true   //true at the start and after a value below the minimum, so the next point starts a new segment
        // Example with defMin 0 and data [5, -1, 3]: every point gets a moveTo, so no segments are
        // drawn. The -1 breaks the line, and 3 starts a new segment that only connects to a later
        // point.
        statsData.data.forEachIndexed { column, rawPoint ->
            val point = rawPoint.toFloat()

            if (point >= yAxis.defMin) {   //points at or above the minimum
                if (flag) {
                    path.moveTo(xPosS(column), valuesToPixelsY(point))
                    flag = false
                } else
                    path.lineTo(xPosS(column), valuesToPixelsY(point))
            } else {
                // A below-minimum value only moves the pen, so neither neighbour connects to it.
                path.moveTo(xPosS(column), valuesToPixelsY(point)) // use xPosS() as point left
                flag = true
            }

            // Strictly greater: a value equal to defMin joins the line but gets no dot.
            if (point > yAxis.defMin) {
                c.drawCircle(xPosS(column), valuesToPixelsY(point), circleRadius, dataPaint)
            }
        }

        dataPaint.style = Paint.Style.STROKE           //back to lines drawing
        c.drawPath(path, dataPaint)

    }

    /**
     * Does nothing without an adjuster. With an empty data list, defMax and defMin are passed
     * instead, and the adjusted axis replaces statsData.yAxis.
     */
    protected open fun adjustYAxisValues() {
        adjuster?.let {
            val max = statsData.data.maxOrNull() ?: yAxis.defMax
            val min = statsData.data.minOrNull() ?: yAxis.defMin
            statsData.yAxis = it.adjust(min, max, yAxis)
        }

    }

    //start  of column         ( left )               column = 0
    protected fun xPosS(column: Int): Float {
        // Reads the x that drawXFrameValues stored for the column; it is zero until the first
        // draw.
        if (column > VIEW_COLUMNS) return 0f else return xAxisCoords[column]
    }

    //end of column (after start)
    protected fun xPosE(column: Int): Float = xAxisCoords[column] + xGridWidth

    /**
     * Open so subclasses can supply other axes; both are read on every draw.
     */
    protected open val xAxis: StatsXAxis
        get() = statsData.xAxis

    protected open val yAxis: StatsYAxis
        get() = statsData.yAxis

    //maps a value between "min" and "max" to a y pixel between botY and topY
    protected open fun valuesToPixelsY(value: Float): Float {
        // Linear mapping with max at topY and min at botY. Example: topY 10, botY 310, min 0, max
        // 30 give 10 px per unit, so 12 maps to 10 + 300 - 120 = 190.
        val vertValueStep = (botY - topY) / (yAxis.max - yAxis.min)
        return topY + (botY - topY) - (vertValueStep * (value - yAxis.min))
    }


    /**
     * Draw lines here right before data lines
     * it is called from the onDraw()
     */
    protected open fun drawGuideLines(c: Canvas) {

    }

    fun getStatsData(): StatsYearData<Float> = statsData

    /**
     * The axis is adjusted before invalidate(), so the next onDraw uses the new range.
     */
    fun setStatsData(data: StatsYearData<Float>) {
        statsData = data
        adjustYAxisValues()
        invalidate()
    }

    /**
     * Optional
     */
    var adjuster: StatsYAxisAdjust? = null

    private val separatorLine: Paint = Paint()
    /**
     * Created while circledSelectionColor is still zero; init() sets the real color.
     */
    private val circledSelectionPaint = Paint().apply {
        color = circledSelectionColor
    }

    private val linePaintDashLight = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // A dash pattern of 4 px on and 8 px off, starting at phase zero.
        val interval = floatArrayOf(4f, 8f)
        pathEffect = DashPathEffect(interval, 0f)

    }

    /**
     * Used for the x and y hints and, through init(), colored with lightTextColor.
     */
    private val textPaintLightNormal = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { typeface = NORMAL }
}
