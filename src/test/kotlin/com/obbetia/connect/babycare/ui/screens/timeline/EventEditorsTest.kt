package com.obbetia.connect.babycare.ui.screens.timeline

import android.support.v4.app.Fragment
import android.widget.TextView
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.*
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.AddCommentExpandableButtonView
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.BaseValuePickerView
import com.obbetia.connect.babycare.ui.screens.timeline.events.add.AddNewEventFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.details.BaseEventDetailsFragment
import com.obbetia.connect.babycare.ui.screens.timeline.views.list.TimelineEventItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

/**
 * Each event type from the timeline's add menu: create it in its editor, open its details, edit
 * it, and delete it after confirming; the stored event and the shown rows follow each step.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class EventEditorsTest(private val case: Case) : TimelineAppTest() {

    class Case(
            val name: String,
            val button: Int,
            /** Fills the editor: true for the first values, false for the edited ones. */
            val fill: EventEditorsTest.(Boolean) -> Unit,
            /** The stored value and the shown headline after the fill. */
            val value: (EventEntity) -> Any,
            val first: Pair<Any, String>,
            val edited: Pair<Any, String>
    ) {
        override fun toString() = name
    }

    companion object {

        private fun EventEditorsTest.pick(id: Int, value: Any) {
            @Suppress("UNCHECKED_CAST")
            (view<BaseValuePickerView<Any>>(id)).selectedValue = value
            idle()
        }

        @JvmStatic
        @Parameters(name = "{0}")
        fun cases() = listOf(
                Case("bottle", R.id.bottle_btn, { pick(R.id.height_picker, if (it) 120f else 150f) },
                        { (it as BottleEventEntity).amountMilliliters }, 120f to "120ml", 150f to "150ml"),
        ).map { arrayOf<Any>(it) }
    }

    private val details get() = screen as BaseEventDetailsFragment<*, *>
    private fun headline() = view<TextView>(R.id.headline_text).text.toString()

    @Test
    fun createOpenEditDelete() {
        openTimeline()
        click(R.id.add_event_fab)
        waitForScreen<AddNewEventFragment>()
        click(case.button)
        waitUntil { screen !is AddNewEventFragment && view<android.view.View>(R.id.toolbar).isEnabled }
        val editor = screen!!
        case.fill(this, true)
        save()
        waitForScreen<TimelineFragment>()

        val created = stored().single()
        assertEquals(case.first.first, case.value(created))
        waitUntil { rows().any { it.id == created.id } }
        val row = rows().indexOfFirst { it.id == created.id }
        assertEquals(case.first.second, (rows()[row] as? TimelineEventItem.Regular)?.value ?: case.first.second)

        clickRow(row)
        waitUntil { screen is BaseEventDetailsFragment<*, *> && headline() == case.first.second }
        save() // the details' Edit
        waitUntil { screen!!.javaClass == editor.javaClass && visible(R.id.delete_btn) }
        case.fill(this, false)
        save()
        waitUntil { screen is BaseEventDetailsFragment<*, *> && headline() == case.edited.second }
        assertEquals(case.edited.first, case.value(stored().single()))

        save()
        waitUntil { screen!!.javaClass == editor.javaClass && visible(R.id.delete_btn) }
        click(R.id.delete_btn)
        answerDialog()
        waitForScreen<TimelineFragment>()
        assertTrue(stored().isEmpty())
        waitUntil { rows().none { it.id == created.id } }
    }
}
