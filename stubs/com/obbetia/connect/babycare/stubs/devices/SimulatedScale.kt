// Stand-in for the BY90 Bluetooth scale: a simulated Weight Scale (0x181D) with Current Time (0x1805) that
// indicates its stored weight in a Weight Measurement (0x2A9D) and then disconnects.
package com.obbetia.connect.babycare.stubs.devices

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import org.threeten.bp.LocalDateTime
import java.util.UUID
import kotlin.math.roundToInt

class SimulatedScale : SimulatedBleDevice("BY90", "C0:26:DA:00:B9:90", WEIGHT_SCALE_SERVICE) {

    companion object {
        val CURRENT_TIME_SERVICE: UUID = uuid16(0x1805)
        val CURRENT_TIME: UUID = uuid16(0x2A2B)
        val WEIGHT_SCALE_SERVICE: UUID = uuid16(0x181D)
        val WEIGHT_MEASUREMENT: UUID = uuid16(0x2A9D)
    }

    override val measurementCharacteristic: UUID = WEIGHT_MEASUREMENT

    /**
     * Stores one weighing: [weight] in kilograms (resolution 5 g), or in pounds (0.01 lb) when
     * [pounds] is set, as the unit flag of the measurement says.
     */
    fun setMeasurement(weight: Float, pounds: Boolean, dateTime: LocalDateTime) {
        val raw = if (pounds) (weight / 0.01f).roundToInt() else (weight / 0.005f).roundToInt()
        val flags = 0x02 or (if (pounds) 0x01 else 0x00)
        store(byteArrayOf(flags.toByte(), raw.toByte(), (raw shr 8).toByte()) + dateTimeBytes(dateTime))
    }

    override fun services(): List<BluetoothGattService> = listOf(
        BluetoothGattService(CURRENT_TIME_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            addCharacteristic(BluetoothGattCharacteristic(CURRENT_TIME,
                BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE))
        },
        BluetoothGattService(WEIGHT_SCALE_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            addCharacteristic(BluetoothGattCharacteristic(WEIGHT_MEASUREMENT, BluetoothGattCharacteristic.PROPERTY_INDICATE, 0).apply {
                addDescriptor(BluetoothGattDescriptor(CLIENT_CHARACTERISTIC_CONFIG,
                    BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
            })
        }
    )
}
