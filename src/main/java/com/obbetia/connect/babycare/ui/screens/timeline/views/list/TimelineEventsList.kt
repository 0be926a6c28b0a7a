/*
 * A vertical RecyclerView of timeline events that can jump between weeks. It builds a map from
 * week offset to the adapter position of that week's first event. It reads the visible week from
 * the first visible item and smooth-scrolls to a week's first item when currentWeekOffset is set.
 * A position restored from saved state is applied only by the next setItems call.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.views.list

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.LinearSmoothScroller
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.util.SparseIntArray
import com.obbetia.connect.babycare.ui.screens.common.views.unit_x6_dp
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView
import io.reactivex.Observable
import org.threeten.bp.temporal.ChronoField.ALIGNED_WEEK_OF_YEAR
import org.threeten.bp.temporal.ChronoUnit.DAYS
import kotlin.math.max
import kotlin.math.min

class TimelineEventsList @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private val timelineAdapter = TimelineEventsListAdapter(context)
    private val timelineLayoutManager = LinearLayoutManager(context, VERTICAL, false)
    /**
     * The scroller is reused for every jump. Its target is reset each time, and it snaps that item
     * to the top edge.
     */
    private val scroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    // week offset -> adapter position of the first item in that week
    private val weekStarts = SparseIntArray()
    private var savedPosition: Int? = null
    private var savedOffset: Int? = null
    private var _currentWeekOffset = 0

    val itemClicks = timelineAdapter.itemsClicks

    /**
     * Keys are added as 0, 1, 2 and so on, so the last key is the highest offset, or 0 when the
     * list is empty.
     */
    val maxWeekOffset: Int
        get() = if (weekStarts.size() > 0) weekStarts.keyAt(weekStarts.size() - 1) else 0

    var currentWeekOffset: Int
        get() = _currentWeekOffset
        set(value) = scrollToWeekOffset(max(0, min(value, maxWeekOffset)))

    /**
     * The value is recomputed only when a drag starts or scrolling settles, and repeats are
     * dropped. The cached offset updates only while someone is subscribed.
     */
    val currentWeekOffsets: Observable<Int> = RxRecyclerView.scrollStateChanges(this)
            .startWith(0)
            .filter { it == SCROLL_STATE_DRAGGING || it == SCROLL_STATE_IDLE }
            .map { calculateCurrentWeekOffset() }
            .distinctUntilChanged()
            .doOnNext { _currentWeekOffset = it }

    init {
        layoutManager = timelineLayoutManager
        adapter = timelineAdapter

        // The decoration gets a test for whether two positions fall on the same day (start times
        // truncated to days) and a lookup of each position's start time.
        TimelineEventsListDecoration(
                context,
                { a, b -> timelineAdapter.getEventItem(a).startTime.truncatedTo(DAYS) == timelineAdapter.getEventItem(b).startTime.truncatedTo(DAYS) },
                { timelineAdapter.getEventItem(it).startTime },
                context.unit_x6_dp
        ).apply {
            addItemDecoration(this)
        }
    }

    fun setItems(items: List<TimelineEventItem>) {
        timelineAdapter.submitList(items)
        // submitList diffs in the background, so the week starts come from the new list itself
        calculateWeekStarts(items)

        // These values come from onRestoreInstanceState. Clearing them afterwards means only the
        // first list after a restore reapplies the old scroll position.
        val position = savedPosition
        val offset = savedOffset
        val layoutManager = layoutManager as? LinearLayoutManager
        if (position != null && offset != null && layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(position, offset)
        }

        savedPosition = null
        savedOffset = null
    }

    override fun onSaveInstanceState(): Parcelable {
        val state = Bundle()
        state.putParcelable("recycler", super.onSaveInstanceState())
        state.putInt("position", (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        // This is the first child's top edge relative to the padding, negative when that child is
        // partly scrolled off. It is 0 when there are no children.
        state.putInt("offset", getChildAt(0)?.let { it.top - paddingTop } ?: 0)

        return state
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val bundle = state as Bundle

        super.onRestoreInstanceState(bundle.getParcelable("recycler"))

        savedPosition = bundle.getInt("position")
        savedOffset = bundle.getInt("offset")
    }

    private fun calculateCurrentWeekOffset(): Int {
        val count = timelineAdapter.itemCount
        if (count == 0) {
            return 0
        }

        val position = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

        // This finds the week whose range from its start up to the next week's start holds the
        // position. The last week runs to count. For starts {0→0, 1→4, 2→9}, count 12 and position
        // 6, it returns 1.
        for (i in 0 until weekStarts.size()) {
            val weekStartItemPosition = weekStarts.valueAt(i)
            val nextWeekStartItemPosition = if (i + 1 < weekStarts.size()) weekStarts.valueAt(i + 1) else count
            if (position < weekStartItemPosition || position >= nextWeekStartItemPosition) {
                continue
            }

            return weekStarts.keyAt(i)
        }

        return 0
    }

    /**
     * A new entry is added whenever the aligned week number differs from the previous item's. So
     * offsets count week changes, not calendar distance: week numbers 10, 10, 11, 13 give {0→0,
     * 1→2, 2→3}.
     */
    private fun calculateWeekStarts(items: List<TimelineEventItem>) {
        weekStarts.clear()
        val count = items.size

        var weekOffset = 0
        var lastWeekNum = -1

        for (i in 0 until count) {
            val item = items[i]
            val weekNum = item.startTime[ALIGNED_WEEK_OF_YEAR]
            if (weekNum != lastWeekNum) {
                weekStarts.put(weekOffset, i)
                weekOffset++
            }

            lastWeekNum = weekNum
        }
    }

    private fun scrollToWeekOffset(weekOffset: Int) {
        this._currentWeekOffset = weekOffset
        // A missing key makes SparseIntArray.get return 0, so an empty map targets position 0.
        scroller.targetPosition = weekStarts.get(weekOffset)
        timelineLayoutManager.startSmoothScroll(scroller)
    }
}
