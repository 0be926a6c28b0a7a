/*
 * View model for the diaper event details screen. It passes the event id from ScreenParams, along
 * with the services, to the generic details-with-value base class. It adds the editor screen to
 * open for this event and a reaction to the launch-stats action that opens the diapers statistics
 * screen.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.diapers.details

import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.DiapersEventEntity
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.details.BaseEventDetailsWithValueViewModel
import javax.inject.Inject

class DiapersEventDetailsViewModel @Inject constructor(
  private val screenParams: ScreenParams,
  eventsService: EventsService,
  router: Router,
  resourcesProvider: ResourcesProvider
) : BaseEventDetailsWithValueViewModel<DiapersEventEntity>(screenParams.eventId, eventsService, resourcesProvider, router) {

  /**
   * Built on each read from the same event id that the base class uses to load the details.
   */
  override val editorScreen: Screen get() = Screen.DiapersEventEditor(screenParams.eventId)

  init {
    // Subscribed once at construction; each emission opens the diapers stats screen through the
    // router, and the subscription is handed to untilDestroy.
    launchStatsAction.observable
        .subscribe {
          router.forwardTo(Screen.StatsDiapers)
        }
        .untilDestroy()
  }

  /**
   * Built by the fragment's Dagger module, so eventId is an empty string when the fragment had no
   * id argument.
   */
  data class ScreenParams(
    val eventId: String
  )
}
