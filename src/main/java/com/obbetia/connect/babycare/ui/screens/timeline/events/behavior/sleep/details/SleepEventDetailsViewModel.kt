/*
 * Details view model for a sleep event. It passes the event id to the base details-with-value view
 * model, sends each launchStatsAction emission to the sleep stats screen, and tells the base which
 * editor screen opens the same event.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.sleep.details

import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.SleepEventEntity
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.details.BaseEventDetailsWithValueViewModel

import javax.inject.Inject

class SleepEventDetailsViewModel @Inject constructor(
        private val screenParams: ScreenParams,
        eventsService: EventsService,
        router: Router,
        resourcesProvider: ResourcesProvider
) : BaseEventDetailsWithValueViewModel<SleepEventEntity>(screenParams.eventId, eventsService, resourcesProvider, router) {

    data class ScreenParams(val eventId: String)

    init {
        /**
         * Each emission forwards to the stats screen again, and the subscription is disposed
         * through untilDestroy.
         */
        untilDestroy(launchStatsAction.observable.subscribe { router.forwardTo(Screen.StatsSleep) })
    }

    /**
     * The getter builds a new Screen on every read, always for the same event id taken from
     * ScreenParams.
     */
    override val editorScreen: Screen get() = Screen.SleepEventEditor(screenParams.eventId)
}
