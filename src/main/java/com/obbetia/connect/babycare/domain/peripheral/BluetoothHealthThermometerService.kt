/*
 * Defines a source of thermometer readings, delivered as lists of measurements, and a way to
 * unpair devices. MeasuredTemperatureMetadata decodes a measurement's flags integer into booleans.
 */
package com.obbetia.connect.babycare.domain.peripheral

import io.reactivex.Observable
import org.threeten.bp.ZonedDateTime

interface BluetoothHealthThermometerService {
    val thermometerValues: Observable<List<MeasuredTemperature>>
    fun unpairDevices()
    data class MeasuredTemperature(val dateTime: ZonedDateTime?,
                                   val temperature: Float?,
                                   val celsius: Boolean = true,
                                   val fever: Boolean = false,
                                   val measurementType: MeasurementType)

    class MeasuredTemperatureMetadata(flags: Int) {
        // Bit 0 clear means Celsius, bit 1 means a timestamp, bit 2 means a temperature value and
        // bit 6 means fever. For example, flags 0x06 gives celsius, timestamp and temperature all
        // true, and fever false.
        val celsius: Boolean = flags.and(0x1) == 0b0000_0000
        val hasTimestamp: Boolean = flags.shr(0x1).and(0x1) == 0b0000_0001
        val hasTemp: Boolean = flags.shr(0x2).and(0x1) == 0b0000_0001
        val hasFever: Boolean = flags.shr(0x6).and(0x1) == 0b0000_0001

    }

    enum class MeasurementType{
        Forehead,
        Object
    }
}
