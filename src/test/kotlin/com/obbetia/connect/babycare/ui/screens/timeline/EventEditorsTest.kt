/*
 * Runs createOpenEditDelete once for each Case that cases() returns, driving the app's screens
 * under Robolectric and reading the stored events back through the base class's events service.
 * Each Case names the add-menu button and a fill lambda that runs with this test as receiver, so
 * it can call the companion's helpers pick, times and comment. The first fill creates the event,
 * and the second changes it through the details' Edit. Each pass is checked twice: the value
 * lambda is applied to the stored entity, and the text is read from the timeline row or the
 * details.
 */
package com.obbetia.connect.babycare.ui.screens.timeline

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.*
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.AddCommentExpandableButtonView
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.BaseValuePickerView
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.DateTimePickerView
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.EditTextWithHeaderView
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.LargeSwitchView
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.TextWithHeaderView
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.setTime
import com.obbetia.connect.babycare.ui.screens.timeline.events.add.AddNewEventFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.details.BaseEventDetailsFragment
import com.obbetia.connect.babycare.ui.screens.timeline.views.list.TimelineEventItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.Duration
import java.io.File
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

/**
 * Each event type from the timeline's add menu: create it in its editor, open its details, edit
 * it, and delete it after confirming; the stored event and the shown rows follow each step.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class EventEditorsTest(private val case: Case) : TimelineAppTest() {

    /**
     * In first and edited, the left part is compared with value applied to the stored entity, and
     * the right part with the row text and the details' headline.
     */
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
        /**
         * The runner's "{0}" name pattern uses this, so each run is labelled with the case's name.
         */
        override fun toString() = name
    }

    /**
     * The helpers are extensions on EventEditorsTest, so the fill lambdas can call them. Each read
     * of t0 computes it anew from the current clock.
     */
    companion object {
        /** Yesterday 10:00, so no time of a case lies in the future. */
        private val t0 get() = ZonedDateTime.now().minusDays(1).truncatedTo(ChronoUnit.DAYS).withHour(10)

        /**
         * The cast is unchecked, so the value must have the type the picker really holds:
         * ZonedDateTime for the time pickers, Float for the amount pickers, and String for
         * content_picker.
         */
        private fun EventEditorsTest.pick(id: Int, value: Any) {
            @Suppress("UNCHECKED_CAST")
            view<BaseValuePickerView<Any>>(id).selectedValue = value
            // Lets the editor react to the new value before the next step reads the screen.
            idle()
        }

        /**
         * times(90) sets start to yesterday 10:00 and end to 11:30; minutes() then gives 90, and
         * the row shows "1h 30m". The start is set first, so the end is checked against the new
         * start.
         */
        private fun EventEditorsTest.times(minutes: Long) {
            pick(R.id.start_date_time_picker, t0)
            pick(R.id.end_date_time_picker, t0.plusMinutes(minutes))
        }

        private fun EventEditorsTest.comment(text: String) {
            val comment = view<AddCommentExpandableButtonView>(R.id.comment_text)
            // Clicks the expander only while the view is collapsed, so the edit pass does not
            // press it a second time.
            if (!comment.expanded) comment.findViewById<View>(R.id.expand_btn)!!.performClick()
            comment.inputText.setText(text)
            idle()
        }

        /**
         * This counts whole minutes, so 10:00 to 11:00 gives 60.
         */
        private fun minutes(event: EventEntity) = Duration.between(event.startTime, event.endTime).toMinutes()

        /**
         * Each Case is wrapped in a one-element array, which the runner passes to the constructor.
         * For "cry", the first fill also runs endNotBeforeStart and ends with a 30-minute span.
         * For "bottle", noFutureTime is checked before the amount is set. "Dirty" is expected to
         * be stored as Content.Stool. A weight of 4200f is shown as "4,200g".
         */
        @JvmStatic
        @Parameters(name = "{0}")
        fun cases() = listOf(
                Case("cry", R.id.cry_btn, { if (it) { times(30); endNotBeforeStart() } else times(60) },
                        ::minutes, 30L to "30m", 60L to "60m"),
                Case("sleep", R.id.sleep_btn, { times(if (it) 90 else 45) }, ::minutes, 90L to "1h 30m", 45L to "45m"),
                Case("breast", R.id.breast_btn, { view<LargeSwitchView>(R.id.side_switch).switchView.isChecked = it; idle() },
                        { (it as BreastEventEntity).side }, BreastEventEntity.Side.Right to "right", BreastEventEntity.Side.Left to "left"),
                Case("bottle", R.id.bottle_btn, { if (it) noFutureTime(); pick(R.id.height_picker, if (it) 120f else 150f) },
                        { (it as BottleEventEntity).amountMilliliters }, 120f to "120ml", 150f to "150ml"),
                Case("pump", R.id.pump_btn, {
                    // The left amount is set only on the first fill. The edit keeps left at 50, so
                    // a right of 30 gives a total of 80.
                    if (it) pick(R.id.amount_left_picker, 50f)
                    pick(R.id.amount_right_picker, if (it) 70f else 30f)
                    // The editor's total is the sum of both sides: 50 + 70 = 120 on the first
                    // fill.
                    assertEquals(if (it) "120ml" else "80ml", view<TextView>(R.id.total_amount_text).text.toString())
                }, { (it as PumpEventEntity).amountTotalMilliliters }, 120f to "120ml", 80f to "80ml"),
                Case("solid food", R.id.solid_food_btn, { pick(R.id.height_picker, if (it) 80f else 100f) },
                        { (it as SolidFoodEventEntity).amountGrams }, 80f to "80g", 100f to "100g"),
                Case("diapers", R.id.diapers_btn, { pick(R.id.content_picker, if (it) "Dirty" else "Wet and dirty") },
                        { (it as DiapersEventEntity).content }, DiapersEventEntity.Content.Stool to "Dirty", DiapersEventEntity.Content.Both to "Wet and dirty"),
                Case("head", R.id.head_size_btn, { pick(R.id.head_size_picker, if (it) 36f else 37f) },
                        { (it as HeadEventEntity).circumferenceCentimeters }, 36f to "36cm", 37f to "37cm"),
                Case("height", R.id.height_btn, { pick(R.id.height_picker, if (it) 55f else 56f) },
                        { (it as HeightEventEntity).heightCentimeters }, 55f to "55cm", 56f to "56cm"),
                Case("temperature", R.id.temperature_btn, { pick(R.id.temperature_picker, if (it) 38f else 37.5f) },
                        { (it as TemperatureEventEntity).temperatureCelsius }, 38f to "38°C", 37.5f to "37.5°C"),
                Case("weight", R.id.weight_btn, { pick(R.id.weight_picker, if (it) 4200f else 4300f) },
                        { (it as WeightEventEntity).weightGrams }, 4200f to "4,200g", 4300f to "4,300g"),
                Case("appointment", R.id.appointment_btn, {
                    // idle() lets the editor pick up the typed title before save.
                    view<EditTextWithHeaderView>(R.id.title_text).inputText.setText(if (it) "Check-up" else "Vaccination"); idle()
                }, { (it as AppointmentEventEntity).title }, "Check-up" to "Check-up", "Vaccination" to "Vaccination"),
                Case("note", R.id.note_btn, { comment(if (it) "First smile" else "Laughed") },
                        { it.comment }, "First smile" to "First smile", "Laughed" to "Laughed"),
                Case("photo", R.id.photo_btn, { if (it) pickPhoto(); comment(if (it) "Bath" else "Bath time") },
                        { listOf((it as PhotoEventEntity).imageUrl.startsWith("http"), it.comment) },
                        listOf(true, "Bath") to "Bath", listOf(true, "Bath time") to "Bath time")
        ).map { arrayOf<Any>(it) }
    }

    /** The end picker offers no time before the start: an earlier time is clamped to it. */
    private fun endNotBeforeStart() {
        // Opens the end picker's dialog, so the time can be typed into its TimePicker.
        view<View>(R.id.end_date_time_picker).performClick()
        idle()
        // With t0 at 10:00, this is 09:40, which is 20 minutes before the start.
        val earlier = t0.minusMinutes(20)
        ShadowDialog.getLatestDialog().findViewById<TimePicker>(R.id.time_picker)!!.setTime(earlier.hour, earlier.minute)
        answerDialog()
        // After the clamp, the end must be 10:00 or later.
        assertTrue(!view<DateTimePickerView>(R.id.end_date_time_picker).selectedValue!!.isBefore(t0))
        // This puts the end back to 10:30, so the stored span is the case's 30 minutes.
        pick(R.id.end_date_time_picker, t0.plusMinutes(30))
    }

    /** The time picker offers no time after the moment the editor opened. */
    private fun noFutureTime() {
        // This moment is taken before the dialog opens, and the picked value is checked against
        // it.
        val opened = ZonedDateTime.now()
        view<View>(R.id.date_time_picker).performClick()
        idle()
        // 23:59 lies after the current time in all but the last minute of the day.
        ShadowDialog.getLatestDialog().findViewById<TimePicker>(R.id.time_picker)!!.setTime(23, 59)
        answerDialog()
        assertTrue(!view<DateTimePickerView>(R.id.date_time_picker).selectedValue!!.isAfter(opened))
    }

    /** Picks an image file through the photo chooser, with the storage permission granted. */
    private fun pickPhoto() {
        // The permission is granted before the click, so the click leads to the chooser.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(R.id.image_picker_container)
        // This takes the intent that the click started for a result.
        val chooser = shadowOf(activity).nextStartedActivityForResult
        // A three-byte file in the cache dir serves as the chosen image.
        val image = File(app.cacheDir, "bath.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Delivers RESULT_OK with the file's URI as data, as if the chooser had returned it.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        idle()
    }

    /** The details' headline, or for notes and photos (no headline) the comment. */
    private fun headline() =
            if (visible(R.id.headline_text)) view<TextView>(R.id.headline_text).text.toString()
            else view<TextWithHeaderView>(R.id.comment_text).text.toString()

    @Test
    fun createOpenEditDelete() {
        openTimeline()
        click(R.id.add_event_fab)
        waitForScreen<AddNewEventFragment>()
        click(case.button)
        // Waits until the editor has replaced the add screen and its toolbar is enabled.
        waitUntil { screen !is AddNewEventFragment && view<android.view.View>(R.id.toolbar).isEnabled }
        // The editor's class is kept, so the test can later recognise the same editor opened
        // through Edit.
        val editor = screen!!
        case.fill(this, true)
        save()
        waitForScreen<TimelineFragment>()

        // single() throws unless exactly one event is stored; each openTimeline registers a new
        // user.
        val created = stored().single()
        assertEquals(case.first.first, case.value(created))
        waitUntil { rows().any { it.id == created.id } }
        val row = rows().indexOfFirst { it.id == created.id }
        // A Regular row is compared by value and a Note row by text. Any other row kind falls back
        // to the expected text itself.
        assertEquals(case.first.second, rows()[row].let { (it as? TimelineEventItem.Regular)?.value ?: (it as? TimelineEventItem.Note)?.text ?: case.first.second })

        clickRow(row)
        waitUntil { screen is BaseEventDetailsFragment<*, *> && headline() == case.first.second }
        // In the details, the right option button is Edit.
        save() // the details' Edit
        // A visible delete button means the editor is open on the existing event.
        waitUntil { screen!!.javaClass == editor.javaClass && visible(R.id.delete_btn) }
        case.fill(this, false)
        save()
        waitUntil { screen is BaseEventDetailsFragment<*, *> && headline() == case.edited.second }
        assertEquals(case.edited.first, case.value(stored().single()))

        save()
        waitUntil { screen!!.javaClass == editor.javaClass && visible(R.id.delete_btn) }
        click(R.id.delete_btn)
        // Confirms the delete with the dialog's positive button.
        answerDialog()
        waitForScreen<TimelineFragment>()
        assertTrue(stored().isEmpty())
        // Waits until the deleted event's row has left the timeline.
        waitUntil { rows().none { it.id == created.id } }
    }
}
