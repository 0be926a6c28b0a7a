/*
 * Backs the screen for editing a breast-feeding event: the base editor gets the event through
 * getEventSource, then onEventEntityLoaded copies its times and side into the controls here and
 * links the stopwatch to the two time pickers. createNewEntity later reads those same controls
 * back into a new BreastEventEntity. The controls are the state the two methods share, so whatever
 * the user or the stopwatch leaves in them is what the new entity holds.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.editor

import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.BreastEventEntity
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.common.controls.DateTimePickerControl
import com.obbetia.connect.babycare.ui.screens.common.controls.dateTimePickerControl
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.controls.StopwatchControl
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.controls.stopwatchControl

import de.renvivex.archlib.controls.CheckControl
import de.renvivex.archlib.controls.checkControl

import io.reactivex.Single

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

class BreastEventEditorViewModel @Inject constructor(
    screenParams: BaseEventEditorViewModel.ScreenParams,
    eventsService: EventsService,
    babyService: BabyService,
    router: Router,
    resourcesProvider: ResourcesProvider
) : BaseEventEditorViewModel<BreastEventEntity>(
    BaseEventEditorViewModel.getEventSource<BreastEventEntity>(screenParams, eventsService, babyService),
    screenParams,
    eventsService,
    babyService,
    resourcesProvider,
    router
) {
    /**
     * Both pickers start at the moment the view model is built and keep that value until
     * onEventEntityLoaded writes the event's own times into them.
     */
    val startTime: DateTimePickerControl = dateTimePickerControl(ZonedDateTime.now())
    val endTime: DateTimePickerControl = dateTimePickerControl(ZonedDateTime.now())
    val stopwatch: StopwatchControl = stopwatchControl()
    val leftSide: CheckControl = checkControl(true)

    override fun onEventEntityLoaded(eventEntity: BreastEventEntity) {
        // Each start or end time the stopwatch emits is pushed into the matching picker state;
        // untilDestroy ties both subscriptions to this view model's lifetime.
        stopwatch.startTime.observable.subscribe(startTime.state.consumer).untilDestroy()
        stopwatch.endTime.observable.subscribe(endTime.state.consumer).untilDestroy()

        startTime.state.set(eventEntity.startTime)
        endTime.state.set(eventEntity.endTime)
        leftSide.checked.set(eventEntity.side == BreastEventEntity.Side.Right)
    }

    /**
     * Builds the entity synchronously from the current control values, keeping id and predecessors
     * from the loaded eventEntity so the result refers to the same event.
     */
    override fun createNewEntity(): Single<BreastEventEntity> {
        return Single.just(
            BreastEventEntity(
                id = eventEntity.id,
                side = if (leftSide.checked.value) BreastEventEntity.Side.Right else BreastEventEntity.Side.Left,
                comment = comment.text.value,
                startTime = startTime.state.value,
                endTime = endTime.state.value,
                predecessors = eventEntity.predecessors
            )
        )
    }
}
