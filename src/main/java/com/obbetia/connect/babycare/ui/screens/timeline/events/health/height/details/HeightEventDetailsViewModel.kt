/*
 * View model for the height event details screen, built from the event id in ScreenParams plus the
 * events service, router and resources. It passes these to the shared details-with-value base
 * class. It adds two things of its own: a stats action that opens the height stats screen, and an
 * editor screen that points at the same event.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.height.details

import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.HeightEventEntity
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.details.BaseEventDetailsWithValueViewModel
import javax.inject.Inject

class HeightEventDetailsViewModel @Inject constructor(
    private val screenParams: ScreenParams,
    eventsService: EventsService,
    router: Router,
    resourcesProvider: ResourcesProvider
) : BaseEventDetailsWithValueViewModel<HeightEventEntity>
    (screenParams.eventId, eventsService, resourcesProvider, router) {
    init {
        // The subscription is handed to untilDestroy rather than kept in a field. Each emission of
        // launchStatsAction forwards to the height stats screen.
        untilDestroy(launchStatsAction.observable.subscribe {
            router.forwardTo(Screen.StatsHeight)
        })
    }

    /**
     * The getter builds a new editor screen for the same event id each time it is read.
     */
    override val editorScreen: Screen get() = Screen.HeightEventEditor(screenParams.eventId)

    data class ScreenParams(
        val eventId: String
    )
}
