package com.obbetia.connect.babycare.ui.screens.timeline

import android.os.Looper
import android.support.v7.widget.LinearLayoutManager
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.DiapersEventEntity
import com.obbetia.connect.babycare.ui.screens.timeline.views.list.TimelineEventItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.ChronoField.ALIGNED_WEEK_OF_YEAR
import java.time.Duration
import java.util.UUID

class TimelineTest : TimelineAppTest() {

    /** Lets the smooth scroll run to its end. */
    private fun settle() {
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        idle()
    }

    private fun firstVisible() = (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    @Test
    fun weekListWithTipPagesByWeekAndHidesTheTip() {
        val now = ZonedDateTime.now().truncatedTo(ChronoUnit.SECONDS)
        // six diaper changes a week, in this week and the two weeks before
        val times = (0..2).flatMap { week -> (0 until 6).map { now.minusWeeks(week.toLong()).minusMinutes(10L * it + 1) } }
        openTimeline(now.minusDays(30)) {
            times.forEach { events.insertOrUpdateEvent(DiapersEventEntity(UUID.randomUUID().toString(), DiapersEventEntity.Content.Urine, "", it), babyId).blockingAwait() }
        }
        waitUntil { rows().size == times.size + 1 }

        // the tip first, then the events, newest first, a new week where the week number changes
        val tip = rows().first() as TimelineEventItem.Tip
        assertEquals(app.getString(R.string.baby_week_5_tip_1), tip.text)
        assertEquals(times.sortedDescending(), rows().drop(1).map { it.startTime })
        val weeks = rows().map { it.startTime[ALIGNED_WEEK_OF_YEAR] }.distinct()
        assertEquals(weeks.size - 1, list.maxWeekOffset)
        assertFalse(visible(R.id.left_arrow_btn))
        assertTrue(visible(R.id.right_arrow_btn))

        // paging to the last week and back, one week per arrow
        for (offset in 1..list.maxWeekOffset) {
            click(R.id.right_arrow_btn)
            settle()
            assertEquals(offset, list.currentWeekOffset)
            assertEquals(weeks[offset], rows()[firstVisible()].startTime[ALIGNED_WEEK_OF_YEAR])
        }
        assertTrue(visible(R.id.left_arrow_btn))
        assertFalse(visible(R.id.right_arrow_btn))
        click(R.id.left_arrow_btn)
        settle()
        assertEquals(list.maxWeekOffset - 1, list.currentWeekOffset)
        assertTrue(visible(R.id.right_arrow_btn))

        // tapping the tip asks to hide it; once hidden it stays away
        list.scrollToPosition(0)
        settle()
        clickRow(0)
        answerDialog()
        waitUntil { rows().none { it is TimelineEventItem.Tip } }
        controller.pause().stop().destroy()
        startApp()
        waitForScreen<TimelineFragment>()
        waitUntil { rows().size == times.size }
        assertTrue(rows().none { it is TimelineEventItem.Tip })
    }
}
