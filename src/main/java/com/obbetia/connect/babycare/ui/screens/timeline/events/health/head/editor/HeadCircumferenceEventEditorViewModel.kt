/*
 * Edits one head circumference event on top of BaseEventEditorViewModel, which loads the entity
 * from the event source. The start time and circumference controls begin with defaults.
 * onEventEntityLoaded overwrites them with the loaded values. createNewEntity then builds a
 * HeadEventEntity from the controls and the comment, keeping the loaded id and predecessors.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.head.editor

import com.obbetia.connect.babycare.domain.baby.babyHeadDefaultSize
import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.HeadEventEntity
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.common.controls.dateTimePickerControl
import com.obbetia.connect.babycare.ui.screens.common.controls.numberPickerControl
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel

import io.reactivex.Single

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

/**
 * The event source is built by the base class's getEventSource from the same screen params, events
 * service and baby service that are also passed up.
 */
class HeadCircumferenceEventEditorViewModel @Inject constructor(
    screenParams: BaseEventEditorViewModel.ScreenParams,
    eventsService: EventsService,
    babyService: BabyService,
    router: Router,
    resourcesProvider: ResourcesProvider
) : BaseEventEditorViewModel<HeadEventEntity>(
    eventSource = BaseEventEditorViewModel.getEventSource<HeadEventEntity>(screenParams, eventsService, babyService),
    screenParams = screenParams,
    eventsService = eventsService,
    babyService = babyService,
    resourcesProvider = resourcesProvider,
    router = router
) {

    /**
     * Defaults to the current time until a loaded entity replaces it.
     */
    val startTime = dateTimePickerControl(ZonedDateTime.now())
    /**
     * Defaults to babyHeadDefaultSize, and the picker works through the length units converter.
     */
    val circumference = numberPickerControl(babyHeadDefaultSize, resourcesProvider.unitsConverterCollection.lengthUnitsConverter)

    /**
     * Sets only time and size; the comment is not set here.
     */
    override fun onEventEntityLoaded(eventEntity: HeadEventEntity) {
        set(startTime.state, eventEntity.startTime)
        set(circumference.state, eventEntity.circumferenceCentimeters)
    }

    /**
     * Only time, size and comment come from the controls; id and predecessors are copied from the
     * loaded entity.
     */
    override fun createNewEntity(): Single<HeadEventEntity> =
        Single.just(
            HeadEventEntity(
                id = eventEntity.id,
                circumferenceCentimeters = circumference.state.value.toFloat(),
                comment = comment.text.value,
                startTime = startTime.state.value,
                predecessors = eventEntity.predecessors))

}
