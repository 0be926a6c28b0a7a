/*
 * View model for one weight event's details, built on the shared details-with-value base with the
 * event id from ScreenParams. It adds two weight-specific routes: the stats action forwards to the
 * weight statistics screen, and the editor screen is the weight editor for the same event.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.weight.details

import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.WeightEventEntity
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.details.BaseEventDetailsWithValueViewModel

import javax.inject.Inject

class WeightEventDetailsViewModel @Inject constructor(
        private val screenParams: WeightEventDetailsViewModel.ScreenParams,
        eventsService: EventsService,
        router: Router,
        resourcesProvider: ResourcesProvider
) : BaseEventDetailsWithValueViewModel<WeightEventEntity>(screenParams.eventId, eventsService, resourcesProvider, router) {

    /**
     * Subscribed once at construction; untilDestroy ties the subscription to the view model's
     * lifetime.
     */
    init {
        launchStatsAction.observable
                .subscribe { router.forwardTo(Screen.StatsWeight) }
                .untilDestroy()
    }

    /**
     * A getter, so a new Screen is built on each read, always for the id this screen was opened
     * with.
     */
    override val editorScreen: Screen get() = Screen.WeightEventEditor(
            eventId = screenParams.eventId
    )

    data class ScreenParams(
            val eventId: String
    )

}
