/*
 * Backs the weight event editor with two picker controls, one for the start time and one for the
 * weight. onEventEntityLoaded fills these controls from the stored entity. createNewEntity reads
 * them back into a new WeightEventEntity. The comment text, id and predecessors come from the base
 * class's comment and eventEntity, so only time and weight are edited here.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.weight.editor

import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.baby.babyDefaultWeight
import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.WeightEventEntity
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.common.controls.DateTimePickerControl
import com.obbetia.connect.babycare.ui.screens.common.controls.NumberPickerControl
import com.obbetia.connect.babycare.ui.screens.common.controls.dateTimePickerControl
import com.obbetia.connect.babycare.ui.screens.common.controls.numberPickerControl
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel

import io.reactivex.Single

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

class WeightEventEditorViewModel @Inject constructor(
    screenParams: BaseEventEditorViewModel.ScreenParams,
    eventsService: EventsService,
    babyService: BabyService,
    router: Router,
    resourcesProvider: ResourcesProvider
) : BaseEventEditorViewModel<WeightEventEntity>(
    // Loads the existing event, or creates a temporary one for the current baby
    BaseEventEditorViewModel.getEventSource<WeightEventEntity>(screenParams, eventsService, babyService),
    screenParams, eventsService, babyService, resourcesProvider, router
) {

    /**
     * Starts at the time the view model is created, and stays there unless onEventEntityLoaded
     * replaces it with the stored start time.
     */
    val startTime: DateTimePickerControl = dateTimePickerControl(ZonedDateTime.now())
    /**
     * Starts at babyDefaultWeight. Both methods below read and write this state as grams
     * (weightGrams), and the mass units converter is handed to the control alongside it.
     */
    val weight: NumberPickerControl = numberPickerControl(
        initialValue = babyDefaultWeight,
        unitsConverter = resourcesProvider.unitsConverterCollection.massUnitsConverter
    )

    /**
     * Copies the stored values into the controls, so the editor opens showing the event as saved
     * rather than the defaults.
     */
    override fun onEventEntityLoaded(eventEntity: WeightEventEntity) {
        startTime.state.set(eventEntity.startTime)
        weight.state.set(eventEntity.weightGrams)
    }

    /**
     * Wrapped in Single.just because building the entity needs no asynchronous work. Reusing
     * eventEntity's id and predecessors keeps the result tied to the event being edited instead of
     * creating an unrelated one.
     */
    override fun createNewEntity(): Single<WeightEventEntity> {
        return Single.just(
            WeightEventEntity(
                id = eventEntity.id,
                weightGrams = weight.state.value,
                comment = comment.text.value,
                startTime = startTime.state.value,
                predecessors = eventEntity.predecessors
            )
        )
    }
}
