/*
 * Supplies thermometer readings to the shared value-assignment view model, which converts them
 * with the temperature units converter. It loads the last synced events newest first, records when
 * that load happened, and turns each event into a display item. Events are stored and rebuilt as
 * '#'-joined strings, and the saved sync time is read back as a date.
 */
package com.obbetia.connect.babycare.ui.screens.devices.assign.thermometer

import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.peripheral.PeripheralDevicesEventsService
import com.obbetia.connect.babycare.domain.preferences.ApplicationPreferences
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.devices.assign.base.BaseDeviceValuesAssignmentViewModel
import com.obbetia.connect.babycare.ui.screens.devices.assign.base.views.DeviceValueItem
import io.reactivex.Single
import javax.inject.Inject
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class ThermometerValuesAssignmentViewModel @Inject constructor(
    babyService: BabyService,
    private val peripheralDevicesEventsService: PeripheralDevicesEventsService,
    resourcesProvider: ResourcesProvider,
    router: Router,
    private val prefs: ApplicationPreferences
) : BaseDeviceValuesAssignmentViewModel<PeripheralDevicesEventsService.PeripheralDevicesEvent.Thermometer>(
    babyService,
    peripheralDevicesEventsService,
    resourcesProvider,
    resourcesProvider.unitsConverterCollection.temperatureUnitsConverter,
    router
) {

    override fun getEventsProvider(): Single<List<PeripheralDevicesEventsService.PeripheralDevicesEvent.Thermometer>> =
            Single.fromCallable {
                // Sorting descending by dateTime puts the most recent reading first in the list.
                peripheralDevicesEventsService.lastSyncedThermometerEvents.sortedByDescending { event -> event.dateTime }
            }.doOnSuccess {
                // The write happens only if the callable succeeds. The value is stored in epoch
                // seconds, which getLastSyncDate converts back.
                prefs.thermometerLastSyncTimestamp.set(ZonedDateTime.now().toEpochSecond())
            }

    override fun mapEventValue(eventValue: PeripheralDevicesEventsService.PeripheralDevicesEvent.Thermometer): DeviceValueItem =
            createDeviceValueItem(eventValue.id, eventValue.temperatureCelsius, eventValue.dateTime)

    override fun serialize(event: PeripheralDevicesEventsService.PeripheralDevicesEvent.Thermometer): String =
        "${event.id}#${event.dateTime.toEpochSecond()}#${event.temperatureCelsius}"

    override fun deserialize(data: String, zoneId: ZoneId): PeripheralDevicesEventsService.PeripheralDevicesEvent.Thermometer {
        // Fields are read by position: 0 is the id, 1 is epoch seconds and 2 is degrees Celsius,
        // matching the order used in serialize.
        val split = data.split("#")
        return PeripheralDevicesEventsService.PeripheralDevicesEvent.Thermometer(
            split[0],
            ZonedDateTime.ofInstant(Instant.ofEpochSecond(split[1].toLong()), zoneId),
            split[2].toFloat()
        )
    }

    /**
     * The stored seconds are shown in the device's default time zone, not in the zone of any
     * event.
     */
    override fun getLastSyncDate(): ZonedDateTime = ZonedDateTime.ofInstant(
        Instant.ofEpochSecond(prefs.thermometerLastSyncTimestamp.get()),
        ZoneId.systemDefault()
    )
}
