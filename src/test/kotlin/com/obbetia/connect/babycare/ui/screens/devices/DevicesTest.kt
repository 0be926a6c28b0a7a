package com.obbetia.connect.babycare.ui.screens.devices

import android.Manifest
import android.provider.Settings
import android.support.v7.app.AlertDialog
import android.widget.TextView
import com.obbetia.connect.babycare.AppTest
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.baby.editor.BabyEditorFragment
import com.obbetia.connect.babycare.ui.screens.timeline.TimelineFragment
import com.obbetia.connect.babycare.stubs.devices.SimulatedBluetooth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class DevicesTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Logged in with a current baby, on the device list. */
    private fun openDevices(email: String) {
        registerUser(email)
        startApp()
        logIn(email)
        waitForScreen<BabyEditorFragment>()
        val babies = activity.babyService
        val baby = babies.createTempBaby().blockingGet()
        babies.insertOrUpdateBaby(baby.copy(name = "Mia")).blockingAwait()
        babies.setCurrentBaby(baby.id, baby.colorScheme)
        controller.pause().stop().destroy()
        startApp()
        waitForScreen<TimelineFragment>()
        click(R.id.bottom_nav_menu_device)
        waitForScreen<DevicesFragment>()
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    @Test
    fun deviceListAsksForTheLocationPermissionThenForBluetooth() {
        SimulatedBluetooth.setEnabled(app, false)
        openDevices("devices@example.com")

        waitUntil { shadowOf(activity).lastRequestedPermission != null }
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in shadowOf(activity).lastRequestedPermission.requestedPermissions)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        waitUntil { latestDialog() != null }
        val dialog = latestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.devices_enable_bluetooth_dialog_message),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
