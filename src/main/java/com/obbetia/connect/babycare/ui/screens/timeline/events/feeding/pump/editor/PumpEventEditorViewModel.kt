/*
 * Runs the editor for a pump event. The base editor gets the event from getEventSource, and
 * onEventEntityLoaded then copies its start time and left and right amounts into the picker
 * controls. The init block adds the two amount streams into a formatted total that is shown as
 * text. createNewEntity builds a fresh entity from the current control values, keeping the loaded
 * entity's id and predecessors.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.pump.editor

import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.PumpEventEntity
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.common.controls.dateTimePickerControl
import com.obbetia.connect.babycare.ui.screens.common.controls.numberPickerControl
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel
import de.renvivex.archlib.core.LibViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.text.NumberFormat
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

class PumpEventEditorViewModel @Inject constructor(
    screenParams: BaseEventEditorViewModel.ScreenParams,
    eventsService: EventsService,
    babyService: BabyService,
    router: Router,
    resourcesProvider: ResourcesProvider
) : BaseEventEditorViewModel<PumpEventEntity>(
    BaseEventEditorViewModel.getEventSource<PumpEventEntity>(screenParams, eventsService, babyService),
    screenParams, eventsService, babyService, resourcesProvider, router
) {

    /**
     * Picker state holds milliliters, because onEventEntityLoaded and createNewEntity pass the
     * entity's milliliter fields straight through; this converter only changes them into the
     * user's unit for display.
     */
    private val unitsConverter = resourcesProvider.unitsConverterCollection.volumeUnitsConverter

    /**
     * Defaults to the current time until a loaded entity overwrites it.
     */
    val startTime = dateTimePickerControl(ZonedDateTime.now())
    val amountLeft = numberPickerControl(0f, unitsConverter)
    val amountRight = numberPickerControl(0f, unitsConverter)
    /**
     * Only the subscription in init writes this text.
     */
    val amountTotal = State<String>()

    init {
        val numberFormatter = NumberFormat.getNumberInstance()
        // combineLatest emits nothing until both amount pickers have emitted at least once, then
        // re-emits on every change to either side.
        val subscription = Observable.combineLatest(
            amountLeft.state.observable,
            amountRight.state.observable,
            BiFunction<Float, Float, Float> { left, right ->
                left + right
            }
        )
            .map {
                // The sum is converted to the user's unit and formatted in the default locale,
                // then the unit text is appended. For example, 50 + 70.5 ml gives "120.5" plus
                // the unit suffix, and 1234.5 gives "1,234.5" in an English locale.
                numberFormatter.format(unitsConverter.getLocalizedValue(it)) + unitsConverter.localizedUnits
            }
            .subscribe(amountTotal.consumer)
        // Ties the subscription to the view model's lifetime so it stops when the view model is
        // destroyed.
        untilDestroy(subscription)
    }

    /**
     * Replaces the default values, including the start time taken from now(), with the stored
     * event's values.
     */
    override fun onEventEntityLoaded(eventEntity: PumpEventEntity) {
        startTime.state.set(eventEntity.startTime)
        amountLeft.state.set(eventEntity.amountLeftMilliliters)
        amountRight.state.set(eventEntity.amountRightMilliliters)
    }

    /**
     * Everything except the id and predecessors is read from the controls at call time, so edits
     * made after loading end up in the result.
     */
    override fun createNewEntity(): Single<PumpEventEntity> {
        return Single.just(
            PumpEventEntity(
                id = eventEntity.id,
                amountLeftMilliliters = amountLeft.state.value,
                amountRightMilliliters = amountRight.state.value,
                comment = comment.text.value,
                startTime = startTime.state.value,
                predecessors = eventEntity.predecessors
            )
        )
    }
}
