/*
 * Cry-specific details view model: it passes the event id and services to the shared base class
 * and adds only two cry-specific behaviours. Each emission of the inherited launchStatsAction
 * opens the cry statistics screen, and the editor screen is always built for the same event id
 * this screen was opened with.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.details

import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.CryEventEntity
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.details.BaseEventDetailsWithValueViewModel
import javax.inject.Inject

class CryEventDetailsViewModel @Inject constructor(
    private val screenParams: ScreenParams,
    eventsService: EventsService,
    router: Router,
    resourcesProvider: ResourcesProvider
) : BaseEventDetailsWithValueViewModel<CryEventEntity>(
    eventId = screenParams.eventId,
    eventsService = eventsService,
    resourcesProvider = resourcesProvider,
    router = router
) {

    /**
     * The subscription is made once, at construction, and handed to untilDestroy from the base
     * class.
     */
    init {
        launchStatsAction.observable
            .subscribe { router.forwardTo(Screen.StatsCry) }
            .untilDestroy()
    }

    /**
     * A new screen object is built on each read, always carrying the same event id.
     */
    override val editorScreen: Screen
        get() = Screen.CryEventEditor(screenParams.eventId)

    data class ScreenParams(
        val eventId: String
    )
}
