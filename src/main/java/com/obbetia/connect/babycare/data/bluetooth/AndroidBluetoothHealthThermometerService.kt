/*
 * Connects to the first scanned Bluetooth LE device advertising the name FT95, bonds with it,
 * subscribes to indications on the temperature measurement characteristic and parses each payload
 * into a MeasuredTemperature. Readings from one connection are gathered into a list that is
 * emitted only when that connection's stream ends, and then the scan, connect and collect cycle
 * starts again. Parsing reads the payload in order from one byte stream: a flags byte, an optional
 * 4-byte temperature, an optional 7-byte timestamp, then two trailing bytes.
 */
package com.obbetia.connect.babycare.data.bluetooth

import android.content.Context
import com.obbetia.connect.babycare.domain.peripheral.BluetoothHealthThermometerService
import com.obbetia.connect.babycare.domain.peripheral.BluetoothHealthThermometerService.MeasuredTemperature
import com.obbetia.connect.babycare.domain.peripheral.BluetoothHealthThermometerService.MeasuredTemperatureMetadata
import com.obbetia.connect.babycare.domain.peripheral.BluetoothHealthThermometerService.MeasurementType
import com.obbetia.connect.babycare.domain.peripheral.BluetoothManager
import com.gojuno.koptional.None
import com.gojuno.koptional.toNullable
import com.gojuno.koptional.toOptional
import com.polidea.rxandroidble2.RxBleDevice
import io.reactivex.Observable
import java.io.ByteArrayInputStream
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.pow
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

@Singleton
class AndroidBluetoothHealthThermometerService @Inject constructor(
    private val bluetoothManager: BluetoothManager,
    context: Context
) : BluetoothHealthThermometerService {

    private val BLUETOOTH_FT95_NAME = "FT95"
    private val TEMPERATURE_MEASUREMENT_CHARACTERISTIC_UUID =
        UUID.fromString("00002a1c-0000-1000-8000-00805f9b34fb")

    /**
     * Only scan results whose advertised name is exactly "FT95" pass through; the same name is
     * used for unpairing.
     */
    private val thermometers: Observable<RxBleDevice> = bluetoothManager.scanResults
        .filter { it.scanRecord.deviceName == BLUETOOTH_FT95_NAME }
        .map { it.bleDevice }

    /**
     * take(1) ends the scan after the first matching device. repeat() then subscribes again once
     * the collected list is emitted, so a new scan and connection begin after each one ends.
     */
    override val thermometerValues: Observable<List<MeasuredTemperature>> = thermometers
        .take(1)
        .switchMapSingle { thermometer ->
            thermometer
                .establishConnection(false)
                .switchMap {
                    // The connection is passed on only after bonding completes; if bonding fails,
                    // the error stops this connection's stream.
                    BondingHelper.bondWithDevice(context, thermometer).andThen(
                        Observable.just(
                            it
                        )
                    )
                }
                .flatMap { it.setupIndication(TEMPERATURE_MEASUREMENT_CHARACTERISTIC_UUID) }
                .flatMap { it }
                .map { it.toTemperatureModel().toOptional() }
                .doOnNext {
                    Timber.d("$it")
                }
                .doOnError {
                    // Errors are logged and turned into a single None, which the list skips, so
                    // the readings gathered before a disconnect are still emitted.
                    Timber.d(it)
                }
                .onErrorReturn { None }
                .collect(
                    { mutableListOf<MeasuredTemperature>() },
                    { list, t ->
                        t.toNullable()?.let { list += it }
                    }
                )
                .map<List<MeasuredTemperature>> { it }
        }
        .retryWhen {
            // Errors that reach the outer chain cause a new subscription after a one-second delay.
            it.delay(1, TimeUnit.SECONDS)
        }
        .repeat()

    override fun unpairDevices() {
        // Unpairs bonded devices by the same name used to pick thermometers from scan results.
        bluetoothManager.unpairDevicesWithName(name = BLUETOOTH_FT95_NAME)
    }

    /**
     * Parses temperature information received via bluetooth and logs several attributes available in the temperature object from
     * rxandroidble
     */
    private fun ByteArray.toTemperatureModel(): MeasuredTemperature? {
        // Any exception during parsing, such as an invalid date, yields null, which becomes None
        // and is skipped.
        return try {
            val stream = ByteArrayInputStream(this)
            val metadata = stream.readMetadata()
            val temperature = if (metadata.hasTemp) {
                val deviceTemperature = stream.readTemperature()
                Timber.d("deviceTemperature: $deviceTemperature")
                // Fahrenheit readings are converted, for example 98.6 gives (98.6 - 32) * 5 / 9 =
                // 37.0.
                if (metadata.celsius) deviceTemperature else (deviceTemperature - 32) * 5 / 9f
            } else {
                null
            }

            Timber.d("temperature: $temperature")

            val timestamp = if (metadata.hasTimestamp) {
                stream.readDateTime()
            } else {
                null
            }
            // The type bytes are read last, so their position depends on which optional fields the
            // flags said were present.
            MeasuredTemperature(
                dateTime = timestamp,
                temperature = temperature,
                celsius = metadata.celsius,
                fever = metadata.hasFever,
                measurementType = stream.readTemperatureType()
            )
        } catch (ex: Exception) {
            Timber.w(ex)
            null
        }
    }

    private fun ByteArrayInputStream.readMetadata(): MeasuredTemperatureMetadata {
        val metaData = read()

        // The flags byte is logged in binary, padded to seven digits.
        Timber.d("Temperature metadata read: ${metaData.toString(2).padStart(7, '0')}")

        return MeasuredTemperatureMetadata(metaData)
    }

    private fun ByteArrayInputStream.readTemperature(): Float {
        val byte0 = read()
        val byte1 = read()
        val byte2 = read()
        val byte3 = read()

        Timber.d(
            "Temperature value read: ${byte3.toHex()} ${byte2.toHex()} ${byte1.toHex()} ${byte0.toHex()}"
        )

        // 24-bit mantissa (little endian) with a signed base-10 exponent in the last byte
        val tempration = ((byte2 shl (8 * 2)) or (byte1 shl 8) or byte0).toFloat()
        // toByte makes the exponent signed, so bytes 72 0E 00 FF give a mantissa of 3698 and an
        // exponent of -1, which is 369.8.
        val fraction = 10.0.pow(byte3.toByte().toDouble()).toFloat()
        return tempration * fraction
    }

    private fun ByteArrayInputStream.readDateTime(): ZonedDateTime {
        // The year is two bytes with the low byte first; the remaining fields are one byte each.
        val year = read() or (read() shl 8)
        val month = read()
        val day = read()
        val hours = read()
        val minutes = read()
        val seconds = read()

        Timber.d(
            "Temperature timestamp read: ${year.toHex()} ${month.toHex()} ${day.toHex()} ${hours.toHex()} ${minutes.toHex()} ${seconds.toHex()}"
        )

        // The reading is placed in the phone's time zone; out-of-range fields throw, which the
        // caller catches.
        return ZonedDateTime.of(year, month, day, hours, minutes, seconds, 0, ZoneId.systemDefault())
    }

    private fun Int.toHex(): String {
        return toString(16).padStart(2, '0')
    }

    private fun ByteArrayInputStream.readTemperatureType(): MeasurementType {
        // This byte is only logged and does not affect the result.
        val temperatureType = read()

        Timber.d("Temperature type read: ${temperatureType.toHex()}")

        val locationFlag = read()
        // Only a value of 2 means Forehead; any other value, including -1 at the end of the
        // stream, gives Object.
        return when (locationFlag) {
            2  -> MeasurementType.Forehead
            else -> MeasurementType.Object
        }
    }

}
