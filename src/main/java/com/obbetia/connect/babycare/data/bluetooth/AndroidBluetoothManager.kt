/*
 * Exposes Bluetooth adapter states and BLE scan results from one RxBleClient, and removes bonds by
 * device name. A scan starts only when the state stream reports READY.
 */
package com.obbetia.connect.babycare.data.bluetooth

import android.content.Context
import com.obbetia.connect.babycare.domain.peripheral.BluetoothManager
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleDevice
import com.polidea.rxandroidble2.scan.ScanResult
import com.polidea.rxandroidble2.scan.ScanSettings
import io.reactivex.Observable
import io.reactivex.ObservableSource
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AndroidBluetoothManager @Inject constructor(context: Context) : BluetoothManager {

    private val rxBleClient = RxBleClient.create(context)

    /**
     * The source reads rxBleClient.state at each subscription, so every subscriber gets the
     * current state before any shared change.
     */
    override val states: Observable<RxBleClient.State> = rxBleClient.observeStateChanges()
            .share()
            .startWith(ObservableSource<RxBleClient.State> { it.onNext(rxBleClient.state); it.onComplete() })

    /**
     * A later READY replaces the running scan through switchMap; after an error, the whole chain
     * is resubscribed one second later, which re-reads the current state.
     */
    override val scanResults: Observable<ScanResult> = states
            .filter { it == RxBleClient.State.READY }
            .switchMap { rxBleClient.scanBleDevices(ScanSettings.Builder()
                            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                            .build())
            }
            .doOnError(Timber::w)
            .retryWhen { it.delay(1, TimeUnit.SECONDS) }
            .share()

    /**
     * Removes the bond of every bonded device whose name equals the given name.
     */
    override fun unpairDevicesWithName(name: String) = rxBleClient.bondedDevices
            .map(RxBleDevice::getBluetoothDevice)
            .filter { it.name == name }
            .forEach(BondingHelper::removeBondWithDevice)
}
