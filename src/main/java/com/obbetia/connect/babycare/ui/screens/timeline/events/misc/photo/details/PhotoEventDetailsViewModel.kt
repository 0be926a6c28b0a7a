/*
 * Loads a photo event through the shared details base class using the id from ScreenParams, then
 * publishes the entity's image URL into a State that the fragment observes. The same id also
 * builds the route to the photo editor.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.misc.photo.details

import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.PhotoEventEntity
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.details.BaseEventDetailsViewModel

import de.renvivex.archlib.core.LibViewModel

import javax.inject.Inject

class PhotoEventDetailsViewModel @Inject constructor(
    private val screenParams: ScreenParams,
    eventsService: EventsService,
    resourcesProvider: ResourcesProvider,
    router: Router
) : BaseEventDetailsViewModel<PhotoEventEntity>(
    screenParams.eventId,
    eventsService,
    resourcesProvider,
    router
) {
    data class ScreenParams(
        val eventId: String
    )

    val imageUrl = State<String>()

    override fun onEventEntityLoaded(eventEntity: PhotoEventEntity) {
        /**
         * Base handling runs first; only afterwards is the URL pushed through the state's
         * consumer.
         */
        super.onEventEntityLoaded(eventEntity)

        imageUrl.consumer.accept(eventEntity.imageUrl)
    }

    /**
     * Opens the editor for the same event id this screen was created with.
     */
    override val editorScreen: Screen get() = Screen.PhotoEventEditor(screenParams.eventId)
}
