/*
 * Details view model for a head circumference event. It passes the event id to
 * BaseEventDetailsWithValueViewModel, adds navigation to the head statistics screen and names the
 * editor screen for the same event.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.head.details

import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.HeadEventEntity
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.details.BaseEventDetailsWithValueViewModel

import javax.inject.Inject

class HeadCircumferenceEventDetailsViewModel @Inject constructor(
    private val screenParams: ScreenParams,
    eventsService: EventsService,
    router: Router,
    resourcesProvider: ResourcesProvider
) : BaseEventDetailsWithValueViewModel<HeadEventEntity>(screenParams.eventId, eventsService, resourcesProvider, router) {

    data class ScreenParams(
        val eventId: String
    )

    /**
     * Subscribed once, at construction. Every emission of launchStatsAction forwards to
     * Screen.StatsHead.
     */
    init {
        launchStatsAction.observable
            .subscribe { router.forwardTo(Screen.StatsHead) }
            .untilDestroy()
    }

    /**
     * Built on each read from the same event id that the base class received, so editing opens
     * this very event.
     */
    override val editorScreen: Screen get() = Screen.HeadEventEditor(screenParams.eventId)

}
