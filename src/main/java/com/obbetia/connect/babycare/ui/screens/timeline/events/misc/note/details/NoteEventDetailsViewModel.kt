/*
 * Connects the note details screen to the shared details logic. The injected ScreenParams gives
 * its event id to BaseEventDetailsViewModel along with EventsService, ResourcesProvider and
 * Router, and the same id picks the note editor screen.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.details

import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.NoteEventEntity
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.details.BaseEventDetailsViewModel
import javax.inject.Inject

class NoteEventDetailsViewModel @Inject constructor(
    private val screenParams: ScreenParams,
    eventsService: EventsService,
    resourcesProvider: ResourcesProvider,
    router: Router
) : BaseEventDetailsViewModel<NoteEventEntity>(
    screenParams.eventId,
    eventsService,
    resourcesProvider,
    router
) {

    /**
     * This is built from the stored screenParams on each read, so the editor opens the same event
     * this screen shows.
     */
    override val editorScreen: Screen get() = Screen.NoteEventEditor(screenParams.eventId)

    /**
     * The instance comes from NoteEventDetailsFragment.Module, filled from the fragment arguments.
     */
    data class ScreenParams(
        val eventId: String
    )
}
