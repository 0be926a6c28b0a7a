package com.obbetia.connect.babycare.domain.peripheral

import android.Manifest
import android.app.Application
import android.os.Looper
import com.obbetia.connect.babycare.data.bluetooth.AndroidBluetoothManager_Factory
import com.obbetia.connect.babycare.stubs.devices.SimulatedBluetooth
import com.polidea.rxandroidble2.RxBleClient.State
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PeripheralDevicesTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Lets the main looper deliver broadcasts while the devices and RxAndroidBle work on their threads. */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun missingLocationPermissionAndBluetoothOffReachTheirStates() {
        SimulatedBluetooth.setEnabled(app, true)
        val states = AndroidBluetoothManager_Factory.create { app }.get().states.test()
        idleUntil { states.valueCount() > 0 }
        assertEquals(State.LOCATION_PERMISSION_NOT_GRANTED, states.values().last())

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        idleUntil { states.values().last() == State.READY }

        SimulatedBluetooth.setEnabled(app, false)
        idleUntil { states.values().last() == State.BLUETOOTH_NOT_ENABLED }
        states.dispose()
    }
}
