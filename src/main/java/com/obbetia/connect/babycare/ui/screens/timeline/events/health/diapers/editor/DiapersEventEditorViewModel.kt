/*
 * Backs the diaper event editor. A start-time picker and a content picker (urine, stool or both)
 * hold the values the user can edit. onEventEntityLoaded fills them from a loaded event, and
 * createNewEntity reads them back into a new DiapersEventEntity. The comment text and the loaded
 * eventEntity come from BaseEventEditorViewModel, which also gets the event source built from the
 * screen parameters.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.diapers.editor

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.DiapersEventEntity
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.common.controls.DateTimePickerControl
import com.obbetia.connect.babycare.ui.screens.common.controls.dateTimePickerControl
import com.obbetia.connect.babycare.ui.screens.common.controls.ListValuePickerControl
import com.obbetia.connect.babycare.ui.screens.common.controls.listValuePickerControl
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel

import io.reactivex.Single

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

class DiapersEventEditorViewModel @Inject constructor(
    screenParams: BaseEventEditorViewModel.ScreenParams,
    eventsService: EventsService,
    babyService: BabyService,
    router: Router,
    resourcesProvider: ResourcesProvider
) : BaseEventEditorViewModel<DiapersEventEntity>(
    BaseEventEditorViewModel.getEventSource<DiapersEventEntity>(screenParams, eventsService, babyService),
    screenParams,
    eventsService,
    babyService,
    resourcesProvider,
    router
) {

    /**
     * Starts at the moment the view model is created. It is replaced by the event's own start time
     * once onEventEntityLoaded runs.
     */
    val startTime: DateTimePickerControl = dateTimePickerControl(ZonedDateTime.now())
    /**
     * Offers every Content constant in declaration order. The when has to stay exhaustive, so
     * adding a constant means adding a label here. Urine is preselected for a fresh entry until a
     * loaded event overrides it.
     */
    val content: ListValuePickerControl<DiapersEventEntity.Content> = listValuePickerControl(
        values = DiapersEventEntity.Content.values().toList(),
        displayValueTransformer = {
            when (it) {
                DiapersEventEntity.Content.Urine -> resourcesProvider.getString(R.string.entry_diapers_urine)
                DiapersEventEntity.Content.Stool -> resourcesProvider.getString(R.string.entry_diapers_stool)
                DiapersEventEntity.Content.Both -> resourcesProvider.getString(R.string.entry_diapers_both)
            }
        },
        initialValue = DiapersEventEntity.Content.Urine
    )

    /**
     * Pushes the stored values into the control states, so the editor shows the existing event
     * instead of the defaults.
     */
    override fun onEventEntityLoaded(eventEntity: DiapersEventEntity) {
        startTime.state.set(eventEntity.startTime)
        content.state.set(eventEntity.content)
    }

    /**
     * Keeps id and predecessors from the loaded eventEntity and takes content, comment and start
     * time from the current control states. Single.just reads these values when this method is
     * called, not when the Single is subscribed.
     */
    override fun createNewEntity(): Single<DiapersEventEntity> = Single.just(
        DiapersEventEntity(
            id = eventEntity.id,
            content = content.state.value,
            comment = comment.text.value,
            startTime = startTime.state.value,
            predecessors = eventEntity.predecessors
        )
    )

}
