/*
 * Backs the solid-food editor on top of BaseEventEditorViewModel, which gets its event from
 * getEventSource. When the event loads, onEventEntityLoaded copies its start time and grams into
 * the two picker controls. createNewEntity then builds the entity to save from those controls, the
 * base comment control, and the id and predecessors of the loaded entity.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.solid.editor

import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.SolidFoodEventEntity
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.common.controls.dateTimePickerControl
import com.obbetia.connect.babycare.ui.screens.common.controls.numberPickerControl
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel
import io.reactivex.Single
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

class SolidFoodEventEditorViewModel @Inject constructor(
    screenParams: BaseEventEditorViewModel.ScreenParams,
    eventsService: EventsService,
    babyService: BabyService,
    router: Router,
    resourcesProvider: ResourcesProvider
) : BaseEventEditorViewModel<SolidFoodEventEntity>(
    BaseEventEditorViewModel.getEventSource<SolidFoodEventEntity>(screenParams, eventsService, babyService),
    screenParams, eventsService, babyService, resourcesProvider, router
) {

    /**
     * The start time defaults to the current moment and is replaced once an existing event loads.
     */
    val startTime = dateTimePickerControl(ZonedDateTime.now())
    /**
     * The amount starts at 0 and holds grams, matching amountGrams. The mass converter is handed
     * to the picker control.
     */
    val amount =
        numberPickerControl(
            initialValue = 0f,
            unitsConverter = resourcesProvider.unitsConverterCollection.massUnitsConverter
        )

    /**
     * The base class calls this after loading, so it overwrites the defaults set above.
     */
    override fun onEventEntityLoaded(eventEntity: SolidFoodEventEntity) {
        startTime.state.set(eventEntity.startTime)
        amount.state.set(eventEntity.amountGrams)
    }

    /**
     * The id and predecessors come from the loaded entity. Only time, amount and comment come from
     * the form.
     */
    override fun createNewEntity(): Single<SolidFoodEventEntity> {
        // Single.just reads the control values when createNewEntity is called, not when the Single
        // is subscribed.
        return Single.just(
            SolidFoodEventEntity(
                id = eventEntity.id,
                amountGrams = amount.state.value,
                comment = comment.text.value,
                startTime = startTime.state.value,
                predecessors = eventEntity.predecessors
            )
        )
    }
}
