/*
 * Holds the state of the sleep editor: two date-time picker controls and a stopwatch control, on
 * top of the shared event editor base, which gets its event source from the screen params. When
 * the base reports a loaded entity, the stopwatch times are piped into the pickers and the pickers
 * are seeded from the entity. When saving, createNewEntity builds a SleepEventEntity from the
 * current control values.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.sleep.editor

import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.SleepEventEntity
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.common.controls.dateTimePickerControl
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.controls.stopwatchControl

import io.reactivex.Single

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

class SleepEventEditorViewModel @Inject constructor(
    screenParams: BaseEventEditorViewModel.ScreenParams,
    eventsService: EventsService,
    babyService: BabyService,
    router: Router,
    resourcesProvider: ResourcesProvider
) : BaseEventEditorViewModel<SleepEventEntity>(
    eventSource = BaseEventEditorViewModel.getEventSource<SleepEventEntity>(screenParams, eventsService, babyService),
    screenParams = screenParams,
    eventsService = eventsService,
    babyService = babyService,
    router = router,
    resourcesProvider = resourcesProvider
) {
    
    /**
     * Both pickers start at the current time until onEventEntityLoaded replaces them.
     */
    val startTime = dateTimePickerControl(ZonedDateTime.now())
    val endTime = dateTimePickerControl(ZonedDateTime.now())
    val stopwatch = stopwatchControl()
    
    override fun onEventEntityLoaded(eventEntity: SleepEventEntity) {
        untilDestroy(stopwatch.startTime.observable.subscribe(startTime.state.consumer))
        untilDestroy(stopwatch.endTime.observable.subscribe(endTime.state.consumer))

        // These assignments run after the stopwatch subscriptions. Any stopwatch time emitted
        // during subscribing is therefore overwritten by the entity's times.
        startTime.state.set(eventEntity.startTime)
        endTime.state.set(eventEntity.endTime)
    }
    
    /**
     * The id and predecessors are copied from the loaded entity, while the comment and times come
     * from the controls. Single.just reads these values when this method is called, not when the
     * Single is subscribed.
     */
    override fun createNewEntity(): Single<SleepEventEntity> = Single.just(SleepEventEntity(
        id = eventEntity.id,
        comment = comment.text.value,
        startTime = startTime.state.value,
        endTime = endTime.state.value,
        predecessors = eventEntity.predecessors
    ))
}
