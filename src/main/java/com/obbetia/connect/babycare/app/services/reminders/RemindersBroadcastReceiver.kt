/*
 * Handles the reminder alarm and the device boot broadcasts. Refresh and boot actions rebuild the
 * reminder schedule, and a fired alarm posts the notification for the reminder whose id travels in
 * the intent extras. Injection has to finish before any branch runs.
 */
package com.obbetia.connect.babycare.app.services.reminders

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.android.AndroidInjection
import javax.inject.Inject

class RemindersBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var remindersScheduler: RemindersScheduler

    override fun onReceive(context: Context, intent: Intent) {
        // This must run before the `when`, because `remindersScheduler` is lateinit and reading it
        // before injection throws.
        AndroidInjection.inject(this, context)
        // Any other action is ignored.
        when(intent.action) {
            REMINDER_ALARM_REFRESH,
            BOOT_COMPLETED,
            QUICK_BOOTPOWERON -> remindersScheduler.setup()

            REMINDER_ALARM_TRIGGERED -> triggerNotification(intent)
        }
    }

    private fun triggerNotification(intent: Intent) {
        val reminderId = intent.extras?.getString(RemindersScheduler.REMINDER_NOTIFICATION_ID)
        if(reminderId != null) {
            remindersScheduler.triggerReminderNotification(reminderId)
        } else {
            // With no id, nothing can be shown, so the schedule is rebuilt to keep the alarm chain
            // going.
            remindersScheduler.setup()
        }
    }

    companion object {

        // Broadcast actions
        const val REMINDER_ALARM_REFRESH = "com.obbetia.connect.babycare.intent.linkAction.REMINDER_ALARM_REFRESH"
        const val REMINDER_ALARM_TRIGGERED = "com.obbetia.connect.babycare.intent.linkAction.REMINDER_ALARM_TRIGGERED"
        const val BOOT_COMPLETED = "android.intent.action.BOOT_COMPLETED"
        const val QUICK_BOOTPOWERON = "android.intent.action.QUICKBOOT_POWERON"

    }
}
