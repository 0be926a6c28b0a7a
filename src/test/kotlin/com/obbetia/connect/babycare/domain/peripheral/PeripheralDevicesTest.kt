/*
 * Drives the Bluetooth scale and thermometer flows end to end. Simulated devices switched on under
 * Robolectric produce measurements, which PeripheralDevicesEventsService offers as batches,
 * records as pending in shared preferences, and stores as events once they are assigned to a baby.
 * The services are assembled by hand from their Dagger factories over Realm and share one
 * Bluetooth manager. The last test follows the client states through missing location permission,
 * ready and Bluetooth off. Because the devices and RxAndroidBle run on other threads, every wait
 * keeps running the main looper until a condition holds.
 */
package com.obbetia.connect.babycare.domain.peripheral

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.os.Looper
import com.obbetia.connect.babycare.data.bluetooth.AndroidBluetoothHealthThermometerService_Factory
import com.obbetia.connect.babycare.data.bluetooth.AndroidBluetoothManager_Factory
import com.obbetia.connect.babycare.data.bluetooth.AndroidBluetoothWeightScaleService_Factory
import com.obbetia.connect.babycare.data.local.RealmStorageAuthenticator_Factory
import com.obbetia.connect.babycare.data.local.baby.RealmBabyStorage_Factory
import com.obbetia.connect.babycare.data.local.events.RealmEventsStorage_Factory
import com.obbetia.connect.babycare.data.local.events.RealmFavoriteEventStorage_Factory
import com.obbetia.connect.babycare.data.local.peripheral.SharedPreferencesPeripheralDevicesPendingEventsStorage_Factory
import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.baby.BabyService_Factory
import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.EventsService_Factory
import com.obbetia.connect.babycare.stubs.devices.SimulatedBluetooth
import com.obbetia.connect.babycare.stubs.devices.SimulatedScale
import com.obbetia.connect.babycare.stubs.devices.SimulatedThermometer
import com.jakewharton.threetenabp.AndroidThreeTen
import com.polidea.rxandroidble2.RxBleClient.State
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.SyncCredentials
import io.realm.SyncUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDateTime
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PeripheralDevicesTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The manager is lazy, so it is built on first use. In each test that first use comes after
     * the Bluetooth adapter has been enabled.
     */
    private val manager by lazy { AndroidBluetoothManager_Factory.create { app }.get() }
    private lateinit var eventsService: EventsService
    private lateinit var babyService: BabyService

    /** The peripheral services joined as the Dagger factories join them, over the Realm stand-in. */
    private fun peripheralDevicesEventsService(): PeripheralDevicesEventsService {
        AndroidThreeTen.init(app)
        Realm.init(app)
        // A sync user is logged in before the authenticator is created and initialised.
        SyncUser.logIn(SyncCredentials.jwt("parent"), "")
        // init() runs before any storage is built on top of this authenticator.
        val authenticator = RealmStorageAuthenticator_Factory.create().get().apply { init() }
        val dbThread = Schedulers.from(Executors.newSingleThreadExecutor())
        val eventsStorage = RealmEventsStorage_Factory.create { authenticator }.get()
        val favoritesStorage = RealmFavoriteEventStorage_Factory.create { authenticator }.get()
        // This also sets the eventsService and babyService fields that currentBabyId and the
        // assertions read, so this method must run first in each test that uses them.
        eventsService = EventsService_Factory.create({ eventsStorage }, { favoritesStorage }) { dbThread }.get()
        val babyStorage = RealmBabyStorage_Factory.create({ app }, { authenticator }).get()
        babyService = BabyService_Factory.create({ babyStorage }, { eventsService }) { dbThread }.get()
        // The thermometer and scale services share the one lazy manager.
        val thermometerService = AndroidBluetoothHealthThermometerService_Factory.create({ manager }, { app }).get()
        val scaleService = AndroidBluetoothWeightScaleService_Factory.create { manager }.get()
        val pendingStorage = SharedPreferencesPeripheralDevicesPendingEventsStorage_Factory.create { app }.get()
        return PeripheralDevicesEventsService_Factory.create({ eventsService }, { thermometerService }, { scaleService }) { pendingStorage }.get()
    }

    private fun phoneReady() {
        // Grants location permission and enables the adapter; both tests call this before the
        // service, and so the manager, is built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        SimulatedBluetooth.setEnabled(app, true)
    }

    private fun currentBabyId(): String {
        val baby = babyService.createTempBaby().blockingGet()
        babyService.insertOrUpdateBaby(baby.copy(name = "Mia")).blockingAwait()
        babyService.setCurrentBaby(baby.id, baby.colorScheme)
        // The id is read back through currentBaby, so it is the one the service now treats as
        // current.
        return babyService.currentBaby.blockingFirst().toNullable()!!.id
    }

    /**
     * Ids of the measurements offered but not yet handled, or an empty set when none were stored.
     */
    private fun pendingIds() = app.getSharedPreferences("peripheralPendingEvents", Context.MODE_PRIVATE)
        .getStringSet("pendingEvents", emptySet())

    /** Lets the main looper deliver broadcasts while the devices and RxAndroidBle work on their threads. */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        // The condition is checked before each round, so one that already holds returns at once.
        // Each round fails once 30 s have passed, then runs the looper and sleeps 20 ms.
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun scaleWeightsInKilogramsAndPoundsArePendingThenStoredForTheCurrentBaby() {
        phoneReady()
        val service = peripheralDevicesEventsService()
        val scale = SimulatedScale()
        // Both queued measurements arrive together in a single batch when the scale is switched
        // on.
        scale.setMeasurement(3.52f, pounds = false, dateTime = LocalDateTime.of(2024, 5, 14, 9, 30))
        scale.setMeasurement(10f, pounds = true, dateTime = LocalDateTime.of(2024, 5, 14, 9, 31))
        val batches = service.scaleEvents.test()
        scale.switchOn(app)
        idleUntil { batches.valueCount() == 1 }

        val pending = service.lastSyncedScaleEvents
        // 3.52 kg is 3520 g, and 10 lb is 10 × 453.59 ≈ 4535.9 g, each within half a gram.
        assertEquals(3520f, pending[0].weightGrams, 0.5f)
        assertEquals(4535.9f, pending[1].weightGrams, 0.5f)
        // Every offered measurement stays recorded as pending until it is handled.
        assertEquals(pending.map { it.id }.toSet(), pendingIds())

        val babyId = currentBabyId()
        // Assigning the first one stores it as the baby's weight event and removes only its id
        // from the pending set.
        service.markAsHandledAndAssignToBaby(pending[0], babyId).blockingAwait()
        assertEquals(listOf(3520f), eventsService.getAllWeightEventsForBaby(babyId).blockingFirst().map { it.weightGrams })
        assertEquals(setOf(pending[1].id), pendingIds())

        // the same weighing sent again was handled already and is not offered again
        scale.setMeasurement(3.52f, pounds = false, dateTime = LocalDateTime.of(2024, 5, 14, 9, 30))
        scale.switchOn(app)
        idleUntil { batches.valueCount() == 2 }
        // The repeated weighing still produces a second batch, but an empty one.
        assertEquals(emptyList<Any>(), batches.values()[1])
        batches.dispose()
    }

    @Test
    fun thermometerPairsAndItsTemperatureIsPendingThenStoredForTheCurrentBaby() {
        phoneReady()
        val service = peripheralDevicesEventsService()
        val thermometer = SimulatedThermometer()
        thermometer.setMeasurement(36.5f, fahrenheit = false, dateTime = LocalDateTime.of(2024, 5, 14, 9, 30))
        val batches = service.thermometerEvents.test()
        thermometer.switchOn(app)
        idleUntil { batches.valueCount() == 1 }

        val pending = service.lastSyncedThermometerEvents.single()
        // The temperature is kept in Celsius, so 36.5 comes back as 36.5 within 0.01.
        assertEquals(36.5f, pending.temperatureCelsius, 0.01f)
        assertEquals(setOf(pending.id), pendingIds())

        val babyId = currentBabyId()
        service.markAsHandledAndAssignToBaby(pending, babyId).blockingAwait()
        val stored = eventsService.getAllTemperatureEventsForBaby(babyId).blockingFirst().single()
        assertEquals(36.5f, stored.temperatureCelsius, 0.01f)
        // Compared as instants, so the moment must match whatever zone each side carries.
        assertEquals(pending.dateTime.toInstant(), stored.startTime.toInstant())
        batches.dispose()
    }

    @Test
    fun missingLocationPermissionAndBluetoothOffReachTheirStates() {
        SimulatedBluetooth.setEnabled(app, true)
        // Watching starts before subscribing, so the first permission poll is caught.
        LocationPermissionPolls.watch()
        val states = manager.states.test()
        // Waits for a state and for the first poll, so the permission state has settled before the
        // permission is granted.
        idleUntil { states.valueCount() > 0 && LocationPermissionPolls.polled() }
        assertEquals(State.LOCATION_PERMISSION_NOT_GRANTED, states.values().last())

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // READY comes before RxAndroidBle registers its adapter receiver; Bluetooth goes off once it listens
        idleUntil { states.values().last() == State.READY && shadowOf(app).registeredReceivers.any { it.intentFilter.hasAction(BluetoothAdapter.ACTION_STATE_CHANGED) } }

        SimulatedBluetooth.setEnabled(app, false)
        // With the receiver registered, switching the adapter off must surface as
        // BLUETOOTH_NOT_ENABLED.
        idleUntil { states.values().last() == State.BLUETOOTH_NOT_ENABLED }
        states.dispose()
        LocationPermissionPolls.stop()
    }
}
