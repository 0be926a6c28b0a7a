/*
 * Drives the whole app through MainActivity under Robolectric, using AppTest helpers to start it,
 * log in against the account server and wait for screens. The routing test tears the activity down
 * and starts it again several times. It checks where each start lands as the server's consent flag
 * and the stored babies change, then walks the bottom navigation. The other tests check the update
 * dialog for a raised minimum version, reminder alarms armed on boot and posting their
 * notification when fired, and a unit choice kept across restarts.
 */
package com.obbetia.connect.babycare.ui.screens

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.obbetia.connect.babycare.AppTest
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.app.BabyCareApp
import com.obbetia.connect.babycare.data.local.reminder.RealmReminderStorage
import com.obbetia.connect.babycare.domain.reminder.entity.ReminderEntity
import com.obbetia.connect.babycare.ui.screens.auth.privacy.PrivacyPolicyFragment
import com.obbetia.connect.babycare.ui.screens.baby.editor.BabyEditorFragment
import com.obbetia.connect.babycare.ui.screens.devices.DevicesFragment
import com.obbetia.connect.babycare.ui.screens.profile.ProfileFragment
import com.obbetia.connect.babycare.ui.screens.profile.units.UnitsFragment
import com.obbetia.connect.babycare.ui.screens.stats.overview.StatsFragment
import com.obbetia.connect.babycare.ui.screens.timeline.TimelineFragment
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import com.obbetia.connect.babycare.ui.screens.common.UnitsConverterCollection
import com.obbetia.connect.babycare.ui.screens.profile.account.editor.custom.ButtonGroupView
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MainActivityTest : AppTest() {

    /**
     * Read through a getter, so each use casts the current Robolectric application instead of one
     * captured when the test object was built.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BabyCareApp

    /** A new MainActivity, as when the app is opened again. */
    private fun restart() {
        // The activity is fully torn down before startApp builds a new one, so every restart goes
        // through the launch routing again instead of resuming the old screen.
        controller.pause().stop().destroy()
        startApp()
    }

    @Test
    fun startRoutesByTokenConsentAndBabiesThenBottomNavigation() {
        // Without consent, both the first login and a plain restart are expected to land on the
        // privacy policy screen.
        registerUser("ben@example.com", consent = false)
        startApp()
        logIn("ben@example.com")
        waitForScreen<PrivacyPolicyFragment>()
        restart()
        waitForScreen<PrivacyPolicyFragment>()

        // Consent given elsewhere: the start refreshes the token (the e-mail is not validated yet).
        accountServer.user("ben@example.com")!!.apps[2] = false
        // Token requests are counted before the restart, so the wait below is met only by a new
        // request made during that start.
        val tokenRequests = accountServer.received.count { it.path.endsWith("connect/token") }
        restart()
        waitUntil { accountServer.received.count { it.path.endsWith("connect/token") } > tokenRequests }
        // One more start is then expected to open the baby editor, since the account has no baby
        // yet.
        restart()
        waitForScreen<BabyEditorFragment>()

        // A baby is created and named straight through the service, not the editor; with one
        // stored, the next start is expected to land on the timeline.
        val babies = activity.babyService
        val baby = babies.createTempBaby().blockingGet()
        babies.insertOrUpdateBaby(baby.copy(name = "Mia")).blockingAwait()
        restart()
        waitForScreen<TimelineFragment>()

        // Each bottom navigation item opens its own screen; from the profile the units screen
        // opens, and back returns to the profile.
        click(R.id.bottom_nav_menu_stats)
        waitForScreen<StatsFragment>()
        click(R.id.bottom_nav_menu_device)
        waitForScreen<DevicesFragment>()
        click(R.id.bottom_nav_menu_profile)
        waitForScreen<ProfileFragment>()
        click(R.id.tv_units)
        waitForScreen<UnitsFragment>()
        activity.onBackPressed()
        waitForScreen<ProfileFragment>()
    }

    @Test
    fun minimumVersionAboveTheAppsShowsTheUpdateDialog() {
        accountServer.minVersion = "1.3.7"
        startApp()
        // The dialog appears after the version check completes, so the test waits until the latest
        // dialog is showing before reading its message view.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals(activity.getString(R.string.force_update_required_alert_text), message.text.toString())
        accountServer.minVersion = "1.3.6"
    }

    @Test
    fun reminderAlarmPostsItsNotificationAndBootArmsItAgain() {
        // The reminder is written directly into a Realm named local.realm, with its time one
        // minute before now.
        val reminders = RealmReminderStorage(RealmConfiguration.Builder().name("local.realm").deleteRealmIfMigrationNeeded().build())
        reminders.insertOrUpdate(ReminderEntity("r1", System.currentTimeMillis() - 60_000, 1, 0, "Vitamin D", true))
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        // The boot broadcast goes to the app's own package; it must schedule an alarm later than
        // now and post nothing yet, although the stored time has already passed.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        waitUntil { alarms.peekNextScheduledAlarm() != null }
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis())
        assertNull(notifications.allNotifications.firstOrNull())

        // Firing is simulated by broadcasting the intent saved in the alarm's PendingIntent; then
        // exactly one notification carries the reminder's text and an alarm is scheduled again.
        shadowOf(alarm.operation).savedIntent.let { app.sendBroadcast(it) }
        waitUntil { notifications.allNotifications.isNotEmpty() && alarms.peekNextScheduledAlarm() != null }
        val notification = notifications.allNotifications.single()
        assertEquals("Vitamin D", shadowOf(notification).contentText)
        assertNotNull(alarms.peekNextScheduledAlarm())
    }

    @Test
    @Config(qualifiers = "de-rDE")
    fun unitsChosenInTheProfileSurviveARestart() {
        registerUser("ida@example.com")
        startApp()
        logIn("ida@example.com")
        waitForScreen<BabyEditorFragment>()
        // flatMapCompletable creates the temporary baby and saves its named copy in one chain,
        // blocking until both finish.
        activity.babyService.createTempBaby().flatMapCompletable { activity.babyService.insertOrUpdateBaby(it.copy(name = "Ida")) }.blockingAwait()
        restart()
        waitForScreen<TimelineFragment>()
        click(R.id.bottom_nav_menu_profile)
        waitForScreen<ProfileFragment>()
        click(R.id.tv_units)
        waitForScreen<UnitsFragment>()
        // The weight group's children are read as TextViews and the one with the ounce label is
        // clicked; single fails the test if none or more than one matches.
        val weight = view<ButtonGroupView>(R.id.weight)
        (0 until weight.childCount).map { weight.getChildAt(it) as TextView }
                .single { it.text == activity.getString(R.string.unit_ounce) }.performClick()
        // Idling lets the click's handling run before the activity is torn down.
        idle()

        restart()
        waitForScreen<TimelineFragment>()
        // The units are read from the new activity's resources provider, so they reflect what was
        // stored, not state left in the old instance.
        val units = activity.resourcesProvider.unitsConverterCollection
        assertEquals(UnitsConverterCollection.MassUnitsConverter.Units.OUNCES, units.massUnitsConverter.units)
        assertEquals(UnitsConverterCollection.TemperatureUnitsConverter.Units.CELSIUS, units.temperatureUnitsConverter.units)
        assertEquals(UnitsConverterCollection.LengthUnitsConverter.Units.CENTIMETERS, units.lengthUnitsConverter.units)
        assertEquals(UnitsConverterCollection.VolumeUnitsConverter.Units.MILLILITERS, units.volumeUnitsConverter.units)
    }
}
