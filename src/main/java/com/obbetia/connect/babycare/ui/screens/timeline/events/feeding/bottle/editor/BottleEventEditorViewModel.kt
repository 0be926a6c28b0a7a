/*
 * Backs the bottle-feeding editor screen with a start-time picker and a volume picker. When an
 * existing event loads, onEventEntityLoaded copies its values into the two pickers. On save,
 * createNewEntity builds a new BottleEventEntity from whatever the controls hold at that moment.
 * The comment field, eventEntity and the loading come from the base editor class. The constructor
 * passes that base class an event source chosen by getEventSource from the screen parameters.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.editor

import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.BottleEventEntity
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.common.controls.DateTimePickerControl
import com.obbetia.connect.babycare.ui.screens.common.controls.NumberPickerControl
import com.obbetia.connect.babycare.ui.screens.common.controls.dateTimePickerControl
import com.obbetia.connect.babycare.ui.screens.common.controls.numberPickerControl
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel
import io.reactivex.Single
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

class BottleEventEditorViewModel @Inject constructor(
    screenParams: BaseEventEditorViewModel.ScreenParams,
    eventsService: EventsService,
    babyService: BabyService,
    router: Router,
    resourcesProvider: ResourcesProvider
) : BaseEventEditorViewModel<BottleEventEntity>(BaseEventEditorViewModel.getEventSource<BottleEventEntity>(screenParams, eventsService, babyService), screenParams, eventsService, babyService, resourcesProvider, router) {

    val startTime: DateTimePickerControl = dateTimePickerControl(ZonedDateTime.now())
    /**
     * Starts at 0 and is bound to the volume units converter from the resources provider, while
     * the value passed to the entity is stored as amountMilliliters.
     */
    val amountMilliliters: NumberPickerControl = numberPickerControl(0f, resourcesProvider.unitsConverterCollection.volumeUnitsConverter)

    override fun createNewEntity(): Single<BottleEventEntity> {
        // Carries over the id and predecessors of eventEntity. The amount, comment and start time
        // are read from the controls when this is called, so unsaved edits in the pickers are
        // included.
        return Single.just(BottleEventEntity(eventEntity.id, amountMilliliters.state.value, comment.text.value, startTime.state.value, eventEntity.predecessors))
    }

    override fun onEventEntityLoaded(eventEntity: BottleEventEntity) {
        // Replaces the picker defaults (current time and 0) with the loaded event's stored values.
        startTime.state.set(eventEntity.startTime)
        amountMilliliters.state.set(eventEntity.amountMilliliters)
    }

}
