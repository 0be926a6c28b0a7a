/*
 * Runs the shared logic of an event editor screen: it loads an existing event or a new temporary
 * one, fills the common UI state, then saves, deletes or leaves when the user acts. A subclass
 * supplies the event source, usually built with getEventSource for its own type. It also builds
 * the entity to save in createNewEntity and fills its own fields in onEventEntityLoaded. Loading
 * starts in onCreated, and until it succeeds eventEntity is unset and isLoaded stays false, which
 * blocks the finish action.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor

import com.obbetia.connect.babycare.R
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
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.EventHintFactory
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider

import de.renvivex.archlib.controls.DialogControl
import de.renvivex.archlib.controls.TextInputControl
import de.renvivex.archlib.controls.dialogControl
import de.renvivex.archlib.controls.textInputControl
import de.renvivex.archlib.core.LibViewModel

import com.gojuno.koptional.Some

import io.reactivex.Single

import timber.log.Timber

abstract class BaseEventEditorViewModel<T : EventEntity> (
    private val eventSource: Single<Pair<T, EventMetadata>>,
    private val screenParams: ScreenParams,
    private val eventsService: EventsService,
    private val babyService: BabyService,
    private val resourcesProvider: ResourcesProvider,
    private val router: Router
) : LibViewModel() {

    companion object {
        /**
         * With an eventId, this loads that event and fails if it is missing; without one, it
         * creates a temporary event for the current baby and marks it isNew. The event type comes
         * from the reified T, so T = SleepEventEntity gives EventType.Sleep, and a T not in the
         * list throws IllegalArgumentException when the call is made.
         */
        inline fun <reified T: EventEntity> getEventSource(
            screenParams: ScreenParams,
            eventsService: EventsService,
            babyService: BabyService
        ): Single<Pair<T, EventMetadata>> {
            val eventId = screenParams.eventId
            if (eventId != null) {
                // firstOrError takes only the first emission, so later changes to the stored event
                // do not reach the editor.
                return eventsService.getEventById<EventEntity>(eventId).firstOrError().flatMap {
                    if (it is Some<EventEntity>) {
                        val event = it.value
                        // Because T is reified, this cast is checked, so a stored event of another
                        // type fails the Single and onCreated then closes the screen.
                        Single.just(Pair(event as T, EventMetadata()))
                    } else {
                        Single.error(IllegalStateException("Current baby is null"))
                    }
                }
            } else {
                val babyId = babyService.currentBabyId
                if (babyId != null) {
                    // New events are created as temporary entities of the type matching T
                    return eventsService.createTempEventOfType<EventEntity>(when(T::class) {
                        AppointmentEventEntity::class -> EventType.Appointment
                        BottleEventEntity::class -> EventType.Bottle
                        BreastEventEntity::class -> EventType.Breast
                        CryEventEntity::class -> EventType.Cry
                        DiapersEventEntity::class -> EventType.Diapers
                        HeadEventEntity::class -> EventType.Head
                        HeightEventEntity::class -> EventType.Height
                        NoteEventEntity::class -> EventType.Note
                        PhotoEventEntity::class -> EventType.Photo
                        PumpEventEntity::class -> EventType.Pump
                        SleepEventEntity::class -> EventType.Sleep
                        SolidFoodEventEntity::class -> EventType.Solid
                        TemperatureEventEntity::class -> EventType.Temperature
                        WeightEventEntity::class -> EventType.Weight
                        else -> throw IllegalArgumentException("Unknown event type: " + T::class)
                    }, babyId).map { Pair(it as T, EventMetadata(isNew = true)) }
                } else {
                    return Single.error(IllegalStateException("Current baby is null"))
                }
            }
        }
    }

    /**
     * isNew is true only for events made through createTempEventOfType, and it hides the delete
     * button.
     */
    data class EventMetadata(
        val isNew: Boolean = false
    )

    /**
     * A null eventId means a new event is being created; backToTimelineWhenFinished picks where
     * saveAndExit navigates after a successful save.
     */
    data class ScreenParams(
        val eventId: String?,
        val backToTimelineWhenFinished: Boolean
    )

    val cancelEditingAction = Action<Unit>()
    val finishEditingAction = Action<Unit>()
    val deleteAction = Action<Unit>()

    val isLoaded = State(false)
    val comment = textInputControl()
    val note = State("")
    /**
     * Shows a message and yields a result; only an Accepted result leads to deletion.
     */
    val confirmationDialog = dialogControl<CharSequence, DialogControl.GenericDialogResult>()
    val deleteButtonVisible = State(false)
    /**
     * Emitted after a successful delete or when loading fails.
     */
    val finishScreenCommand = Command<Unit>(1)

    private val eventHintFactory: EventHintFactory = EventHintFactory(resourcesProvider)

    /**
     * Set only in eventEntityLoaded, so reading it before loading completes, for example when a
     * delete is confirmed too early, throws UninitializedPropertyAccessException.
     */
    protected lateinit var eventEntity: T

    init {
        // Saving is ignored until the event has been loaded
        finishEditingAction.observable
            .filter { isLoaded.value!! }
            .subscribe {
                saveAndExit()
            }.let(::untilDestroy)
        cancelEditingAction.observable.subscribe {
            router.back()
        }.let(::untilDestroy)
        // Delete only after the user confirms the dialog
        deleteAction.observable
            .flatMapMaybe { confirmationDialog.showForResult(resourcesProvider.getString(R.string.delete_message)) }
            .filter { it is DialogControl.GenericDialogResult.Accepted }
            .take(1)
            .flatMapCompletable {
                // Because of take(1) above, only the first accepted confirmation deletes; after
                // that, whether the delete succeeds or fails, the chain has ended and later delete
                // actions do nothing.
                eventsService.deleteEvent(eventEntity.id)
            }
            .subscribe({
                finishScreenCommand.consumer.accept(Unit)
            }, {
                Timber.e(it)
            }).let(::untilDestroy)
    }

    override fun onCreated() {
        // On success, the common state is set before the subclass hook runs, so
        // onEventEntityLoaded can rely on eventEntity and isLoaded.
        eventSource.subscribe({ (eventEntity, eventMetadata) ->
            eventEntityLoaded(eventEntity, eventMetadata)
            onEventEntityLoaded(eventEntity)
        }, {
            // Any load failure, such as a missing event or no current baby, closes the screen.
            finishScreenCommand.consumer.accept(Unit)
            Timber.e(it)
        }).let(::untilDestroy)
    }

    abstract fun createNewEntity(): Single<T>

    abstract fun onEventEntityLoaded(eventEntity: T)

    private fun eventEntityLoaded(event: T, metadata: EventMetadata) {
        eventEntity = event
        isLoaded.set(true)
        // Holds the generated hint text for the loaded event, stored as a plain string.
        note.set(eventHintFactory.getFullEventHint(event).toString())
        comment.text.set(event.comment)
        deleteButtonVisible.set(!metadata.isNew)
    }

    private fun saveAndExit() {
        // If no baby is current at save time, nothing is saved and the screen just goes back.
        val babyId = babyService.currentBabyId
        if (babyId == null) {
            router.back()
        } else {
            // The subclass builds the entity to persist from its own state, and that entity is
            // inserted or updated under the current baby id.
            createNewEntity().flatMapCompletable { newEntity ->
                eventsService.insertOrUpdateEvent(newEntity, babyId)
            }.subscribe({
                if (screenParams.backToTimelineWhenFinished) {
                    // Returns to the Timeline screen instead of going back one step.
                    router.backTo(Screen.Timeline::class.java)
                } else {
                    router.back()
                }
            }, {
                // On failure the error is only logged and the screen stays open, so a later finish
                // action can try the save again.
                Timber.d(it)
            }).let(::untilDestroy)
        }
    }
}
