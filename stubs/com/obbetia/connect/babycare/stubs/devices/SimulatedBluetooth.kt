// Stand-in for the phone's Bluetooth switch: turns Robolectric's shadow adapter on or off and broadcasts
// the state change as the system does.
package com.obbetia.connect.babycare.stubs.devices

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import org.robolectric.Shadows.shadowOf

object SimulatedBluetooth {

    fun setEnabled(context: Context, enabled: Boolean) {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val previous = adapter.state
        val state = if (enabled) BluetoothAdapter.STATE_ON else BluetoothAdapter.STATE_OFF
        shadowOf(adapter).setState(state)
        context.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
            .putExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, previous)
            .putExtra(BluetoothAdapter.EXTRA_STATE, state))
    }
}
