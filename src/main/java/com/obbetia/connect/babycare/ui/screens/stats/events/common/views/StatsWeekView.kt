/*
 * Draws a seven-column weekly chart: a y-axis label column on the left, a plot area (z2) beside
 * it, and beneath the plot an x-axis strip holding day numbers, weekday names, month names and a
 * legend. Assigning statsData runs the optional adjuster to rescale the y-axis, forces a layout
 * pass so calcZones rebuilds the three zones from text measurements, and then redraws. onDraw
 * paints the x-axis frame, then the y labels and grid lines, then the guideline band, then the
 * data. That order matters because drawYFrameValues sets topY and botY, which valuesToPixelsY
 * reads. Data are drawn either as rounded bars or as connected points, depending on graphType, and
 * subclasses can override the drawing and axis hooks.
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
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsWeekData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsXAxis
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxis
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxisAdjust
import org.threeten.bp.temporal.WeekFields
import java.util.Locale

open class StatsWeekView : View {
    companion object {
        // Constants for week day
        const val COL_1 = 0
        const val COL_2 = 1
        const val COL_3 = 2
        const val COL_4 = 3
        const val COL_5 = 4
        const val COL_6 = 5
        const val COL_7 = 6
        /**
         * Float so that dividing the plot width by it in calcZones stays in floating point; the
         * value is the number of day columns.
         */
        const val VIEW_COLUMNS = 7f
    }

    // Typeface
    private val BOLD: Typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    private val NORMAL: Typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)

    // Attributes
    var lightTextColor = 0
    var darkTextColor = 0
    var yValuesTextSize = 0f
    var xValuesTextSize = 0f
    var xHintValueTextSize = 0f
    var lightLineColor = 0
    var darkLineColor = 0
    var lineSize = 0f
    var xValuesTopMargin = 0f
    var xHintValueTopMargin = 0f
    var circledSelectionColor = 0
    var whoGuideLineColor = 0
    var dataColor = 0
    /**
     * readAttributes replaces this default with the BarType at the ordinal index read from the
     * styled attributes.
     */
    var graphType: BarType = BarType.SAUSAGES

    // Canvas properties
    private val textPaintDarkNormal =
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = NORMAL
        }
    private val textPaintDarkBold =
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = BOLD
        }
    private val textPaintLightNormal =
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = NORMAL
        }
    private val textPaintLightBold =
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = BOLD
        }
    private val linePaintLight = Paint()
    private val linePaintDark = Paint()
    private val linePaintDashLight =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            // Dashes of 4 px alternating with gaps of 8 px, used for the odd-numbered horizontal
            // grid lines.
            pathEffect = DashPathEffect(floatArrayOf(4f, 8f), 0f)
        }
    /**
     * circledSelectionColor is still 0 when this initializer runs; init assigns the colour again
     * after the attributes have been read.
     */
    private val circledSelectionPaint = Paint().apply { color = circledSelectionColor }
    protected val dataPaint =
        Paint().apply {
            // Starts with the theme's colorPrimary. init switches it to dataColor, and the legend
            // drawing in drawXFrameValues recolours it for each legend entry.
            color = context.getAttributeColor(R.attr.colorPrimary)
            strokeWidth = 4f
        }
    /**
     * Fills the band between the y-axis start guidelines. init later resets its colour to the
     * theme's colorPrimary with the same alpha.
     */
    protected val whoGuidelinePaint =
        Paint().apply {
            color = whoGuideLineColor
            alpha = 51
        } // 0.2 of 255 , 0.5 of 102
    private val separatorLine = Paint()

    // View Helper
    private val rect = RectF()
    /**
     * The left column holding the y labels, spanning the full content height.
     */
    private val yAxisZone = RectF()
    /**
     * The plot area, placed right of yAxisZone and above the x-axis strip; every data and
     * guideline coordinate is measured from it.
     */
    protected val z2 = RectF()
    /**
     * The strip below z2 that holds the day, weekday and month rows.
     */
    private val xAxisZone = RectF()

    // View Dimensions variables
    private var zone1Width = 100f
    private var zone1GridWidth = 0f
    private var zone2Height = 200f
    /**
     * Width of one day column, equal to z2's width divided by VIEW_COLUMNS.
     */
    protected var xGridWidth: Float = 0f

    /**
     * Sets the minimum sample width for y labels. Its bounds (hrsTextBounds) supply the vertical
     * font offset used in drawYFrameValues.
     */
    private val hrs = "00:00"
    private var hrsTextBounds = Rect()
    /**
     * The sample strings are measured only for their bounds, which give the heights of the day row
     * and the month row.
     */
    private val sampleDayText = "@@."
    private var dayTextBounds = Rect()
    private val sampleMonthText = "@@@."
    private var monTextBounds = Rect()

    // Helpers
    private var xAxisCoords = mutableListOf(0f, 0f, 0f, 0f, 0f, 0f, 0f)

    // Vertical Bar Attributes
    protected var circleRadius: Float = context.resources.dpToPx(4f).toFloat()
    protected val rectRadius: Float = context.resources.dpToPx(3f).toFloat()

    // Space around bars
    protected var hSpace = context.resources.dpToPx(12f).toInt()
    protected var vSpace = context.resources.dpToPx(1f).toInt()

    // Int because it must be a cliped into pixels (not increasing accuracy by using float)
    private var vTextSpace = context.resources.dpToPx(3f).toInt()

    /**
     * The y-axis is adjusted before the layout request, so calcZones measures the new labels when
     * it runs.
     */
    var statsData: StatsData<Float> = StatsWeekData()
        set(value) {
            field = value
            adjustYAxisValues()
            forceRequestLayout()
            invalidate()
        }
    val path = Path()
    /**
     * Set when new data arrives, so that onLayout recomputes the zones even though the view bounds
     * did not change.
     */
    private var forceLayout: Boolean = false
    var adjuster: StatsYAxisAdjust? = null
    private val temp = Rect()

    /**
     * Attributes are read first because init copies the resulting colours and sizes into the
     * paints.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
        init()
    }

    /**
     * With null attrs, every attribute not supplied elsewhere falls back to the current field
     * value passed as the getter's default.
     */
    constructor(context: Context) : this(context, null) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : this(context, attrs, 0) {
        readAttributes(context, attrs)
        init()
    }

    /**
     * Must run after readAttributes, because the paints were built while the attribute fields
     * still held their zero defaults. All four text paints take yValuesTextSize.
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
        whoGuidelinePaint.color = context.getAttributeColor(R.attr.colorPrimary)
        whoGuidelinePaint.alpha = 51 // 0.2 of 255
        dataPaint.color = dataColor
    }

    /**
     * Reads the attributes by raw index into R.styleable.StatsWeekView. The finally block recycles
     * the TypedArray even if a getter throws.
     */
    protected fun readAttributes(
        context: Context,
        attrs: AttributeSet?,
    ) {
        context.theme
            .obtainStyledAttributes(
                attrs,
                R.styleable.StatsWeekView,
                0,
                0,
            ).apply {
                try {
                    lightTextColor = this.getColor(6, lightTextColor)
                    darkTextColor = this.getColor(2, darkTextColor)
                    yValuesTextSize = this.getDimension(12, yValuesTextSize)
                    xValuesTextSize = this.getDimension(11, xValuesTextSize)
                    xHintValueTextSize = this.getDimension(9, xHintValueTextSize)
                    lightLineColor = this.getColor(5, lightLineColor)
                    darkLineColor = this.getColor(1, darkLineColor)
                    lineSize = this.getDimension(7, lineSize)
                    xValuesTopMargin = this.getDimension(10, xValuesTopMargin)
                    xHintValueTopMargin = this.getDimension(8, xHintValueTopMargin)
                    circledSelectionColor = this.getColor(0, circledSelectionColor)
                    dataColor = this.getColor(3, dataColor)
                    // The attribute value is used directly as an ordinal. If the attribute is
                    // absent, 0 selects the first BarType constant.
                    graphType = BarType.values()[this.getInt(4, 0)]
                } finally {
                    recycle()
                }
            }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val timeIn = System.nanoTime()
        // A null canvas skips all drawing, but the timing below is still measured and printed.
        canvas?.run {
            drawXFrameValues(canvas)
            drawYFrameValues(canvas)
            drawGuideLines(canvas)
            drawData(canvas)
        }
        // Elapsed nanoseconds for each draw are printed to standard output.
        val timeTaken = System.nanoTime() - timeIn
        val timeTakenString = "onDraw() $timeTaken nano"
        println(timeTakenString)
    }

    /**
     * Chooses the renderer from graphType. Subclasses can override this to draw something else.
     */
    protected open fun drawData(canvas: Canvas) {
        when (graphType) {
            BarType.SAUSAGES -> drawStatsDataSausages(canvas)
            BarType.POINTS -> drawStatsDataPoints(canvas)
        }
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        super.onLayout(changed, left, top, right, bottom)

        // Zones are recomputed when the bounds change, or once after a data change has set
        // forceLayout; the flag is cleared after use.
        if (changed) {
            calcZones(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
        } else if (forceLayout) {
            calcZones(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
            forceLayout = false
        }
    }

    private fun forceRequestLayout() {
        forceLayout = true
        requestLayout()
    }

    /**
     * Sizes the zones from text metrics. For example, with day-text height 20 and month-text
     * height 22, the x strip is 20*5+22 = 122 px tall. A plot width of 700 then gives xGridWidth =
     * 100.
     */
    private fun calcZones(
        l: Float,
        t: Float,
        r: Float,
        b: Float,
    ) {
        // The longest y label is used, but never anything shorter than "00:00", so the label
        // column keeps a minimum width. An empty label list also falls back to "00:00".
        var sample: String = yAxis.values.maxByOrNull { it.length } ?: hrs
        if (sample.length < hrs.length) {
            sample = hrs
        }

        zone1GridWidth = textPaintDarkNormal.measureText(sample)
        // sample is at least as long as hrs, so the range 0..hrs.length always stays inside it.
        textPaintDarkNormal.getTextBounds(sample, 0, hrs.length, hrsTextBounds)

        textPaintDarkNormal.getTextBounds(sampleDayText, 0, sampleDayText.length, dayTextBounds)
        textPaintDarkNormal.getTextBounds(sampleMonthText, 0, sampleMonthText.length, monTextBounds)

        zone1Width = zone1GridWidth + paddingStart + paddingStart
        zone2Height = dayTextBounds.height() * 5f + monTextBounds.height()

        // Bounds are converted to view-local coordinates (r - l, b - t), inset by padding on every
        // side.
        rect.set(
            paddingStart.toFloat(),
            paddingTop.toFloat(),
            r - l - paddingEnd,
            b - t - paddingBottom,
        )

        yAxisZone.set(rect.left, rect.top, rect.left + zone1Width, rect.bottom)
        z2.set(yAxisZone.right, yAxisZone.top, rect.right, rect.bottom - zone2Height)
        xAxisZone.set(yAxisZone.right, z2.bottom, rect.right, rect.bottom)
        xGridWidth = (z2.right - z2.left) / VIEW_COLUMNS
    }

    /**
     * The pixel rows for the top and bottom of the y scale. drawYFrameValues sets them, and
     * valuesToPixelsY reads them; they stay 0 until the first draw.
     */
    protected var topY = 0f
    protected var botY = 0f

    private fun drawYFrameValues(c: Canvas) {
        path.reset()

        // Text bounds have a negative top above the baseline, so fontOffset is minus half the
        // label height, rounded by integer division.
        val fontOffset = hrsTextBounds.top / 2
        val gridHeight = (z2.bottom - yAxisZone.top) + fontOffset
        // Vertical step between labels. With seven labels there are six steps, so a grid height of
        // 600 gives 100 px per step.
        val labelHeight = gridHeight / (yAxis.values.lastIndex)

        // hrs: Calculate the horizontal center text, within the y-axis zone
        val axisCenterX =
            centerX(hrs, yAxisZone.left, yAxisZone.right - paddingLeft)
        val top = yAxisZone.top
        topY = yAxisZone.top - fontOffset
        // botY counts six steps down from the top, so it lines up with the last label line when
        // there are exactly seven labels.
        botY = yAxisZone.top + 6 * labelHeight - fontOffset

        for ((hourIndex, hourText) in yAxis.values.withIndex()) {
            val y = top + hourIndex * labelHeight

            // Draw labels aligned by top edge (no padding here)
            c.drawText(hourText, axisCenterX, y - hrsTextBounds.top, textPaintDarkNormal)

            // Even-indexed labels get solid lines at the label's vertical middle. The last label's
            // line uses the dark paint to mark the bottom of the scale.
            if (hourIndex % 2 == 0) {
                c.drawLine(
                    z2.left,
                    y - fontOffset,
                    z2.right,
                    y - fontOffset,
                    if (hourIndex != yAxis.values.lastIndex) linePaintLight else linePaintDark,
                )
            }

            // Odd-indexed labels get dashed lines instead, drawn as a path with the dash effect.
            if (hourIndex % 2 == 1) {
                path.reset()
                path.moveTo(z2.left, y - fontOffset)
                path.lineTo(z2.right, y - fontOffset)

                c.drawPath(path, linePaintDashLight)
            }
        }

        // Draw hint positioned inside X-axis zone
        val xmiddle = centerX(yAxis.hint, yAxisZone.left, yAxisZone.right / 2)
        val ymiddle =
            xAxisZone.top -
                dayTextBounds.top +
                xValuesTopMargin +
                lineSize +
                xHintValueTopMargin
        c.drawText(yAxis.hint, xmiddle, ymiddle, textPaintLightNormal)
    }

    /**
     * Draws one column per entry of daysOfTheMonth and records each column's centre. The legend is
     * then laid out from the right edge of the plot.
     */
    private fun drawXFrameValues(c: Canvas) {
        val startX = xAxisZone.left
        // Places the top of each day number xValuesTopMargin below the top of the strip.
        val dayY = xAxisZone.top - dayTextBounds.top + xValuesTopMargin
        val dayOfWeekY = dayTextBounds.height() + dayY + 6f
        val anchorY = xAxisZone.top + xValuesTopMargin
        val monthY = dayTextBounds.height() * 1.5f + dayY + xValuesTopMargin
        val circleTop = anchorY - 5f // position starts above date by 5px
        // circleTop cancels out, so the height is twice the day-text height. With a day height of
        // 20, radius is 20 and today's circle has radius 30.
        val circleHeight = (dayTextBounds.height() * 2) + circleTop - circleTop
        val radius = circleHeight / 2f // calculate radius from height

        for ((i, dayText) in xAxis.time.daysOfTheMonth.withIndex()) {
            val isToday = xAxis.time.isToday(i)
            val leftSide = startX + (xGridWidth * i)
            val rightSide = leftSide + xGridWidth
            val middle = leftSide + (xGridWidth / 2)
            val yAbs = circleTop + radius + 6
            xAxisCoords[i] = middle

            // Today's column uses bold paints for both its day number and its weekday text.
            val textPaint = paintLight(isToday)
            val boldTextPaint = paintDark(isToday)

            if (isToday) {
                c.drawCircle(
                    middle,
                    yAbs,
                    radius * 1.5f,
                    circledSelectionPaint,
                )
            }

            c.drawText(
                dayText,
                centerX(dayText, leftSide, rightSide),
                dayY,
                boldTextPaint,
            )

            val dayOfWeekText = xAxis.time.daysOfTheWeek[i]
            val dayOfWeekCenterX = centerX(dayOfWeekText, leftSide, rightSide)

            c.drawText(
                dayOfWeekText,
                dayOfWeekCenterX,
                dayOfWeekY,
                textPaint,
            )

            // If a month starts at this column, its name is written under the day.
            // If that day lies in another year than the first day of the week, the year is written beside it.
            // Every column but the first also gets a vertical line that marks the start of the new month.
            if (xAxis.time.months.containsKey(i)) {
                xAxis.time.months[i]?.let { month ->
                    c.drawText(
                        month,
                        dayOfWeekCenterX,
                        monthY,
                        textPaintLightNormal,
                    )

                    // Moves the date to the locale's first day of the week and then adds i days,
                    // which gives this column's date. For a week that starts late in one year, a
                    // column that falls in the next year gets that year printed.
                    val firstDayOfWeek = xAxis.time.date.with(WeekFields.of(Locale.getDefault()).dayOfWeek(), 1L)
                    val currentYear = firstDayOfWeek.year
                    val backwardYear = firstDayOfWeek.plusDays(i.toLong()).year
                    if (currentYear != backwardYear) {
                        val x = leftSide + xGridWidth + vTextSpace
                        c.drawText(
                            "$backwardYear",
                            x,
                            monthY,
                            textPaintLightNormal,
                        )
                    }

                    if (i != 0) {
                        c.drawLine(
                            leftSide,
                            xAxisZone.top + xValuesTopMargin,
                            leftSide,
                            xAxisZone.bottom - xValuesTopMargin / 2f,
                            separatorLine,
                        )
                    }
                }
            }
        }

        // Entries are laid out right to left. With right edge 1000 and a text width of 80, the
        // text starts at 920, the dot sits at 890, and the next entry ends at 840.
        var endX = z2.right
        val startY = xAxisZone.bottom + paddingBottom
        for (legendData in xAxis.legend) {
            dataPaint.color = context.getAttributeColor(legendData.key)
            dataPaint.style = Paint.Style.FILL_AND_STROKE
            endX -= lengthOf(legendData.value)
            c.drawText(legendData.value, endX, startY, textPaintDarkNormal)
            endX -= 30f
            c.drawCircle(endX, startY - centerY(legendData.value), circleRadius, dataPaint)
            // Style returns to STROKE after each dot, but the colour stays set to the last legend
            // entry.
            dataPaint.style = Paint.Style.STROKE
            endX -= 50f
        }
    }

    private fun paintDark(isTrue: Boolean): Paint {
        return if (isTrue) {
            textPaintDarkBold
        } else {
            textPaintDarkNormal
        }
    }

    private fun paintLight(isTrue: Boolean): Paint {
        return if (isTrue) {
            textPaintLightBold
        } else {
            textPaintLightNormal
        }
    }

    private fun centerY(string: String): Float {
        textPaintDarkNormal.getTextBounds(string, 0, string.length, temp)

        return temp.bottom - temp.top / 2f
    }

    private fun centerX(
        text: String,
        leftSide: Float,
        rightSide: Float,
    ): Float {
        textPaintDarkNormal.getTextBounds(text, 0, text.length, temp)
        // Returns the left x that centres the measured text between the two edges. For edges 0 and
        // 100 and a text width of 30, it returns 35.
        return leftSide + (rightSide - leftSide) / 2f - temp.width() / 2f
    }

    /**
     * Uses the tight pixel bounds of the text, not its advance width.
     */
    private fun lengthOf(text: String): Float {
        textPaintDarkNormal.getTextBounds(text, 0, text.length, temp)
        return (temp.right - temp.left).toFloat()
    }

    /**
     * Connects each value to the next one. Zipping with the list minus its first element gives n-1
     * pairs, so a single value draws nothing.
     */
    private fun drawStatsDataPoints(c: Canvas) {
        val values = statsData.data
        val halfXOffset = xGridWidth / 2
        dataPaint.style = Paint.Style.FILL_AND_STROKE
        if (values.isNotEmpty()) {
            val points =
                values
                    .zip(
                        values.subList(
                            1,
                            values.size,
                        ),
                    ).map {
                        Pair(valuesToPixelsY(it.first), valuesToPixelsY(it.second))
                    }

            // first pair - Pair<startX, endX> of the line drawn on the given day,
            // second pair - the y pixels of both points
            val mapped =
                points.mapIndexed { index, item ->
                    if (item.first.toInt() != valuesToPixelsY(yAxis.min).toInt() &&
                        item.second.toInt() != z2.bottom.toInt()
                    ) {
                        Pair(
                            Pair(
                                z2.left + (xGridWidth * index) + halfXOffset, // star point x for selected day
                                z2.left + (xGridWidth * index) + halfXOffset + xGridWidth, // end point x for next day
                            ),
                            item,
                        )
                    } else {
                        null
                    }
                }

            // map is used only for its drawing side effects; a point shared by two segments is
            // drawn twice.
            mapped.filterNotNull().map {
                val x1 = it.first.first
                val x2 = it.first.second
                val y1 = it.second.first
                val y2 = it.second.second

                // draw single point
                c.drawCircle(x1, y1, circleRadius, dataPaint)
                c.drawCircle(x2, y2, circleRadius, dataPaint)

                // draw line between 2 points
                c.drawLine(x1, y1, x2, y2, dataPaint)
            }
        }
    }

    /**
     * Each day becomes a rounded bar from just above the yAxis.min line to just below its value.
     * With xGridWidth 100 and hSpace 12 px, the bar is 76 px wide.
     */
    private fun drawStatsDataSausages(c: Canvas) {
        dataPaint.color = dataColor
        dataPaint.style = Paint.Style.FILL_AND_STROKE
        val mapped =
            statsData.data.mapIndexed { day, item ->
                val sx = z2.left + (xGridWidth * day) + hSpace // star point x for selected day
                val ex = (z2.left + (day * xGridWidth) + xGridWidth) - hSpace // end point x for next day
                val y1 = valuesToPixelsY(yAxis.min) - vSpace
                val y2 = valuesToPixelsY(item) + vSpace

                // Values at or below yAxis.min produce no bar.
                if (item > yAxis.min) {
                    Pair(sx, ex) to Pair(y1, y2)
                } else {
                    null
                }
            }

        mapped.filterNotNull().map {
            // The arguments are left, top (value row), right, bottom (min row); y grows downward,
            // so the value row lies above the min row.
            c.drawRoundRect(
                it.first.first,
                it.second.second,
                it.first.second,
                it.second.first,
                rectRadius,
                rectRadius,
                dataPaint,
            )
        }
        // Style returns to STROKE so later uses of the shared paint are not filled.
        dataPaint.style = Paint.Style.STROKE
    }

    /**
     * Shades the band between minStartGuideline and maxStartGuideline across the whole plot width.
     */
    protected open fun drawGuideLines(c: Canvas) {
        val leftX = z2.left
        val rightX = z2.right
        val topY = valuesToPixelsY(statsData.yAxis.maxStartGuideline)
        val bottomY = valuesToPixelsY(statsData.yAxis.minStartGuideline)
        c.drawRect(leftX, topY, rightX, bottomY, whoGuidelinePaint)
    }

    /**
     * Returns the recorded centre of the column, or 0 for an index outside the seven columns;
     * xPosE currently returns the same value.
     */
    protected open fun xPosS(column: Int): Float =
        if (column in 0..xAxisCoords.lastIndex) {
            xAxisCoords[column]
        } else {
            0f
        }

    protected open fun xPosE(column: Int): Float =
        if (column in 0..xAxisCoords.lastIndex) {
            xAxisCoords[column]
        } else {
            0f
        }

    protected open val xAxis: StatsXAxis
        get() = statsData.xAxis

    protected open val yAxis: StatsYAxis
        get() = statsData.yAxis

    /**
     * Does nothing without an adjuster. Otherwise it passes the data's min and max, or the axis
     * defaults when the data are empty, and replaces the axis with the result.
     */
    protected open fun adjustYAxisValues() {
        // Let's set here the solution based on specific values setup
        adjuster?.run {
            val max = statsData.data.maxOrNull() ?: yAxis.defMax
            val min = statsData.data.minOrNull() ?: yAxis.defMin
            statsData.yAxis = this.adjust(min, max, yAxis)
        }
    }

    /**
     * Linear mapping: yAxis.min maps to botY and yAxis.max to topY. With topY 10, botY 610, min 0,
     * max 12 and value 3, the scale is 50 px per unit, so the result is 10+600-150 = 460. Equal
     * min and max make the float division non-finite.
     */
    protected open fun valuesToPixelsY(value: Float): Float {
        val translatedGridHeight = (botY - topY)
        val translatedYZone = (translatedGridHeight / (yAxis.max - yAxis.min))
        val translatedValue = (value - yAxis.min) * translatedYZone
        return topY + translatedGridHeight - translatedValue
    }
}
