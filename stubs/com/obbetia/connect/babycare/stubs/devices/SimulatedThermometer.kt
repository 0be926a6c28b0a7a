// Stand-in for the FT95 Bluetooth thermometer: a simulated Health Thermometer (0x1809) that pairs (Just Works),
// indicates its stored reading in a Temperature Measurement (0x2A1C) and then disconnects.
package com.obbetia.connect.babycare.stubs.devices

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import org.threeten.bp.LocalDateTime
import java.util.UUID
import kotlin.math.roundToInt

class SimulatedThermometer : SimulatedBleDevice("FT95", "C0:26:DA:00:F7:95", HEALTH_THERMOMETER_SERVICE) {

    companion object {
        val HEALTH_THERMOMETER_SERVICE: UUID = uuid16(0x1809)
        val TEMPERATURE_MEASUREMENT: UUID = uuid16(0x2A1C)
        private const val TYPE_BODY = 0x02
        private const val MODE_FOREHEAD = 0x02
    }

    override val measurementCharacteristic: UUID = TEMPERATURE_MEASUREMENT

    override val bondable = true

    /**
     * Stores one forehead reading: flags (°F bit 0, time stamp bit 1, type bit 2), the temperature
     * as an IEEE-11073 FLOAT with one decimal, the time stamp, the temperature type and the mode.
     */
    fun setMeasurement(temperature: Float, fahrenheit: Boolean, dateTime: LocalDateTime) {
        val mantissa = (temperature * 10).roundToInt()
        val flags = 0x06 or (if (fahrenheit) 0x01 else 0x00)
        store(byteArrayOf(flags.toByte(), mantissa.toByte(), (mantissa shr 8).toByte(), (mantissa shr 16).toByte(), -1) +
            dateTimeBytes(dateTime) +
            byteArrayOf(TYPE_BODY.toByte(), MODE_FOREHEAD.toByte()))
    }

    override fun services(): List<BluetoothGattService> = listOf(
        BluetoothGattService(HEALTH_THERMOMETER_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            addCharacteristic(BluetoothGattCharacteristic(TEMPERATURE_MEASUREMENT, BluetoothGattCharacteristic.PROPERTY_INDICATE, 0).apply {
                addDescriptor(BluetoothGattDescriptor(CLIENT_CHARACTERISTIC_CONFIG,
                    BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
            })
        }
    )
}
