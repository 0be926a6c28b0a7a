/*
 * Backs the editor screen for a height event. Two picker controls hold the measurement time and
 * the height, and the base class supplies the event source and the comment field. When an existing
 * event is loaded, its values replace the pickers' defaults. On save, createNewEntity builds a new
 * HeightEventEntity from whatever the pickers and comment hold at that moment.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.height.editor

import com.obbetia.connect.babycare.domain.baby.babyDefaultHeight
import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.HeightEventEntity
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

class HeightEventEditorViewModel @Inject constructor(
    screenParams: BaseEventEditorViewModel.ScreenParams,
    eventsService: EventsService,
    babyService: BabyService,
    router: Router,
    resourcesProvider: ResourcesProvider
) : BaseEventEditorViewModel<HeightEventEntity>(
    BaseEventEditorViewModel.getEventSource<HeightEventEntity>(screenParams, eventsService, babyService),
    screenParams, eventsService, babyService, resourcesProvider, router
) {
    val startTime: DateTimePickerControl
    val height: NumberPickerControl

    init {
        startTime = dateTimePickerControl(ZonedDateTime.now())
        // Starts at babyDefaultHeight and receives the length units converter from the resources
        // provider; onEventEntityLoaded later overwrites the value with the stored centimetres.
        height = numberPickerControl(babyDefaultHeight, resourcesProvider.unitsConverterCollection.lengthUnitsConverter)
    }

    /**
     * Copies the stored time and height into the pickers, replacing the now and default-height
     * values set in init.
     */
    override fun onEventEntityLoaded(eventEntity: HeightEventEntity) {
        startTime.state.set(eventEntity.startTime)
        height.state.set(eventEntity.heightCentimeters)
    }

    /**
     * Reuses the loaded entity's id and predecessors so the result stands for the same event; only
     * the height, comment and start time come from the controls.
     */
    override fun createNewEntity() = Single.just(
        HeightEventEntity(
            id = eventEntity.id,
            heightCentimeters = height.state.value,
            comment = comment.text.value,
            startTime = startTime.state.value,
            predecessors = eventEntity.predecessors
        )
    )
}
