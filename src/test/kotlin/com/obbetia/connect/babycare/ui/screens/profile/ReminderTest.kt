/*
 * UI tests of the reminder list and editor. They cover validation, creating and editing a
 * reminder, and the limit of five. The alarm the app schedules is checked through Robolectric's
 * AlarmManager shadow. save presses the toolbar's right button and lets the main looper run. rows
 * turns each laid-out list row into one "description | interval" string, so whole list states can
 * be compared.
 */
package com.obbetia.connect.babycare.ui.screens.profile

import android.app.AlarmManager
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.app.services.reminders.RemindersBroadcastReceiver
import com.obbetia.connect.babycare.app.services.reminders.RemindersScheduler
import com.obbetia.connect.babycare.ui.screens.baby.SignedInAppTest
import com.obbetia.connect.babycare.ui.screens.common.views.toolbar.SimpleToolbar
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.TimeIntervalPickerView
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.TimeIntervalPickerView.TimeInterval
import com.obbetia.connect.babycare.ui.screens.profile.reminder.details.ReminderDetailsFragment
import com.obbetia.connect.babycare.ui.screens.profile.reminder.editor.ReminderEditorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ReminderTest : SignedInAppTest() {

    /**
     * A getter, so the shadow wraps the alarm service of the current activity.
     */
    private val alarms get() = shadowOf(activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    private fun openReminders(email: String) {
        logInWithBaby(email, "Lia")
        openProfile()
        click(R.id.reminder)
        waitForScreen<ReminderDetailsFragment>()
    }

    private fun save() {
        screenView<SimpleToolbar>(R.id.toolbar).findViewById<View>(R.id.right_option_text_btn).performClick()
        idle()
    }

    private fun rows(): List<String> {
        val list = screenView<RecyclerView>(R.id.reminders)
        // Only the children currently laid out are read, not every item in the adapter.
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            "${row.findViewById<TextView>(R.id.reminder_description).text} | ${row.findViewById<TextView>(R.id.reminder_interval).text}"
        }
    }

    @Test
    fun createAndEditAReminderAndItsAlarmIsSet() {
        openReminders("remind@example.com")
        click(R.id.add_reminder)
        waitForScreen<ReminderEditorFragment>()

        // refused: no message, then an interval of 0 h 0 min
        save()
        // With no description, saving is refused with a toast and the editor stays open.
        assertEquals(activity.getString(R.string.error_missing_reminder_action), ShadowToast.getTextOfLatestToast())
        type(R.id.reminder_description, "Vitamin D")
        // An interval of zero hours and zero minutes is refused separately, even with a
        // description.
        view<TimeIntervalPickerView>(R.id.reminder_interval_picker).selectedValue = TimeInterval(0, 0)
        save()
        assertEquals(activity.getString(R.string.error_interval_not_set), ShadowToast.getTextOfLatestToast())

        view<TimeIntervalPickerView>(R.id.reminder_interval_picker).selectedValue = TimeInterval(2, 30)
        // Taken before saving, so the measured delay is never shorter than the real one.
        val before = System.currentTimeMillis()
        save()
        waitForScreen<ReminderDetailsFragment>()
        waitUntil { rows() == listOf("Vitamin D | 2${activity.getString(R.string.unit_hour)} 30${activity.getString(R.string.unit_minute)}") }

        // the receiver re-armed the alarm for the new reminder, two and a half hours ahead
        waitUntil { alarms.peekNextScheduledAlarm() != null }
        val alarm = alarms.peekNextScheduledAlarm()!!
        val due = alarm.triggerAtTime - before
        // 2 h 30 min is 9,000,000 ms; the accepted range runs from 2 h 29 min (8,940,000 ms) to 2
        // h 31 min (9,060,000 ms), one minute either way for the time the test takes.
        assertTrue("due in $due ms", due in (2 * 3600 + 29 * 60) * 1000L..(2 * 3600 + 31 * 60) * 1000L)
        // The pending intent's saved intent is the broadcast the alarm will send, and it must name
        // the receiver's trigger action and carry a notification id.
        val fired = shadowOf(alarm.operation).savedIntent
        assertEquals(RemindersBroadcastReceiver.REMINDER_ALARM_TRIGGERED, fired.action)
        assertTrue(fired.hasExtra(RemindersScheduler.REMINDER_NOTIFICATION_ID))

        // edit it: inactive now, so no alarm is left
        screenView<RecyclerView>(R.id.reminders).getChildAt(0).performClick()
        waitForScreen<ReminderEditorFragment>()
        waitUntil { view<EditText>(R.id.reminder_description).text.toString() == "Vitamin D" }
        type(R.id.reminder_description, "Vitamin D drops")
        // The new reminder starts active, so this click turns it off.
        view<Switch>(R.id.reminder_active).performClick()
        save()
        waitForScreen<ReminderDetailsFragment>()
        waitUntil { rows() == listOf("Vitamin D drops | ${activity.getString(R.string.reminder_inactive)}") }
        // With the only reminder inactive, no alarm stays scheduled.
        waitUntil { alarms.peekNextScheduledAlarm() == null }
    }

    @Test
    fun atMostFiveReminders() {
        openReminders("five@example.com")
        // n runs from 0 to 4; each round waits for n + 1 items so the next add starts from the
        // updated list.
        repeat(5) { n ->
            click(R.id.add_reminder)
            waitForScreen<ReminderEditorFragment>()
            type(R.id.reminder_description, "Reminder $n")
            save()
            waitForScreen<ReminderDetailsFragment>()
            waitUntil { screenView<RecyclerView>(R.id.reminders).adapter!!.itemCount == n + 1 }
        }
        click(R.id.add_reminder)
        // A sixth add is refused with a toast, and the list screen stays, as the next assert
        // checks.
        assertEquals(activity.getString(R.string.error_max_reminders_reached), ShadowToast.getTextOfLatestToast())
        assertTrue(screen is ReminderDetailsFragment)
    }
}
