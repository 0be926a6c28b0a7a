/*
 * Provides the editor state for a cry event. It either loads a stored event by id or creates a
 * temporary one for the current baby, and hands that Single to the base editor as a constructor
 * argument. It is built in a companion function because the instance does not yet exist when the
 * superclass constructor runs. onEventEntityLoaded connects the stopwatch's start and end times to
 * the two date-time pickers, then fills the pickers from the entity. createNewEntity reads the
 * comment text and both picker values back into a fresh CryEventEntity, keeping the loaded event's
 * id and predecessors.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.editor

import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.AppointmentEventEntity
import com.obbetia.connect.babycare.domain.events.entities.BottleEventEntity
import com.obbetia.connect.babycare.domain.events.entities.BreastEventEntity
import com.obbetia.connect.babycare.domain.events.entities.CryEventEntity
import com.obbetia.connect.babycare.domain.events.entities.DiapersEventEntity
import com.obbetia.connect.babycare.domain.events.entities.EventEntity
import com.obbetia.connect.babycare.domain.events.entities.EventType
import com.obbetia.connect.babycare.domain.events.entities.HeadEventEntity
import com.obbetia.connect.babycare.domain.events.entities.HeightEventEntity
import com.obbetia.connect.babycare.domain.events.entities.NoteEventEntity
import com.obbetia.connect.babycare.domain.events.entities.PhotoEventEntity
import com.obbetia.connect.babycare.domain.events.entities.PumpEventEntity
import com.obbetia.connect.babycare.domain.events.entities.SleepEventEntity
import com.obbetia.connect.babycare.domain.events.entities.SolidFoodEventEntity
import com.obbetia.connect.babycare.domain.events.entities.TemperatureEventEntity
import com.obbetia.connect.babycare.domain.events.entities.WeightEventEntity
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.common.controls.DateTimePickerControl
import com.obbetia.connect.babycare.ui.screens.common.controls.dateTimePickerControl
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.controls.StopwatchControl
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.controls.stopwatchControl

import io.reactivex.Single

import org.threeten.bp.ZonedDateTime

import javax.inject.Inject

class CryEventEditorViewModel @Inject constructor(
        screenParams: BaseEventEditorViewModel.ScreenParams,
        eventsService: EventsService,
        babyService: BabyService,
        router: Router,
        resourcesProvider: ResourcesProvider
) : BaseEventEditorViewModel<CryEventEntity>(eventSource(screenParams, eventsService, babyService), screenParams, eventsService, babyService, resourcesProvider, router) {

    companion object {

        /**
         * Picks the source by whether an event id was passed. An existing event gets default
         * metadata; a temporary one gets metadata with isNew = true, so both branches emit the
         * same pair shape.
         */
        private fun eventSource(
                screenParams: BaseEventEditorViewModel.ScreenParams,
                eventsService: EventsService,
                babyService: BabyService
        ): Single<Pair<CryEventEntity, BaseEventEditorViewModel.EventMetadata>> {
            return if (screenParams.eventId != null)
                // firstOrError takes only the first emission and errors if the stream completes
                // empty. The cast fails inside the Single if the id belongs to another event type
                // or no event is stored under it.
                eventsService.getEventById<EventEntity>(screenParams.eventId)
                        .firstOrError()
                        .flatMap { Single.just(Pair(it.toNullable() as CryEventEntity, BaseEventEditorViewModel.EventMetadata())) }
            else {
                // If no baby is selected, the failure comes back as an error Single, so it reaches
                // whoever subscribes instead of being thrown while the view model is constructed.
                val babyId = babyService.currentBabyId
                if (babyId == null)
                    Single.error(IllegalStateException("Current baby is null"))
                else {
                    // Maps the entity class to the event type of the temporary event
                    val eventType = when (CryEventEntity::class) {
                        // The when subject is fixed to CryEventEntity::class, so this first branch
                        // always matches and eventType is always EventType.Cry. The later branches
                        // and the else throw are never reached here.
                        CryEventEntity::class -> EventType.Cry
                        SleepEventEntity::class -> EventType.Sleep
                        DiapersEventEntity::class -> EventType.Diapers
                        BreastEventEntity::class -> EventType.Breast
                        BottleEventEntity::class -> EventType.Bottle
                        SolidFoodEventEntity::class -> EventType.Solid
                        PumpEventEntity::class -> EventType.Pump
                        TemperatureEventEntity::class -> EventType.Temperature
                        NoteEventEntity::class -> EventType.Note
                        AppointmentEventEntity::class -> EventType.Appointment
                        WeightEventEntity::class -> EventType.Weight
                        HeightEventEntity::class -> EventType.Height
                        HeadEventEntity::class -> EventType.Head
                        PhotoEventEntity::class -> EventType.Photo
                        else -> throw IllegalArgumentException("Unknown event type: ${CryEventEntity::class}")
                    }
                    // The cast runs inside map, so a temporary event of another class becomes an
                    // error on the Single rather than a crash during construction.
                    eventsService.createTempEventOfType<EventEntity>(eventType, babyId)
                            .map { Pair(it as CryEventEntity, BaseEventEditorViewModel.EventMetadata(isNew = true)) }
                }
            }
        }
    }

    /**
     * Both pickers start at the current time when the view model is created. onEventEntityLoaded
     * replaces these defaults with the entity's own times.
     */
    val startTime: DateTimePickerControl = dateTimePickerControl(ZonedDateTime.now())
    val endTime: DateTimePickerControl = dateTimePickerControl(ZonedDateTime.now())
    val stopwatch: StopwatchControl = stopwatchControl()

    override fun onEventEntityLoaded(eventEntity: CryEventEntity) {
        // Both subscriptions are registered through untilDestroy, so they end with the view model.
        // From then on, each stopwatch start or end emission overwrites the matching picker.
        untilDestroy(stopwatch.startTime.observable.subscribe(startTime.state.consumer))
        untilDestroy(stopwatch.endTime.observable.subscribe(endTime.state.consumer))

        // Seeds the pickers from the stored or temporary entity, overwriting the now() values set
        // at construction.
        startTime.state.set(eventEntity.startTime)
        endTime.state.set(eventEntity.endTime)
    }

    /**
     * Single.just takes an already built value, so the comment text and picker values are read
     * when this method is called, not when the Single is subscribed. The cast of eventEntity fails
     * if the loaded entity is not a cry event.
     */
    override fun createNewEntity(): Single<CryEventEntity> {
        return Single.just(
                CryEventEntity(
                        eventEntity.id,
                        comment.text.value,
                        startTime.state.value,
                        endTime.state.value,
                        (eventEntity as CryEventEntity).predecessors
                )
        )
    }

}
