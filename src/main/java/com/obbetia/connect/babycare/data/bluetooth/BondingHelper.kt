/*
 * Bonds an Android Bluetooth device, reached through an RxBleDevice, and reports the result as a
 * Completable. On subscription, a receiver for bond-state broadcasts is registered before the
 * device's current state is checked, so a change that follows createBond is not missed. For the
 * matching MAC address, the receiver completes on BOND_BONDED and fails with
 * BondingFailedException on BOND_NONE. Disposing the Completable unregisters the receiver, and the
 * whole operation times out after 60 seconds. Bonds are removed through a reflective call whose
 * failures are only logged.
 */
package com.obbetia.connect.babycare.data.bluetooth

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.polidea.rxandroidble2.RxBleDevice

import io.reactivex.Completable
import io.reactivex.disposables.Disposables

import java.util.concurrent.TimeUnit

import timber.log.Timber

object BondingHelper {
    fun bondWithDevice(context: Context, rxBleDevice: RxBleDevice): Completable {
        return Completable.create { completion ->
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if (intent.action != BluetoothDevice.ACTION_BOND_STATE_CHANGED) {
                        return
                    }

                    val bondedDevice = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    val bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE)

                    if (Timber.treeCount() > 0) Timber.d("Bond state changed. New state: $bondState")

                    // Broadcasts for any other address are ignored, and BOND_BONDING matches no
                    // branch, so the receiver keeps waiting.
                    if (bondedDevice?.address == rxBleDevice.macAddress) {
                        when (bondState) {
                            BluetoothDevice.BOND_NONE -> {
                                try {
                                    bondedDevice?.createBond()
                                } catch (e: Exception) {
                                    Timber.e(e)
                                }

                                // tryOnError drops the error if the emitter has already terminated
                                // or been disposed, instead of routing it to the global RxJava
                                // error handler.
                                completion.tryOnError(BondingFailedException("Bond state $bondState"))
                            }
                            BluetoothDevice.BOND_BONDED -> completion.onComplete()
                        }
                    }
                }
            }

            // This is set before registering, so completion, error, timeout or unsubscribe each
            // dispose it and unregister the receiver.
            completion.setDisposable(Disposables.fromAction { context.unregisterReceiver(receiver) })

            context.registerReceiver(receiver, IntentFilter().apply { addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED) })

            val bluetoothDevice = rxBleDevice.bluetoothDevice

            // Only BOND_NONE starts bonding; BOND_BONDED completes at once and BOND_BONDING waits for
            // the bond state broadcast.
            if (bluetoothDevice.bondState == BluetoothDevice.BOND_NONE) {
                if (Timber.treeCount() > 0) Timber.d("Creating bond")

                // createBond returns false when the request cannot be started, and then
                // subscribers fail at once without waiting for a broadcast.
                if (!rxBleDevice.bluetoothDevice.createBond()) {
                    completion.tryOnError(BondingFailedException("Can not initiate bonding"))
                }
            } else if (bluetoothDevice.bondState == BluetoothDevice.BOND_BONDED) {
                completion.onComplete()
            }
        }.doOnError {
            Timber.w(it)
        }.timeout(60, TimeUnit.SECONDS)
    }

    fun removeBondWithDevice(device: BluetoothDevice) {
        try {
            // removeBond is a hidden API, so it is called via reflection
            device.javaClass.getMethod("removeBond").invoke(device)
        } catch (e: Exception) {
            // Reflection failures, such as a missing method, are only logged, and the caller gets
            // no signal.
            Timber.e(e)
        }
    }

    class BondingFailedException(message: String) : Exception(message)
}
