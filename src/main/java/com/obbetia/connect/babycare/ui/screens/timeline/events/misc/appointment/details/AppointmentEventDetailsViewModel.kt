/*
 * Backs the appointment details screen. It passes the event id from ScreenParams to the base
 * class, which handles loading the event. It also names the editor screen to open for this event.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.misc.appointment.details

import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.AppointmentEventEntity
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.details.BaseEventDetailsWithValueViewModel

import javax.inject.Inject

class AppointmentEventDetailsViewModel @Inject constructor(
        private val screenParams: ScreenParams,
        eventsService: EventsService,
        router: Router,
        resourcesProvider: ResourcesProvider) : BaseEventDetailsWithValueViewModel<AppointmentEventEntity>(
        screenParams.eventId,
        eventsService,
        resourcesProvider,
        router) {

    /**
     * Opens the appointment editor for the same event id, always passing false as the second
     * argument.
     */
    override val editorScreen: Screen get() = Screen.AppointmentEventEditor(screenParams.eventId, false)

    /**
     * Created by the fragment's Dagger module from its arguments, so eventId may be an empty
     * string.
     */
    data class ScreenParams(val eventId: String)
}
