// Stand-in for Bluetooth LE hardware: a simulated peripheral that advertises, takes a GATT connection and answers
// through Robolectric's Bluetooth shadows (playing the phone's Bluetooth stack where the shadows stay silent).
package com.obbetia.connect.babycare.stubs.devices

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDateTime
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit.MILLISECONDS

/**
 * Switched on, the device advertises [name] until a central connects. Once the central enables
 * indications of the measurement characteristic, the device indicates every stored reading, drops
 * the connection and switches off. Work runs on the device's own thread, as a radio would.
 */
abstract class SimulatedBleDevice(private val name: String, private val address: String, private val advertisedService: UUID) {

    companion object {
        val CLIENT_CHARACTERISTIC_CONFIG: UUID = uuid16(0x2902)

        fun uuid16(value: Int): UUID = UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", value))

        /** Date and time as the Bluetooth SIG characteristics lay them out: year (LE), month, day, hours, minutes, seconds. */
        fun dateTimeBytes(dateTime: LocalDateTime): ByteArray = with(dateTime) {
            ByteBuffer.allocate(7).order(ByteOrder.LITTLE_ENDIAN)
                .putShort(year.toShort()).put(monthValue.toByte()).put(dayOfMonth.toByte())
                .put(hour.toByte()).put(minute.toByte()).put(second.toByte())
                .array()
        }
    }

    private val radio = Executors.newSingleThreadScheduledExecutor { Thread(it, "Simulated $name").apply { isDaemon = true } }
    private val readings = mutableListOf<ByteArray>()
    private var advertising: Future<*>? = null
    @Volatile private var linkedGatt: BluetoothGatt? = null
    private lateinit var context: Context

    /** Services of the device, built anew for each connection. */
    protected abstract fun services(): List<BluetoothGattService>

    /** The characteristic whose indications carry the readings. */
    protected abstract val measurementCharacteristic: UUID

    /** Whether the device takes part in pairing (Just Works) when the central asks to bond. */
    protected open val bondable = false

    /** Powers the device on: it advertises until a central connects. */
    @Synchronized
    fun switchOn(context: Context) {
        this.context = context.applicationContext
        val device = device()
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor(::onConnect)
        if (advertising == null && linkedGatt == null) {
            advertising = radio.scheduleWithFixedDelay(::advertise, 0, 100, MILLISECONDS)
        }
    }

    /** Powers the device off; readings still stored stay for the next time it is on. */
    @Synchronized
    fun switchOff() {
        advertising?.cancel(false)
        advertising = null
    }

    /** Keeps one reading (the packet of the measurement characteristic) until a central takes it. */
    @Synchronized
    protected fun store(packet: ByteArray) {
        readings += packet
    }

    private fun device(): BluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)

    private fun advertise() {
        val scanner = BluetoothAdapter.getDefaultAdapter()?.takeIf { it.isEnabled }?.bluetoothLeScanner ?: return
        val uuid = advertisedService.toString().substring(4, 8).toInt(16)
        val nameBytes = name.toByteArray()
        val data = byteArrayOf(2, 0x01, 0x06, 3, 0x03, uuid.toByte(), (uuid shr 8).toByte(), (nameBytes.size + 1).toByte(), 0x09) + nameBytes
        val result = ScanResult(device(), ScanRecord.parseFromBytes(data), -55, SystemClock.elapsedRealtimeNanos())
        val callbacks: List<ScanCallback> = try {
            shadowOf(scanner).scanCallbacks.toList()
        } catch (e: ConcurrentModificationException) {
            // a scan started or stopped meanwhile; the next advertisement reaches it
            return
        }
        callbacks.forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
    }

    /** Called by the shadow inside connectGatt: the device answers the connection request. */
    private fun onConnect(gatt: BluetoothGatt) {
        val shadow = shadowOf(gatt)
        val central = shadow.gattCallback
        services().forEach { service ->
            shadow.addDiscoverableService(service)
            service.characteristics.forEach { shadow.allowCharacteristicNotification(it) }
        }
        shadow.gattCallback = Link(central)
        synchronized(this) {
            switchOff()
            linkedGatt = gatt
        }
        val device = device()
        val bondStateAtConnect = device.bondState
        if (bondable) shadowOf(device).setCreatedBond(true)
        radio.schedule({ shadow.notifyConnection(address) }, 20, MILLISECONDS)
        if (bondable && bondStateAtConnect == BluetoothDevice.BOND_NONE) radio.schedule({ awaitBonding(gatt) }, 20, MILLISECONDS)
    }

    /**
     * The shadows record a createBond but tell nobody; the system would broadcast the bond state
     * changes, so the device's side of pairing does that once the central asked to bond.
     */
    private fun awaitBonding(gatt: BluetoothGatt) {
        if (linkedGatt !== gatt) return
        val device = device()
        if (device.bondState != BluetoothDevice.BOND_BONDED) {
            radio.schedule({ awaitBonding(gatt) }, 20, MILLISECONDS)
            return
        }
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setBondedDevices(adapter.bondedDevices + device)
        listOf(BluetoothDevice.BOND_NONE to BluetoothDevice.BOND_BONDING, BluetoothDevice.BOND_BONDING to BluetoothDevice.BOND_BONDED)
            .forEach { (previous, state) ->
                context.sendBroadcast(Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                    .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                    .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, previous)
                    .putExtra(BluetoothDevice.EXTRA_BOND_STATE, state))
            }
    }

    private fun sendReadings(gatt: BluetoothGatt, central: BluetoothGattCallback, characteristic: BluetoothGattCharacteristic) {
        val packets = synchronized(this) { readings.toList().also { readings.clear() } }
        packets.forEach { packet ->
            characteristic.value = packet
            central.onCharacteristicChanged(gatt, characteristic, packet)
        }
        // sent: the device drops the link and powers off
        radio.schedule({ shadowOf(gatt).notifyDisconnection(address) }, 300, MILLISECONDS)
    }

    /** The radio link between the central's callback and the device. */
    private inner class Link(private val central: BluetoothGattCallback) : BluetoothGattCallback() {

        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                synchronized(this@SimulatedBleDevice) {
                    if (linkedGatt === gatt) linkedGatt = null
                    // dropped by the central before the readings went out: advertise again
                    if (readings.isNotEmpty()) switchOn(context)
                }
            }
            central.onConnectionStateChange(gatt, status, newState)
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = central.onServicesDiscovered(gatt, status)

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) =
            central.onCharacteristicWrite(gatt, characteristic, status)

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            val characteristic = descriptor.characteristic
            val enabled = descriptor.uuid == CLIENT_CHARACTERISTIC_CONFIG &&
                !descriptor.value.contentEquals(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)
            central.onDescriptorWrite(gatt, descriptor, status)
            if (enabled && characteristic.uuid == measurementCharacteristic) {
                // the central subscribes to the indications right after its write is confirmed
                radio.schedule({ sendReadings(gatt, central, characteristic) }, 200, MILLISECONDS)
            }
        }
    }
}
