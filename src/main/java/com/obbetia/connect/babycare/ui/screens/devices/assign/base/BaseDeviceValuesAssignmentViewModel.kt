/*
 * Base view model for a screen where readings from a peripheral device are each assigned to a baby
 * and then marked handled. On creation it takes the baby list once, builds the picker options from
 * it, and then asks the subclass's provider for events. An empty event list navigates back.
 * Otherwise each event is mapped to a row. Subclasses supply the events, the row mapping, the
 * serialization and the last sync date. Finishing pairs events with the rows' choices, sends the
 * assigned ones to the service, and then navigates back.
 */
package com.obbetia.connect.babycare.ui.screens.devices.assign.base

import android.os.Bundle

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.peripheral.PeripheralDevicesEventsService
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.common.UnitsConverterCollection
import com.obbetia.connect.babycare.ui.screens.common.controls.ListValuePickerControl
import com.obbetia.connect.babycare.ui.screens.common.controls.listValuePickerControl
import com.obbetia.connect.babycare.ui.screens.devices.assign.base.views.DeviceValueItem

import de.renvivex.archlib.controls.DialogControl
import de.renvivex.archlib.controls.dialogControl
import de.renvivex.archlib.core.LibViewModel

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.text.NumberFormat

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.FormatStyle

abstract class BaseDeviceValuesAssignmentViewModel<T : PeripheralDevicesEventsService.PeripheralDevicesEvent>(
	private val babyService: BabyService,
	private val peripheralDevicesEventsService: PeripheralDevicesEventsService,
	private val resourcesProvider: ResourcesProvider,
	private val unitsConverter: UnitsConverterCollection.UnitsConverter,
	private val router: Router
) : LibViewModel() {

	/**
	 * Parallel to items: assignValues pairs them by position, so both must come from the same
	 * list, as onEventsLoaded ensures.
	 */
	private var events = emptyList<T>()
	private val dateFormat = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
	private val dateTimeFormat = DateTimeFormatterBuilder()
		.append(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
		.appendLiteral(" ${resourcesProvider.getString(R.string.date_at)} ")
		.append(resourcesProvider.getTimeFormatter())
		.toFormatter()
	private val numberFormatter = NumberFormat.getNumberInstance().apply { maximumFractionDigits = 1 }
	/**
	 * Stays empty until the first baby list arrives; createListValuePickerControl reads it each
	 * time a row is built.
	 */
	private var babiesDictionary = emptyMap<String, String>()

	val lastSyncText = State<String>()
	val items = State<List<DeviceValueItem>>()

	val confirmationDialog: DialogControl<String, DialogControl.GenericDialogResult> = dialogControl()

	val cancelAction = Action<Unit>()
	val finishAction = Action<Unit>()

	override fun onCreated() {
		lastSyncText.set(dateFormat.format(getLastSyncDate()))

		cancelAction.observable
			.subscribe { router.back() }
			.untilDestroy()

		// take(1) lets only the first finish press start the assignment, and back navigation waits
		// until every assignment completable has completed.
		finishAction.observable
			.take(1)
			.flatMapCompletable { assignValues() }
			.subscribe { router.back() }
			.untilDestroy()

		babyService.allBabies
			.take(1)
			.subscribe { babies ->
				// Sorted by key, starting from the "unassigned" option; babies are added afterwards
				babiesDictionary = sortedMapOf(UNASSIGNED_BABY_ID to resourcesProvider.getString(R.string.bluetooth_picker_assign_value))
					.apply { putAll(babies.associate { it.id to it.name }) }

				onBabiesLoaded()
			}
			.untilDestroy()
	}

	fun saveState(bundle: Bundle) {
		// Events are saved as subclass-serialized strings under "events" so that restoreState can
		// rebuild them.
		bundle.putStringArrayList("events", ArrayList(events.map(this::serialize)))
	}

	fun restoreState(bundle: Bundle) {
		// Events already in memory are kept instead of being replaced with the saved copy.
		if (events.isNotEmpty()) {
			return
		}

		val datetimeZone = ZoneId.systemDefault()

		// A missing key yields no rows; unlike onBabiesLoaded, this path does not navigate back.
		val events = bundle
			.getStringArrayList("events")
			?.map { deserialize(it, datetimeZone) }
			?: emptyList()

		onEventsLoaded(events)
	}

	abstract fun getLastSyncDate(): ZonedDateTime
	abstract fun getEventsProvider(): Single<List<T>>
	abstract fun mapEventValue(eventValue: T): DeviceValueItem
	abstract fun serialize(event: T): String
	abstract fun deserialize(data: String, zoneId: ZoneId): T

	private fun onBabiesLoaded() {
		getEventsProvider()
			.subscribe { events ->
				if (events.isEmpty()) {
					router.back()
				} else {
					onEventsLoaded(events)
				}
			}.untilDestroy()
	}

	private fun onEventsLoaded(events: List<T>) {
		this.events = events

		items.set(events.map(this::mapEventValue))
	}

	private fun assignValues(): Completable {
		// Reads each row's current picker choice in row order; zip then stops at the shorter of
		// the two lists.
		val babyIds = items.value.map { it.assignedBabyId.state.value }

		return Observable.fromIterable(events.zip(babyIds))
			.flatMapCompletable { (event, babyId) ->
				when (babyId) {
					// The "-" choice leaves that event untouched, so it is not marked handled.
					UNASSIGNED_BABY_ID -> Completable.complete()
					else -> peripheralDevicesEventsService.markAsHandledAndAssignToBaby(event, babyId)
				}
			}
	}

	protected fun createDeviceValueItem(id: String, value: Float, dateTime: ZonedDateTime): DeviceValueItem {
		val pickerControl = createListValuePickerControl()
		val formattedValue = unitsConverter.getLocalizedValue(value)
		// For example, a converted value of 3.456 is formatted as "3.5", with the separator
		// depending on the locale, and the units are appended without a space.
		val label = "${numberFormatter.format(formattedValue)}${unitsConverter.localizedUnits}"
		val formattedDate = dateTimeFormat.format(dateTime)

		return DeviceValueItem(
			id,
			label,
			formattedDate,
			pickerControl
		)
	}

	/**
	 * Dictionary keys become the picker values and its names become the labels, with the
	 * unassigned option selected by default.
	 */
	private fun createListValuePickerControl() : ListValuePickerControl<String> {
		return listValuePickerControl(
			babiesDictionary.keys.toList(),
			babiesDictionary.values.toList(),
			UNASSIGNED_BABY_ID
		)
	}

	companion object {
		const val UNASSIGNED_BABY_ID = "-"
	}
}
