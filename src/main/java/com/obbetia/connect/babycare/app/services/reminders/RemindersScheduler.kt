/*
 * Keeps at most one exact wake-up alarm armed, aimed at the active reminder whose next occurrence
 * comes soonest. `setup` cancels the current alarm, loads the reminders once and schedules the
 * winner. When that alarm fires, the receiver calls `triggerReminderNotification`, which posts the
 * notification and calls `setup` again to arm the next one. Every alarm shares one request code,
 * action and target, so scheduling a new one replaces the previous one.
 */
package com.obbetia.connect.babycare.app.services.reminders

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.v4.app.NotificationCompat
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.app.utils.NotificationUtils.NotificationChannelInfo.APPLICATION
import com.obbetia.connect.babycare.app.utils.NotificationUtils.notify
import com.obbetia.connect.babycare.domain.auth.token.AuthTokenManager
import com.obbetia.connect.babycare.domain.reminder.ReminderService
import com.obbetia.connect.babycare.domain.reminder.entity.ReminderEntity
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toNullable
import org.threeten.bp.ZonedDateTime
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemindersScheduler @Inject constructor(
    private val tokenManager: AuthTokenManager,
    private val reminderService: ReminderService,
    private val alarmManager: AlarmManager,
    private val context: Context) {

    fun setup() {
        // The cancel intent carries no extras, but Android ignores extras when matching
        // PendingIntents, so it still matches the armed alarm.
        cancelAlarmPendingIntent()

        // If no reminder is active, `minBy` gives null and no alarm is set, while the old one
        // stays cancelled. A zero-interval reminder scores Long.MAX_VALUE and sorts last.
        val adapterSetupSubscriber: (List<ReminderEntity>) -> Unit = { reminders ->
            reminders
                .filter { it.active }
                .minBy { reminder ->
                    val nextReminderTimeMillis = nextReminderTimeMillis(reminder)
                    nextReminderTimeMillis
                }
                ?.let { scheduleNextAlarm(it) }
        }
        val errorSubscriber: (Throwable) -> Unit = { error -> Timber.e(error) }

        // `first(emptyList())` takes only the first emission and substitutes an empty list if the
        // stream completes empty.
        reminderService
            .getAllReminders()
            .first(emptyList())
            .subscribe(adapterSetupSubscriber, errorSubscriber)
    }

    fun triggerReminderNotification(reminderId: String) {
        val reminderObtainedAndTriggeredSubscriber: (Optional<ReminderEntity>) -> Unit = { reminderOptional ->
            val reminder = reminderOptional.toNullable()
            if (reminder != null) {
                triggerNotification(reminder)
            }
            setup()
        }
        val reminderNotObtainedAndTriggeredSubscriber: (Throwable) -> Unit = {
            setup()
        }

        // Only one emission is used. A missing reminder skips the notification, and an error still
        // reschedules, so the chain continues either way.
        reminderService.getReminderById(reminderId)
            .take(1)
            .subscribe(reminderObtainedAndTriggeredSubscriber, reminderNotObtainedAndTriggeredSubscriber)
    }

    private fun scheduleNextAlarm(reminder: ReminderEntity) {
        val nextReminderTimeMillis = nextReminderTimeMillis(reminder)

        createAlarmPendingIntent(reminder).let { pendingIntent ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // Devices below M have no idle-aware variant, so plain exact timing is used. M and
                // above use the variant that can also fire during idle.
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, nextReminderTimeMillis, pendingIntent)
            } else {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, nextReminderTimeMillis, pendingIntent)
            }
        }
    }

    private fun triggerNotification(reminder: ReminderEntity) {
        val currentTime = ZonedDateTime.now()

        NotificationCompat.Builder(context, APPLICATION.id)
            .setSmallIcon(R.drawable.ic_reminder)
            .setContentTitle(context.getString(R.string.notification_title))
            .setContentText(reminder.message)
            .build()
            .also { notification -> notify(context, currentTime.toEpochSecond().toInt(), notification) }
    }

    private fun nextReminderTimeMillis(reminder: ReminderEntity): Long {
        val intervalInMillis = repeatingIntervalMillis(reminder)
        // The current time is truncated to whole seconds.
        val currentTimeMillis = ZonedDateTime.now().toEpochSecond() * MILLIS_IN_SECONDS
        return nextReminderTimeMillis(reminder.startTimeMillis, currentTimeMillis, intervalInMillis)
    }

    /**
     * Returns the start time if it is still ahead, otherwise the next multiple of the interval
     * after now. Example: start 1000, now 10500, interval 3000 gives elapsed 9500, remainder 500,
     * result 13000. At exactly now 10000 the remainder is 0, so the result is 13000, not now.
     */
    private fun nextReminderTimeMillis(startTimeMillis: Long, currentTimeMillis: Long, intervalInMillis: Long): Long {
        if (intervalInMillis == 0L) return Long.MAX_VALUE
        if (startTimeMillis > currentTimeMillis) return startTimeMillis
        val nextFutureDateTime = currentTimeMillis + ((intervalInMillis) - (currentTimeMillis - startTimeMillis) % intervalInMillis)
        return nextFutureDateTime
    }

    private fun repeatingIntervalMillis(reminder: ReminderEntity): Long {
        // Example: 1 hr 30 min gives (3600 + 1800) × 1000 = 5,400,000 ms.
        return ((reminder.intervalHrs * SECONDS_IN_HOUR) + (reminder.intervalMin * SECONDS_IN_MINUTES)) * MILLIS_IN_SECONDS
    }

    /**
     * A null reminder builds the extras-free intent used only for cancelling.
     */
    private fun createAlarmPendingIntent(reminder: ReminderEntity? = null): PendingIntent =
        Intent(context, RemindersBroadcastReceiver::class.java).let { intent ->
            intent.action = RemindersBroadcastReceiver.REMINDER_ALARM_TRIGGERED
            obtainPendingIntent(reminder, intent)
        }

    private fun obtainPendingIntent(reminder: ReminderEntity?, intent: Intent): PendingIntent {
        if (reminder != null) {
            intent.putExtra(REMINDER_NOTIFICATION_ID, reminder.id)
        }

        // FLAG_UPDATE_CURRENT rewrites the extras of an existing matching PendingIntent, so the
        // newest reminder id wins.
        return PendingIntent.getBroadcast(
            context,
            RC_REMINDER_ALARM,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun cancelAlarmPendingIntent() {
        alarmManager.cancel(createAlarmPendingIntent())
    }

    companion object {

        const val REMINDER_NOTIFICATION_ID = "REMINDER_NOTIFICATION_ID"

        /**
         * All alarms share this code, which is why only one can be armed at a time.
         */
        const val RC_REMINDER_ALARM = 667

        const val MILLIS_IN_SECONDS = 1000L
        const val SECONDS_IN_HOUR = 3600
        const val SECONDS_IN_MINUTES = 60

    }
}
