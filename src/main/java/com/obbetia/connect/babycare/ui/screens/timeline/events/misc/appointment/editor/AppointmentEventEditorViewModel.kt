/*
 * Holds the editing state for an appointment event. The base class gets a Single from
 * getEventSource that yields the entity and its metadata, and onEventEntityLoaded copies the
 * entity's start time and title into two input controls. createNewEntity reads those controls,
 * plus the comment control, back into a new AppointmentEventEntity. Until the load fills them, the
 * controls hold the current time and an empty title.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.misc.appointment.editor

import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.AppointmentEventEntity
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.common.controls.DateTimePickerControl
import com.obbetia.connect.babycare.ui.screens.common.controls.dateTimePickerControl
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel
import de.renvivex.archlib.controls.TextInputControl
import de.renvivex.archlib.controls.textInputControl
import io.reactivex.Single
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

class AppointmentEventEditorViewModel @Inject constructor(
    screenParams: BaseEventEditorViewModel.ScreenParams,
    eventsService: EventsService,
    babyService: BabyService,
    router: Router,
    resourcesProvider: ResourcesProvider,
) : BaseEventEditorViewModel<AppointmentEventEntity>(
    initialSingle(screenParams, eventsService, babyService),
    screenParams,
    eventsService,
    babyService,
    resourcesProvider,
    router,
) {

    companion object {
        /**
         * This lives in the companion because its result is passed to the superclass constructor
         * call, where no instance member can be used yet.
         */
        private fun initialSingle(screenParams: BaseEventEditorViewModel.ScreenParams, eventsService: EventsService, babyService: BabyService): Single<Pair<AppointmentEventEntity, BaseEventEditorViewModel.EventMetadata>> {
            return BaseEventEditorViewModel.getEventSource<AppointmentEventEntity>(screenParams, eventsService, babyService)
        }
    }

    /**
     * The picker starts at the current time, and onEventEntityLoaded later replaces it with the
     * entity's start time.
     */
    val startTime: DateTimePickerControl = dateTimePickerControl(ZonedDateTime.now())
    val title: TextInputControl = textInputControl("")

    /**
     * Writes through set on the controls' state and text, so the bound widgets in the fragment
     * show the loaded values.
     */
    override fun onEventEntityLoaded(eventEntity: AppointmentEventEntity) {
        set(startTime.state, eventEntity.startTime)
        set(title.text, eventEntity.title)
    }

    /**
     * Keeps the loaded entity's id, and fills the entity's comment from the comment input rather
     * than from the note shown in the hint row.
     */
    override fun createNewEntity(): Single<AppointmentEventEntity> {
        // The control values are read when this method is called, so the entity holds whatever the
        // user has entered up to that point.
        return Single.just(
            AppointmentEventEntity(
                id = eventEntity.id,
                title = title.text.value,
                comment = comment.text.value,
                startTime = startTime.state.value
            )
        )
    }
}
