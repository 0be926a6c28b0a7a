/*
 * Base view model for a short statistics screen that keeps the chosen view mode (day, week, month
 * or year), the period label text and an event category picker. Prev and next actions are routed
 * by the current view mode to the subclass stepping hooks. A mode sent through
 * timePeriodChangeAction is written to viewModeState, whose subscriber rebuilds the label and then
 * runs all update hooks. Every subscription is tied to the model's lifetime through untilDestroy,
 * and the view-mode subscriber is only attached in onCreated.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.common

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.EventType
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.common.controls.listValuePickerControl
import com.obbetia.connect.babycare.ui.screens.stats.events.common.dialogs.period.data.StatsViewMode
import de.renvivex.archlib.core.LibViewModel

abstract class StatsBaseShortViewModel(
    resources: ResourcesProvider
) : LibViewModel() {

    val prevAction = LibViewModel.Action<Unit>()

    val nextAction = LibViewModel.Action<Unit>()

    val timePeriodChangeAction = LibViewModel.Action<StatsViewMode>()

    val timePeriodValueState = LibViewModel.State<String>("")

    val viewModeState = LibViewModel.State(StatsViewMode.DAY_VIEW)

    /**
     * The picker offers the types from listOfEventTypes, labelled through the string resources,
     * and receives EventType.Cry as its third argument. Any type not matched in the when gets an
     * empty label.
     */
    val categoryPicker = listValuePickerControl(
        listOfEventTypes(),
        {
            when (it) {
                EventType.Bottle -> {
                    resources.getString(R.string.entry_bottles)
                }
                EventType.Breast -> {
                    resources.getString(R.string.entry_breast_feed)
                }
                EventType.Cry -> {
                    resources.getString(R.string.entry_cry)
                }
                EventType.Solid -> {
                    resources.getString(R.string.entry_solid_food)
                }
                EventType.Weight -> {
                    resources.getString(R.string.entry_weight)
                }
                EventType.Head -> {
                    resources.getString(R.string.entry_head_size)
                }
                EventType.Height -> {
                    resources.getString(R.string.entry_size)
                }
                EventType.Temperature -> {
                    resources.getString(R.string.entry_temperature)
                }
                EventType.Pump -> {
                    resources.getString(R.string.entry_pump_out)
                }
                EventType.Sleep -> {
                    resources.getString(R.string.entry_sleep)
                }
                EventType.Diapers -> {
                    resources.getString(R.string.entry_diapers)
                }
                else -> {
                    ""
                }
            }
        },
        EventType.Cry
    )

    val categoryPickedCommand = LibViewModel.Command<EventType>()

    init {
        // Re-sets DAY_VIEW, the same value the state was constructed with, so the model starts in
        // day mode.
        viewModeState.set(StatsViewMode.DAY_VIEW)
        timePeriodChangeAction.observable.subscribe {
            viewModeState.set(it)
        }.untilDestroy()
        nextAction.observable.subscribe {
            // YEAR_VIEW has no stepping hook, so next does nothing in year mode. For example,
            // WEEK_VIEW calls nextWeek and DAY_VIEW calls nextDay.
            when (viewModeState.value) {
                StatsViewMode.DAY_VIEW -> nextDay()
                StatsViewMode.WEEK_VIEW -> nextWeek()
                StatsViewMode.MONTH_VIEW -> nextMonth()
                StatsViewMode.YEAR_VIEW -> Unit
                else -> { }
            }
        }.untilDestroy()
        prevAction.observable.subscribe {
            // Mirrors the next handler: year mode ignores prev, and the other modes call their
            // matching prev hook.
            when (viewModeState.value) {
                StatsViewMode.DAY_VIEW -> prevDay()
                StatsViewMode.WEEK_VIEW -> prevWeek()
                StatsViewMode.MONTH_VIEW -> prevMonth()
                StatsViewMode.YEAR_VIEW -> Unit
                else -> { }
            }
        }.untilDestroy()
        // The first two emissions of the picker state are ignored
        categoryPicker.state.observable.skip(2).subscribe {
            categoryPickedCommand.set(it)
        }.untilDestroy()
    }

    /**
     * Each mode change first refreshes timePeriodValueState and then calls update, so the label
     * matches the mode before the data hooks run.
     */
    override fun onCreated() {
        viewModeState.observable.subscribe {
            updateTimePeriodValue(it)
            update()
        }.untilDestroy()
    }

    protected abstract fun prevDay()
    protected abstract fun nextDay()

    protected abstract fun prevWeek()
    protected abstract fun nextWeek()

    protected abstract fun prevMonth()
    protected abstract fun nextMonth()

    /**
     * These hooks are public, unlike the stepping hooks, and all three are called on every mode
     * change whatever the current mode is.
     */
    abstract fun updateDay()
    abstract fun updateWeek()
    abstract fun updateMonth()

    /**
     * The label hooks default to an empty string, so a subclass that overrides none of them shows
     * an empty period label.
     */
    protected open fun dayTimePeriod(): String = ""

    protected open fun weekTimePeriod(): String = ""

    protected open fun monthTimePeriod(): String = ""

    protected open fun yearTimePeriod(): String = ""

    /**
     * Picks one label hook by mode and publishes its result. For example, MONTH_VIEW stores
     * monthTimePeriod() in timePeriodValueState.
     */
    protected fun updateTimePeriodValue(viewMode: StatsViewMode) {
        val timePeriod = when (viewMode) {
            StatsViewMode.DAY_VIEW -> {
                dayTimePeriod()
            }
            StatsViewMode.WEEK_VIEW -> {
                weekTimePeriod()
            }
            StatsViewMode.MONTH_VIEW -> {
                monthTimePeriod()
            }
            StatsViewMode.YEAR_VIEW -> {
                yearTimePeriod()
            }
        }
        timePeriodValueState.set(timePeriod)
    }

    /**
     * Runs the day, week and month hooks in that order. There is no year hook, so year mode
     * refreshes only these three.
     */
    protected fun update() {
        updateDay()
        updateWeek()
        updateMonth()
    }

    /**
     * This order is the order in which the picker lists the categories, with Cry in sixth place.
     */
    private fun listOfEventTypes(): List<EventType> {
        return listOf(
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
    }
}
