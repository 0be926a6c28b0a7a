/*
 * View model for the breast-feeding details screen. It hands screenParams.eventId to the base
 * class and adds navigation. Launching stats forwards to the breast stats screen, and the edit
 * target is the breast editor for the same event id.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.details

import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.BreastEventEntity
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.details.BaseEventDetailsWithValueViewModel
import javax.inject.Inject

class BreastEventDetailsViewModel @Inject constructor(
    private val screenParams: BreastEventDetailsViewModel.ScreenParams,
    eventsService: EventsService,
    router: Router,
    resourcesProvider: ResourcesProvider
) : BaseEventDetailsWithValueViewModel<BreastEventEntity>(screenParams.eventId, eventsService, resourcesProvider, router) {

    init {
        // The subscription is registered with untilDestroy, tying it to this view model's
        // lifetime.
        launchStatsAction.observable.subscribe {
            router.forwardTo(Screen.StatsBreast)
        }.untilDestroy()
    }

    override val editorScreen: Screen get() {
        return Screen.BreastEventEditor(screenParams.eventId)
    }

    data class ScreenParams(val eventId: String)
}
