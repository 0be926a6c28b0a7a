/*
 * Drives the temperature details screen. It passes the event id to the base class and points the
 * edit action at the temperature editor for that same id. It also sends stats launches to the
 * temperature stats screen.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.details

import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.TemperatureEventEntity
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.details.BaseEventDetailsWithValueViewModel

import javax.inject.Inject

class TemperatureEventDetailsViewModel @Inject constructor(
    private val screenParams: ScreenParams,
    eventsService: EventsService,
    router: Router,
    resourcesProvider: ResourcesProvider
) : BaseEventDetailsWithValueViewModel<TemperatureEventEntity>(
    screenParams.eventId, eventsService, resourcesProvider, router
) {

    data class ScreenParams(val eventId: String)

    /**
     * Built fresh on each read from the same eventId given to the base class.
     */
    override val editorScreen: Screen get() = Screen.TemperatureEventEditor(screenParams.eventId)

    init {
        /**
         * The subscription is handed to untilDestroy; each emission of launchStatsAction forwards
         * the router to Screen.StatsTemp.
         */
        untilDestroy(launchStatsAction.observable
            .subscribe {
                router.forwardTo(Screen.StatsTemp)
            })
    }
}
