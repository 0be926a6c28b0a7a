package com.obbetia.connect.babycare.ui.screens.stats.events.feeding.bottle.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.StatsDayView
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsDayData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsXAxis
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxis

/**
 * Day chart for bottle feeds that draws one rounded bar per data entry, each a sixth of a grid
 * cell wide.
 */
class BottleStatsDayView : StatsDayView {

    var statsDataCustom: StatsDayData<Float> = StatsDayData(context.getString(R.string.date_oclock))
        set(value) {
            field = value // set the field
            // Must run before invalidate() so the redraw already uses the new Y range.
            adjustYAxisValues() // recalculate the Y-axis values
            invalidate() // refresh the UI
        }

    /**
     * Recomputed on every drawData(), so it follows any change of xGridWidth.
     */
    private var x24GridWidth: Float = 0f

    constructor(context: Context) : this(context, null) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        readAttributes(context, attrs)
        init()
    }

    /**
     * Only this constructor reaches super; the shorter ones chain into it.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
        init()
    }

    /**
     * Draw rectangles for each hour on our graph
     */
    override fun drawData(c: Canvas) {
        // We have to divide each grid  into 6 columns
        x24GridWidth = xGridWidth / 6f

        // retrieve our data,
        val data = statsDataCustom.data
        // Bars stand on yAxis.min. With xGridWidth 60 and vSpace 2, bar 3 spans z2.left+32 to
        // z2.left+38.
        data.mapIndexed { i, n ->
            c.drawRoundRect(
                xPosS(i), valuesToPixelsY(n), xPosE(i), valuesToPixelsY(yAxis.min),
                rectRadius, rectRadius, dataPaint
            )
        }


    }



    /**
     * Without an adjuster the axis stays as it is; empty data keeps the current min and max.
     */
    override fun adjustYAxisValues() {
        if (adjuster != null) {
            statsDataCustom.yAxis = adjuster!!.adjust(
                statsDataCustom.data.minOrNull() ?: yAxis.min,
                statsDataCustom.data.maxOrNull() ?: yAxis.max,
                yAxis
            )
        }
    }

    /**
     * Both axes come from statsDataCustom, so assigning new data replaces them together.
     */
    override val xAxis: StatsXAxis
        get() = statsDataCustom.xAxis
    override val yAxis: StatsYAxis
        get() = statsDataCustom.yAxis

    /**
     * Returns the screen x position for the given grid column's value starting position
     */
    override fun xPosS(column: Int): Float {
        return z2.left + (x24GridWidth * column) + vSpace
    }

    /**
     * Returns the screen x position for the given grid column's value ending position
     */
    override fun xPosE(column: Int): Float {
        return (z2.left + (column * x24GridWidth) + x24GridWidth) - vSpace
    }
}
