/*
 * Robolectric UI tests take the device tab from sign-in to a reading shown on the timeline. Each
 * test signs in, creates a current baby through the activity's baby service and restarts the app
 * so it opens on the timeline, then moves to the device list. Simulated Bluetooth, scale and
 * thermometer objects feed the app. The tests then follow the setup, assignment and timeline
 * screens through the inherited click and wait helpers. assignFirstReadingTo only works while an
 * assignment screen is showing, because it looks up the baby picker there.
 */
package com.obbetia.connect.babycare.ui.screens.devices

import android.Manifest
import android.provider.Settings
import android.support.v7.app.AlertDialog
import android.widget.TextView
import com.obbetia.connect.babycare.AppTest
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.peripheral.LocationPermissionPolls
import com.obbetia.connect.babycare.stubs.devices.SimulatedBluetooth
import com.obbetia.connect.babycare.stubs.devices.SimulatedScale
import com.obbetia.connect.babycare.stubs.devices.SimulatedThermometer
import com.obbetia.connect.babycare.ui.screens.baby.editor.BabyEditorFragment
import com.obbetia.connect.babycare.ui.screens.common.views.toolbar.LargeToolbar
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.ListValuePickerView
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.TextWithHeaderView
import com.obbetia.connect.babycare.ui.screens.devices.assign.scale.ScaleValuesAssignmentFragment
import com.obbetia.connect.babycare.ui.screens.devices.assign.thermometer.ThermometerValuesAssignmentFragment
import com.obbetia.connect.babycare.ui.screens.devices.setup.scale.ScaleSetupFragment
import com.obbetia.connect.babycare.ui.screens.devices.setup.thermometer.ThermometerSetupFragment
import com.obbetia.connect.babycare.ui.screens.timeline.TimelineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDateTime

class DevicesTest : AppTest() {

    /**
     * A getter, so every use reads the current Robolectric application; permission grants and
     * Bluetooth state are applied to that object.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Logged in with a current baby, on the device list. */
    private fun openDevices(email: String) {
        // A new user with no baby ends on the baby editor, so the baby is made and made current
        // through the service instead of through the editor's views.
        registerUser(email)
        startApp()
        logIn(email)
        waitForScreen<BabyEditorFragment>()
        val babies = activity.babyService
        val baby = babies.createTempBaby().blockingGet()
        babies.insertOrUpdateBaby(baby.copy(name = "Mia")).blockingAwait()
        babies.setCurrentBaby(baby.id, baby.colorScheme)
        // The activity is torn down and started again so that the next start finds a current baby
        // and lands on the timeline instead of the editor.
        controller.pause().stop().destroy()
        startApp()
        waitForScreen<TimelineFragment>()
        click(R.id.bottom_nav_menu_device)
        waitForScreen<DevicesFragment>()
    }

    /**
     * Robolectric keeps returning the last dialog even after it is dismissed, so only a dialog
     * that is still showing counts; otherwise this gives null.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    @Test
    fun deviceListAsksForTheLocationPermissionThenForBluetooth() {
        // Bluetooth is off and location is not granted yet, so the device list has to show both
        // prompts, one after the other.
        SimulatedBluetooth.setEnabled(app, false)
        // Watching starts before the screen opens so the wait below can also see that the
        // permission state was polled; stop at the end ends the watch.
        LocationPermissionPolls.watch()
        openDevices("devices@example.com")

        waitUntil { shadowOf(activity).lastRequestedPermission != null && LocationPermissionPolls.polled() }
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in shadowOf(activity).lastRequestedPermission.requestedPermissions)

        // Granting on the shadow application lets the poll see the permission, and the Bluetooth
        // check then shows the enable dialog.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        waitUntil { latestDialog() != null }
        val dialog = latestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.devices_enable_bluetooth_dialog_message),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // The positive button must start an activity with the system Bluetooth settings action.
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        LocationPermissionPolls.stop()
    }

    /** Picks [name] in the first reading's baby picker, then finishes; gives the reading's value as shown. */
    private fun assignFirstReadingTo(name: String): String {
        // The picker view exists only once the assignment screen shows a reading.
        waitUntil { activity.findViewById<ListValuePickerView>(R.id.baby_picker) != null }
        click(R.id.baby_picker)
        val picker = latestDialog() as AlertDialog
        // The position of the list row whose text equals name; first throws when no row matches,
        // which fails the test.
        val index = (0 until picker.listView.adapter.count).first { picker.listView.adapter.getItem(it).toString() == name }
        picker.listView.performItemClick(null, index, index.toLong())
        idle()
        val row = view<ListValuePickerView>(R.id.baby_picker)
        assertEquals(name, row.findViewById<TextView>(R.id.headline_text).text.toString())
        clickFinish()
        // The label is read from the same view object after finishing, and it holds the reading's
        // value as the screen formatted it.
        return row.labelText.toString()
    }

    private fun clickFinish() {
        // The finish action is the toolbar's right text button; the assert makes sure it carries
        // the finish label and not some other action.
        val finish = view<LargeToolbar>(R.id.toolbar).findViewById<TextView>(R.id.right_option_text_btn)
        assertEquals(activity.getString(R.string.devices_finish), finish.text.toString())
        finish.performClick()
        idle()
    }

    /** The timeline shows [value]; its shared formatter keeps the locale of its first use in this JVM, so separators may differ. */
    private fun timelineShows(value: String) {
        click(R.id.bottom_nav_menu_timeline)
        waitForScreen<TimelineFragment>()
        // Only letters and digits are compared, so "3,52 kg" and "3.52 kg" both reduce to "352kg"
        // and match whatever separator the formatter's locale uses.
        waitUntil { texts().any { it.filter(Char::isLetterOrDigit) == value.filter(Char::isLetterOrDigit) } }
    }

    /**
     * Location granted and Bluetooth on, so the device list opens without either prompt.
     */
    private fun phoneReady() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        SimulatedBluetooth.setEnabled(app, true)
    }

    @Test
    fun scaleSetUpThenAWeighingIsAssignedToTheBabyAndShownOnTheTimeline() {
        phoneReady()
        openDevices("scale@example.com")
        click(R.id.rb_scale)
        waitForScreen<ScaleSetupFragment>()
        // Finishing the first setup returns to the list with the scale set up, and the list then
        // takes readings from it.
        clickFinish()
        waitForScreen<DevicesFragment>()

        // A 3.52 reading in non-pound units, stamped with the current time so it falls on today's
        // timeline; switchOn makes the scale reachable by the app.
        SimulatedScale().apply { setMeasurement(3.52f, pounds = false, dateTime = LocalDateTime.now()); switchOn(app) }
        waitForScreen<ScaleValuesAssignmentFragment>()
        val value = assignFirstReadingTo("Mia")
        waitForScreen<DevicesFragment>()
        timelineShows(value)
    }

    @Test
    fun thermometerSetUpAndTransferThenAReadingIsAssignedToTheBabyAndShownOnTheTimeline() {
        phoneReady()
        openDevices("thermometer@example.com")
        click(R.id.rb_thermometer)
        waitForScreen<ThermometerSetupFragment>()
        assertEquals(activity.getString(R.string.devices_thermometer_setup_info), view<TextWithHeaderView>(R.id.comment_text).text.toString())
        clickFinish()
        waitForScreen<DevicesFragment>()

        // set up now: a tap offers transfer / remove / cancel
        click(R.id.rb_thermometer)
        // The transfer button in the dialog leads back to the setup screen, this time with the
        // transfer text.
        latestDialog()!!.findViewById<TextView>(R.id.transfer_values_btn).performClick()
        waitForScreen<ThermometerSetupFragment>()
        assertEquals(activity.getString(R.string.devices_thermometer_transfer_info), view<TextWithHeaderView>(R.id.comment_text).text.toString())

        // 37.2 in Celsius (fahrenheit = false), stamped now.
        SimulatedThermometer().apply { setMeasurement(37.2f, fahrenheit = false, dateTime = LocalDateTime.now()); switchOn(app) }
        waitForScreen<ThermometerValuesAssignmentFragment>()
        val value = assignFirstReadingTo("Mia")
        waitForScreen<DevicesFragment>()

        // removed: the next tap starts the first setup again
        click(R.id.rb_thermometer)
        // After removal, the next tap shows no dialog and opens the first setup again, as the
        // assert below checks.
        latestDialog()!!.findViewById<TextView>(R.id.remove_device_btn).performClick()
        click(R.id.rb_thermometer)
        waitForScreen<ThermometerSetupFragment>()
        assertEquals(activity.getString(R.string.devices_thermometer_setup_info), view<TextWithHeaderView>(R.id.comment_text).text.toString())

        // The reading assigned before the removal is still on the timeline, so removing the device
        // keeps the readings already stored.
        timelineShows(value)
    }
}
