/*
 * Draws a week of events as rounded bars: one column per weekday, with each bar's vertical
 * position set by its time of day. Setting allStatsWeekData triggers a redraw. drawData overrides
 * the base StatsWeekView's hook, and the xAxis and yAxis it exposes are read from the same data
 * object.
 */
package com.obbetia.connect.babycare.ui.screens.stats.overview.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.EventEntity
import com.obbetia.connect.babycare.domain.events.entities.EventType
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.StatsWeekView
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsWeekData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsXAxis
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYAxis
import org.threeten.bp.ZonedDateTime

class AllStatsWeekView : StatsWeekView {

	/**
	 * Calling invalidate schedules a redraw whenever new week data is assigned.
	 */
	var allStatsWeekData: StatsWeekData<EventEntity> = StatsWeekData()
		set(value) {
			field = value
			invalidate()
		}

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

	override fun drawData(c: Canvas) {
		for(event in allStatsWeekData.data) {
			// ISO day values run from 1 (Monday) to 7 (Sunday), so Monday gives column 0 and
			// Sunday column 6. Only the start time picks the column.
			val col = event.startTime.dayOfWeek.value - 1
			drawBar(c, col, event, z2.left, xGridWidth)
		}
	}

	private fun drawBar(c: Canvas, col: Int, event: EventEntity, sx: Float, ix: Float) {
		dataPaint.style = Paint.Style.FILL_AND_STROKE
		dataPaint.color = categoryColor(event.type)
		val bl = z2.bottom
		// Bars grow up from the bottom edge: the end time sets the top and the start time sets the
		// bottom, each pulled inward by vSpace. In a 720 px tall area, an event from 08:00 to
		// 09:30 spans 240 to 285 px above the bottom.
		val top = bl - timeToPixels(event.endTime) + vSpace
		val bottom = bl - timeToPixels(event.startTime) - vSpace
		c.drawRoundRect(
				sx + col*ix + hSpace, top,
				sx + (col+1)*ix - hSpace, bottom,
				rectRadius, rectRadius,
				dataPaint
		)
	}

	override val xAxis: StatsXAxis
		get() = allStatsWeekData.xAxis

	override val yAxis: StatsYAxis
		get() = allStatsWeekData.yAxis

	private fun timeToPixels(time: ZonedDateTime): Float {
		val m = (time.hour*60) + time.minute
		// Converts minutes since midnight to a share of the height. For example, 12:00 is 720 of
		// 1440 minutes, so it lands at half the height; seconds are ignored.
		return m * (z2.height() / (24 * 60))
	}

	/**
	 * Only cry, sleep and breast have their own branch, and every other type falls back to the
	 * feeding colour.
	 */
	private fun categoryColor(type: EventType): Int = when (type) {
		EventType.Cry -> context.getAttributeColor(R.attr.colorMiscEvent)
		EventType.Sleep -> context.getAttributeColor(R.attr.colorBehaviorEvent)
		EventType.Breast -> context.getAttributeColor(R.attr.colorFeedingEvent)
		else -> context.getAttributeColor(R.attr.colorFeedingEvent)
	}
}
