/*
 * Reads weights from a Bluetooth LE scale: it connects to the first scan result whose advertised
 * name matches, writes the phone's clock to the date-time characteristic, then subscribes to
 * indications on the weight characteristic. Each indication is parsed into a MeasuredWeight, and
 * the weights from one connection are emitted together as one list when that connection ends,
 * after which scanning starts again.
 */
package com.obbetia.connect.babycare.data.bluetooth

import com.obbetia.connect.babycare.domain.peripheral.BluetoothManager
import com.obbetia.connect.babycare.domain.peripheral.BluetoothWeightScaleService
import com.obbetia.connect.babycare.domain.peripheral.BluetoothWeightScaleService.MeasuredWeight
import com.obbetia.connect.babycare.domain.peripheral.BluetoothWeightScaleService.MeasuredWeightMetadata
import com.gojuno.koptional.None
import com.gojuno.koptional.toOptional
import com.polidea.rxandroidble2.RxBleDevice
import com.polidea.rxandroidble2.exceptions.BleAlreadyConnectedException
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException
import io.reactivex.Observable
import java.io.ByteArrayInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

@Singleton
class AndroidBluetoothWeightScaleService
@Inject constructor(bluetoothManager: BluetoothManager) : BluetoothWeightScaleService {

    companion object {
        /**
         * Compared exactly with the device name in each scan record, so other devices are ignored.
         */
        const val BLE_SCALE_NAME = "BY90"

        /**
         * Standard 16-bit Bluetooth UUIDs on the base UUID: 0x2A2B is Current Time, written once
         * per connection with the bytes from getDateTimeBytes.
         */
        val CHARACTERISTIC_DATE_TIME: UUID = UUID.fromString("00002a2b-0000-1000-8000-00805f9b34fb")
        /**
         * 0x2A9D is Weight Measurement, delivered as indications and parsed by toWeightModel.
         */
        val CHARACTERISTIC_WEIGHT: UUID = UUID.fromString("00002a9d-0000-1000-8000-00805f9b34fb")
    }

    private val scales: Observable<RxBleDevice> =
        bluetoothManager
            .scanResults
            .filter { it.scanRecord.deviceName == BLE_SCALE_NAME }
            .map { it.bleDevice }

    // take(1) completes after the first matching device, and repeat then scans again.
    // onErrorReturn turns a connection error into None and a normal completion, so collect still
    // emits the weights gathered before the disconnect. Packets that fail to parse become null and
    // are left out of the list.
    private val scaleValues: Observable<List<MeasuredWeight>> = scales
        .take(1)
        .switchMapSingle { device ->
            device
                .establishConnection(false)
                .flatMap { connection ->
                    connection
                        .writeCharacteristic(CHARACTERISTIC_DATE_TIME, getDateTimeBytes())
                        .flatMapObservable {
                            // The connection is passed on only after the write succeeds, so
                            // indications are set up after the clock is set.
                            Observable.just(connection)
                        }
                }
                .flatMap { connection ->
                    connection.setupIndication(CHARACTERISTIC_WEIGHT)
                }
                .flatMap { it }
                .map { it.toWeightModel().toOptional() }
                .doOnNext { Timber.d(it.toString()) }
                .doOnError {
                    // These two are expected when the scale disconnects or is already connected,
                    // so only other errors are logged, though any of them ends the session.
                    if (it !is BleDisconnectedException && it !is BleAlreadyConnectedException) {
                        Timber.e(it)
                    }
                }
                .onErrorReturn { None }
                .collect( { mutableListOf<MeasuredWeight>() },
                          { list, optionalWeight ->
                              optionalWeight.toNullable()?.let { list.add(it) }
                          })
                .map<List<MeasuredWeight>> { it }
        }
        .retryWhen {
            // Errors that reach this point, such as scan failures, resubscribe one second later,
            // with no limit on retries.
            it.delay(1, TimeUnit.SECONDS)
        }
        .repeat()

    override fun getScaleValues(): Observable<List<MeasuredWeight>> =
        scaleValues

    // Reads one flags byte, a two-byte weight, then a seven-byte timestamp if the flags call for
    // one. Any exception is logged and gives null.
    private fun ByteArray.toWeightModel(): MeasuredWeight? =
        try {
            val inputStream = ByteArrayInputStream(this)
            val metadata = inputStream.readMetadata()
            val weight = inputStream.readWeight(metadata.si)
            val dateTime = if (metadata.hasTimestamp) inputStream.readDateTime() else null
            MeasuredWeight(dateTime, weight)
        }
        catch (e: Exception) {
            Timber.w(e)
            null
        }

    private fun ByteArrayInputStream.readMetadata() =
        read().apply { Timber.d("Weight metadata read: ${this.toString(2).padStart(8, '0')}") }.let { MeasuredWeightMetadata(it) }

    private fun ByteArrayInputStream.readWeight(si: Boolean): Float {
        val first: Int
        val last: Int

        first = read()
        last = read()

        Timber.d("Weight value read: ${first.toHex()} ${last.toHex()}")

        // This is a little-endian 16-bit value in steps of 5 g (SI) or 0.01 lb, because shl and or bind
        // left to right. For example, bytes 10 27 (hex) give 10000, so 50000 g, or 100 lb = 45359 g.
        return (last shl Byte.SIZE_BITS or first) * (if (si) 5f else 4.5359237f)
    }

    private fun ByteArrayInputStream.readDateTime(): ZonedDateTime? {
        val year: Int
        val month: Int
        val day: Int
        val hour: Int
        val minute: Int
        val second: Int

        // The year is little-endian: bytes 01 02 give 0x0201 = 513.
        year = read() or (read() shl Byte.SIZE_BITS)
        month = read()
        day = read()
        hour = read()
        minute = read()
        second = read()

        Timber.d("Weight timestamp read: ${year.toHex()} ${month.toHex()} ${day.toHex()} ${hour.toHex()} ${minute.toHex()} ${second.toHex()}")

        Timber.d("Weight timestamp read: $year $month $day $hour $minute $second")

        // A zero year, month or day means the scale's clock was unset, so no timestamp is
        // returned. Out-of-range fields make ZonedDateTime.of throw, and toWeightModel then drops
        // the whole measurement.
        return if (year != 0 && month != 0 && day != 0) {
            ZonedDateTime.of(
                    year,
                    month,
                    day,
                    hour,
                    minute,
                    second,
                    0,
                    ZoneId.systemDefault())
        }
        else {
            null
        }
    }

    // Pads to at least two hex digits, so 10 gives 0a.
    private fun Int.toHex() = this.toString(16).padStart(2, '0')

    // Builds the 10-byte Current Time value from the phone's local clock. The year is written low
    // byte first, the way readDateTime reads it.
    internal fun getDateTimeBytes(): ByteArray =
        LocalDateTime.now().let {
            ByteBuffer.allocate(10).apply {
                order(ByteOrder.LITTLE_ENDIAN)

                putShort(it.year.toShort())
                put(it.monthValue.toByte())
                put(it.dayOfMonth.toByte())
                put(it.hour.toByte())
                put(it.minute.toByte())
                put(it.second.toByte())
                // ISO day of week, from 1 for Monday to 7 for Sunday.
                put(it.dayOfWeek.value.toByte())

                put(0.toByte()) //1/256 Sec
                put(1.toByte()) //1 = Manual
            }.array()
        }
}
