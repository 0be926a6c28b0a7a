/*
 * Turns previous and next presses on a statistics screen into period steps that depend on the
 * current view mode, and offers a category picker over event types. Subclasses supply the six step
 * methods. The init block subscribes so that a period change updates viewModeState, which the next
 * and previous handlers read to pick week, month or year stepping. Later picks in the picker are
 * forwarded to categoryPickedCommand. Each subscription is tied to untilDestroy.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.common

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.EventType
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.common.controls.ListValuePickerControl
import com.obbetia.connect.babycare.ui.screens.common.controls.listValuePickerControl
import com.obbetia.connect.babycare.ui.screens.stats.events.common.dialogs.period.data.StatsViewMode
import de.renvivex.archlib.core.LibViewModel

abstract class StatsBaseLongViewModel(
    resources: ResourcesProvider
) : LibViewModel() {
    val prevAction = Action<Unit>()
    val nextAction = Action<Unit>()

    val timePeriodChangeAction = Action<StatsViewMode>()
    val timePeriodValueState = State("Heute")
    val viewModeState = State<StatsViewMode>(StatsViewMode.WEEK_VIEW)


    /**
     * The order of this list is the order the picker offers the types in.
     */
    private fun listOfEventTypes() = listOf(
        EventType.Breast,
        EventType.Bottle,
        EventType.Pump,
        EventType.Solid,
        EventType.Sleep,
        EventType.Cry,

        EventType.Temperature,
        EventType.Height,
        EventType.Head,
        EventType.Diapers,
        EventType.Weight,
        )

    /**
     * Each type is labelled with its string resource, for example Sleep shows entry_sleep, and any
     * type without a branch gets an empty label. The picker starts on Cry, which is in the list.
     */
    val categoryPicker = listValuePickerControl(
        listOfEventTypes(),
        { eventType: EventType ->
        return@listValuePickerControl when(eventType) {
            EventType.Cry -> resources.getString(R.string.entry_cry)
            EventType.Sleep -> resources.getString(R.string.entry_sleep)
            EventType.Bottle -> resources.getString(R.string.entry_bottles)
            EventType.Breast -> resources.getString(R.string.entry_breast_feed)
            EventType.Pump -> resources.getString(R.string.entry_pump_out)
            EventType.Solid -> resources.getString(R.string.entry_solid_food)
            EventType.Diapers -> resources.getString(R.string.entry_diapers)
            EventType.Head -> resources.getString(R.string.entry_head_size)
            EventType.Height -> resources.getString(R.string.entry_size)
            EventType.Temperature -> resources.getString(R.string.entry_temperature)
            EventType.Weight -> resources.getString(R.string.entry_weight)
            else -> ""

        }
    }, EventType.Cry)

    val categoryPickedCommand = Command<EventType>()

    /**
     * These step methods are only called from the init handlers, and only the one matching the
     * current mode runs, for example nextMonth in MONTH_VIEW.
     */
    protected abstract fun nextWeek()

    protected abstract fun nextMonth()

    protected abstract fun nextYear()

    protected abstract fun prevWeek()

    protected abstract fun prevMonth()

    protected abstract fun prevYear()


    init {
        // start in week view
        viewModeState.consumer.accept(StatsViewMode.WEEK_VIEW)

        // A mode change only switches viewModeState. No step method runs until the next next or
        // previous press.
        timePeriodChangeAction.observable.subscribe {
            viewModeState.consumer.accept(it)
        }.untilDestroy()

        nextAction.observable.subscribe {
            // Any other StatsViewMode value leaves the press with no effect.
            when(viewModeState.value) {
                StatsViewMode.WEEK_VIEW -> nextWeek()
                StatsViewMode.MONTH_VIEW -> nextMonth()
                StatsViewMode.YEAR_VIEW -> nextYear()
                else -> {}
            }
        }.untilDestroy()

        prevAction.observable.subscribe {
            when(viewModeState.value) {
                StatsViewMode.WEEK_VIEW -> prevWeek()
                StatsViewMode.MONTH_VIEW -> prevMonth()
                StatsViewMode.YEAR_VIEW -> prevYear()
                else -> {}
            }
        }.untilDestroy()

        // Skip initial values
        categoryPicker.state.observable.skip(2).subscribe {
            // skip(2) assumes the picker emits exactly two values before the user acts. If that
            // count changes, a real pick is dropped or the default is reported as a pick.
            categoryPickedCommand.set(it)
        }.untilDestroy()
    }
}
