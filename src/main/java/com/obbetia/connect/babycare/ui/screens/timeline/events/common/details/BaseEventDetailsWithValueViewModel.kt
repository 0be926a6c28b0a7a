/*
 * Extends the base details view model with a formatted event value. When the event loads, the
 * overridden hook formats it through EventValueFormatter, using the inherited resourcesProvider.
 * The result goes into eventValue, which the details fragment binds to the toolbar headline.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.common.details

import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.EventEntity
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.timeline.EventValueFormatter

abstract class BaseEventDetailsWithValueViewModel<T : EventEntity> constructor(
    eventId: String,
    eventsService: EventsService,
    resourcesProvider: ResourcesProvider,
    router: Router
) : BaseEventDetailsViewModel<T>(eventId, eventsService, resourcesProvider, router) {

    val eventValue: State<CharSequence> = State()

    /**
     * Replaces the base no-op hook, so it runs after the date, comment and note states are set.
     */
    override fun onEventEntityLoaded(eventEntity: T) {
        set(eventValue, getValueForEvent(eventEntity))
    }

    private fun getValueForEvent(eventEntity: T): CharSequence {
        return EventValueFormatter.getFormattedValue(eventEntity, resourcesProvider)
    }
}
