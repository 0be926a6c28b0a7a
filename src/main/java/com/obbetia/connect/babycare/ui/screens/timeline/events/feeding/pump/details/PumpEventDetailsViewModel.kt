/*
 * Details view model for a pump event: the base class gets the event id from ScreenParams, and
 * this class adds navigation to the pump statistics screen and names the editor screen for the
 * same event.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.pump.details

import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.PumpEventEntity
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.details.BaseEventDetailsWithValueViewModel

import javax.inject.Inject

class PumpEventDetailsViewModel @Inject constructor(
    private val screenParams: ScreenParams,
    eventsService: EventsService,
    router: Router,
    resourcesProvider: ResourcesProvider
) : BaseEventDetailsWithValueViewModel<PumpEventEntity>(screenParams.eventId, eventsService, resourcesProvider, router) {

    init {
        // Every emission of launchStatsAction forwards to Screen.StatsPump; the subscription ends
        // when the view model is destroyed.
        launchStatsAction.observable.subscribe { router.forwardTo(Screen.StatsPump) }.untilDestroy()
    }

    override val editorScreen: Screen
        get() = Screen.PumpEventEditor(screenParams.eventId)

    data class ScreenParams(val eventId: String)
}
