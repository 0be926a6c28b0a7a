/*
 * Gives the scale-specific parts to the generic device-values assignment view model. It loads
 * scale events with mass conversion, and it turns each event to and from a compact string so the
 * base class can persist it. It also records when events were last read.
 */
package com.obbetia.connect.babycare.ui.screens.devices.assign.scale

import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.peripheral.PeripheralDevicesEventsService
import com.obbetia.connect.babycare.domain.peripheral.PeripheralDevicesEventsService.PeripheralDevicesEvent
import com.obbetia.connect.babycare.domain.preferences.ApplicationPreferences
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.devices.assign.base.BaseDeviceValuesAssignmentViewModel

import io.reactivex.Single

import javax.inject.Inject

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class ScaleValuesAssignmentViewModel @Inject constructor(
    babyService: BabyService,
    private val peripheralDevicesEventsService: PeripheralDevicesEventsService,
    resourcesProvider: ResourcesProvider,
    router: Router,
    private val prefs: ApplicationPreferences
) : BaseDeviceValuesAssignmentViewModel<PeripheralDevicesEvent.Scale>(
    babyService,
    peripheralDevicesEventsService,
    resourcesProvider,
    resourcesProvider.unitsConverterCollection.massUnitsConverter,
    router
) {
    /**
     * fromCallable defers the read until subscription, and events are sorted newest first. Only on
     * success is the current time stored, in epoch seconds, as the last sync.
     */
    override fun getEventsProvider() = Single.fromCallable {
        peripheralDevicesEventsService.lastSyncedScaleEvents.sortedByDescending { it.dateTime }
    }.doOnSuccess {
        prefs.scaleLastSyncTimestamp.set(ZonedDateTime.now().toEpochSecond())
    }

    override fun serialize(event: PeripheralDevicesEvent.Scale): String {
        // Writes id#epochSeconds#weightGrams; for example, id a1 at 1000 s weighing 3500.0 g gives
        // "a1#1000#3500.0". Sub-second precision and the zone are lost, and the format requires an
        // id containing no '#'.
        return "${event.id}#${event.dateTime.toEpochSecond()}#${event.weightGrams}"
    }

    /**
     * Reverses serialize by field position, re-attaching the caller's zone to the epoch seconds.
     */
    override fun deserialize(data: String, zoneId: ZoneId): PeripheralDevicesEvent.Scale {
        val split = data.split("#")
        return PeripheralDevicesEvent.Scale(
            split[0],
            ZonedDateTime.ofInstant(Instant.ofEpochSecond(split[1].toLong()), zoneId),
            split[2].toFloat()
        )
    }

    override fun mapEventValue(eventValue: PeripheralDevicesEvent.Scale) =
        createDeviceValueItem(eventValue.id, eventValue.weightGrams, eventValue.dateTime)

    /**
     * Reads the stored epoch seconds back in the device's default zone.
     */
    override fun getLastSyncDate() =
        ZonedDateTime.ofInstant(Instant.ofEpochSecond(prefs.scaleLastSyncTimestamp.get()), ZoneId.systemDefault())
}
