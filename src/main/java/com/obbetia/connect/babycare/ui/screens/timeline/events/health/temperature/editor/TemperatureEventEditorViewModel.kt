/*
 * Holds the state of the temperature event editor on top of BaseEventEditorViewModel, which
 * receives the event source from getEventSource. It exposes a start time picker and a temperature
 * picker. When an event loads, both pickers are filled from it. On save, createNewEntity reads the
 * current picker and comment values and keeps the id and predecessors of the loaded entity.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.editor

import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.baby.babyDefaultTemperature
import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.TemperatureEventEntity
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.common.controls.dateTimePickerControl
import com.obbetia.connect.babycare.ui.screens.common.controls.numberPickerControl
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel

import io.reactivex.Single

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

class TemperatureEventEditorViewModel @Inject constructor(
    screenParams: BaseEventEditorViewModel.ScreenParams,
    eventsService: EventsService,
    babyService: BabyService,
    router: Router,
    resourcesProvider: ResourcesProvider
) : BaseEventEditorViewModel<TemperatureEventEntity>(
    BaseEventEditorViewModel.getEventSource<TemperatureEventEntity>(screenParams, eventsService, babyService),
    screenParams,
    eventsService,
    babyService,
    resourcesProvider,
    router
) {

    // public controls
    val startTime = dateTimePickerControl(ZonedDateTime.now())
    /**
     * Starts at babyDefaultTemperature and gets the temperature converter from resourcesProvider.
     */
    val temperature = numberPickerControl(babyDefaultTemperature, resourcesProvider.unitsConverterCollection.temperatureUnitsConverter)

    override fun onEventEntityLoaded(eventEntity: TemperatureEventEntity) {
        // Pushing the loaded values replaces the defaults, the current time and
        // babyDefaultTemperature.
        startTime.state.consumer.accept(eventEntity.startTime)
        temperature.state.consumer.accept(eventEntity.temperatureCelsius)
    }

    override fun createNewEntity(): Single<TemperatureEventEntity> {
        // Takes id and predecessors from the base class's eventEntity, so the saved entity keeps
        // the identity of the loaded one. All values are already at hand, so Single.just wraps
        // them without async work.
        return Single.just(
            TemperatureEventEntity(
                eventEntity.id,
                temperature.state.value,
                comment.text.value,
                startTime.state.value,
                eventEntity.predecessors
            )
        )
    }
}
