/*
 * Exposes the BLE client's state changes and scan results, and unpairs devices by name.
 */
package com.obbetia.connect.babycare.domain.peripheral

import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.scan.ScanResult
import io.reactivex.Observable

interface BluetoothManager {
    val states: Observable<RxBleClient.State>
    val scanResults: Observable<ScanResult>

     fun unpairDevicesWithName(name:String)

}
