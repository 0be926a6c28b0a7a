/*
 * Builds the view model for the bottle event details screen. It passes the id from ScreenParams to
 * BaseEventDetailsWithValueViewModel, opens bottle statistics on request and names the editor
 * screen for the same event.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.details

import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.BottleEventEntity
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.details.BaseEventDetailsWithValueViewModel
import javax.inject.Inject

class BottleEventDetailsViewModel @Inject constructor(
    private val screenParams: ScreenParams,
    eventsService: EventsService,
    router: Router,
    resourcesProvider: ResourcesProvider,
) : BaseEventDetailsWithValueViewModel<BottleEventEntity>(
    screenParams.eventId,
    eventsService,
    resourcesProvider,
    router,
) {
    data class ScreenParams(val eventId: String)

    init {
        /**
         * Each emission of the inherited launchStatsAction forwards the router to
         * Screen.StatsBottle.
         */
        getObservable(launchStatsAction)
            .subscribe { router.forwardTo(Screen.StatsBottle) }
            .untilDestroy()
    }

    /**
     * This is a getter, so each read builds a fresh editor destination for the event id this
     * screen was opened with.
     */
    override val editorScreen: Screen get() = Screen.BottleEventEditor(screenParams.eventId)
}
