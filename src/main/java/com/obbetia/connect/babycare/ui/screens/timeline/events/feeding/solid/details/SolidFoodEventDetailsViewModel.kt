/*
 * Backs the solid-food details screen, passing the event id to the base class, which loads the
 * event. It adds the editor destination for the same id and forwards to the solid-food stats
 * screen each time the stats action fires.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.solid.details

import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.SolidFoodEventEntity
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.details.BaseEventDetailsWithValueViewModel
import javax.inject.Inject

class SolidFoodEventDetailsViewModel @Inject constructor(
    private val screenParams: ScreenParams,
    eventsService: EventsService,
    router: Router,
    resourcesProvider: ResourcesProvider
) : BaseEventDetailsWithValueViewModel<SolidFoodEventEntity>(
    screenParams.eventId,
    eventsService,
    resourcesProvider,
    router
) {

    /**
     * The getter builds a new Screen on every read, always for the id given at construction.
     */
    override val editorScreen: Screen get() = Screen.SolidFoodEventEditor(screenParams.eventId)

    init {
        // The subscription is disposed together with the view model through untilDestroy.
        val subscription = launchStatsAction.observable.subscribe {
            router.forwardTo(Screen.StatsSolid)
        }
        untilDestroy(subscription)
    }

    data class ScreenParams(
        val eventId: String
    )
}
