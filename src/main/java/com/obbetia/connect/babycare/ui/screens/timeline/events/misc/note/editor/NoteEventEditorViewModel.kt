/*
 * Drives the note editor: the base editor model gets a source that loads the existing note or
 * creates a temporary one, and this class adds a start-time picker beside the inherited comment
 * control. On load the stored start time fills the picker; on save a new note is built from the
 * form values.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.editor

import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.NoteEventEntity
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.common.controls.dateTimePickerControl
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel

import io.reactivex.Single

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

class NoteEventEditorViewModel @Inject constructor(
    screenParams: BaseEventEditorViewModel.ScreenParams,
    eventsService: EventsService,
    babyService: BabyService,
    router: Router,
    resourcesProvider: ResourcesProvider
) : BaseEventEditorViewModel<NoteEventEntity>(
    // Loads the existing note, or creates a temporary one for the current baby
    BaseEventEditorViewModel.getEventSource<NoteEventEntity>(screenParams, eventsService, babyService),
    screenParams,
    eventsService, babyService,
    resourcesProvider, router
) {

    /**
     * Starts at the current time, which stays until a loaded entity overwrites it.
     */
    val startTime = dateTimePickerControl(ZonedDateTime.now())

    override fun onEventEntityLoaded(eventEntity: NoteEventEntity) {
        startTime.state.set(eventEntity.startTime)
    }

    /**
     * Keeps the loaded entity's id and predecessors, so only the comment and start time come from
     * the form; Single.just is used because the override must return a Single, though nothing here
     * is asynchronous.
     */
    override fun createNewEntity(): Single<NoteEventEntity> {
        return Single.just(
            NoteEventEntity(
                id = eventEntity.id,
                comment = comment.text.value,
                startTime = startTime.state.value,
                predecessors = eventEntity.predecessors
            )
        )
    }
}
