/*
 * Builds day, week and month chart data from the current baby's solid-food events. The constructor
 * seeds three chart states with unit-aware axis defaults and sets the view mode to day and the
 * category to solid food. From then on, every view-mode change refreshes the period label and
 * calls update. Navigation methods shift the date stored in one chart and call update. Each update
 * method acts only when its own view is active: it resubscribes to the events, filters them for
 * that date and publishes localized mass values.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.feeding.solid

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.EventType
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.stats.events.common.StatsBaseShortViewModel
import com.obbetia.connect.babycare.ui.screens.stats.events.common.dialogs.period.data.StatsViewMode
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsDataFloatDefaults
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsDayData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsMonthData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsWeekData

import de.renvivex.archlib.core.LibViewModel

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * filter buckets raw events by period. resources supplies strings and the mass converter, which is
 * used both for axis defaults and for plotted values.
 */
class StatsSolidViewModel @Inject constructor(val filter: StatsSolidDataFilter,
                                              val resources: ResourcesProvider,
                                              private val babyService: BabyService,
                                              private val eventsService: EventsService) : StatsBaseShortViewModel(resources) {
    /**
     * These are the axis bounds passed to getScreenDefaults for each unit system. Every maximum is
     * equal and every minimum is zero, so each unit choice gets the same numeric range.
     */
    companion object {
        const val MAX_METRIC = 6f
        const val MAX_IMPERIAL = 6f
        const val MAX_IMPERIAL_POUND = 6f

        const val MIN_METRIC = 0f
        const val MIN_IMPERIAL = 0f
        const val MIN_IMPERIAL_POUND = 0f
    }

    /**
     * These are placeholder values so the states exist at construction. init replaces each one
     * with an instance that carries axis defaults.
     */
    val statsDayDataState = LibViewModel.State(StatsDayData<Float>(resources.getString(R.string.date_oclock)))
    val statsWeekDataState = LibViewModel.State(StatsWeekData<Float>())
    val statsMonthDataState = LibViewModel.State(StatsMonthData<Float>(resources.getString(R.string.statistics_week)))

    /**
     * Each field keeps one live subscription per view, so a new update can dispose the old one
     * instead of stacking a second subscriber on the same state.
     */
    private var dayDisposable: Disposable? = null
    private var weekDisposable: Disposable? = null
    private var monthDisposable: Disposable? = null


    /**
     * The view-mode subscription is registered only after all three chart states are set, so any
     * reaction it triggers finds the charts already built.
     */
    init {
        set(viewModeState, StatsViewMode.DAY_VIEW)
        set(categoryPicker.state, EventType.Solid)

        set(statsDayDataState, StatsDayData<Float>(resources.getString(R.string.date_oclock)).apply {
            // The same mass converter localizes the data points later, so the axis defaults and
            // the values share one unit.
            setDefaults(StatsDataFloatDefaults.getScreenDefaults(resources.unitsConverterCollection.massUnitsConverter,
                    MIN_METRIC, MAX_METRIC, MIN_IMPERIAL, MAX_IMPERIAL, MIN_IMPERIAL_POUND, MAX_IMPERIAL_POUND))
        })
        set(statsWeekDataState, StatsWeekData<Float>().apply {
            setDefaults(StatsDataFloatDefaults.getScreenDefaults(resources.unitsConverterCollection.massUnitsConverter,
                    MIN_METRIC, MAX_METRIC, MIN_IMPERIAL, MAX_IMPERIAL, MIN_IMPERIAL_POUND, MAX_IMPERIAL_POUND))
        })
        set(statsMonthDataState, StatsMonthData<Float>(resources.getString(R.string.statistics_week)).apply {
            setDefaults(StatsDataFloatDefaults.getScreenDefaults(resources.unitsConverterCollection.massUnitsConverter,
                    MIN_METRIC, MAX_METRIC, MIN_IMPERIAL, MAX_IMPERIAL, MIN_IMPERIAL_POUND, MAX_IMPERIAL_POUND))
        })

        // The label is refreshed before data is reloaded. The update methods ignore any mode that
        // is not currently active.
        viewModeState.observable.subscribe {
            updateTimePeriodValue(it)
            update()
        }.untilDestroy()
    }

    /**
     * This mutates the date inside the current state object. update reads that date when it
     * rebuilds the subscription.
     */
    override fun nextDay() {
        statsDayDataState.value.xAxis.time.nextDay()
        update()
    }

    override fun prevDay() {
        statsDayDataState.value.xAxis.time.prevDay()
        update()
    }

    override fun nextWeek() {
        statsWeekDataState.value.xAxis.time.nextWeek()
        update()
    }

    override fun prevWeek() {
        statsWeekDataState.value.xAxis.time.prevWeek()
        update()
    }

    override fun nextMonth() {
        statsMonthDataState.value.xAxis.time.nextMonth()
        update()
    }

    override fun prevMonth() {
        statsMonthDataState.value.xAxis.time.prevMonth()
        update()
    }

    /**
     * The date is captured before subscribing. Later emissions keep filtering against this day
     * until the next update disposes the subscription and replaces it.
     */
    override fun updateDay() {
        if (viewModeState.value == StatsViewMode.DAY_VIEW) {
            val dayDate = statsDayDataState.value.xAxis.time.date
            dayDisposable?.dispose()
            // switchMap drops the previous baby's event stream when the current baby changes. With
            // no baby, Flowable.empty emits nothing and the chart keeps its last data.
            dayDisposable = babyService.currentBaby.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .switchMap { it.toNullable()?.let { eventsService.getAllSolidFoodEventsForBaby(it.id) } ?: Flowable.empty() }
                    .subscribe {
                        // The data list is replaced on the same state object, then set is called
                        // with that object to publish it again so observers redraw.
                        statsDayDataState.value.data = filter.filterDayData(it, dayDate).map { it.toFloat() }.map {
                            resources.unitsConverterCollection.massUnitsConverter.getLocalizedValue(it)
                        }.toList()
                        set(statsDayDataState, statsDayDataState.value)
                        updateTimePeriodValue(viewModeState.value)
                    }.also { it.untilDestroy() }
        }
    }

    /**
     * This follows the same flow as updateDay but uses the week filter and the stored week date,
     * and reloads only in week view.
     */
    override fun updateWeek() {
        if (viewModeState.value == StatsViewMode.WEEK_VIEW) {
            val weekDate = statsWeekDataState.value.xAxis.time.date
            weekDisposable?.dispose()
            weekDisposable = babyService.currentBaby.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .switchMap { it.toNullable()?.let { eventsService.getAllSolidFoodEventsForBaby(it.id) } ?: Flowable.empty() }
                    .subscribe {
                        // Filtered values become Floats and are then localized through the mass
                        // converter, matching the unit of the week axis defaults.
                        statsWeekDataState.value.data = filter.filterWeekData(it, weekDate).map { it.toFloat() }.map {
                            resources.unitsConverterCollection.massUnitsConverter.getLocalizedValue(it)
                        }.toList()
                        set(statsWeekDataState, statsWeekDataState.value)
                        updateTimePeriodValue(viewModeState.value)
                    }.also { it.untilDestroy() }
        }
    }

    /**
     * This follows the same flow as updateDay but uses the month filter and month date. Its
     * previous subscription is disposed first so only one month stream feeds the state.
     */
    override fun updateMonth() {
        if (viewModeState.value == StatsViewMode.MONTH_VIEW) {
            val monthDate = statsMonthDataState.value.xAxis.time.date
            monthDisposable?.dispose()
            monthDisposable = babyService.currentBaby.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .switchMap { it.toNullable()?.let { eventsService.getAllSolidFoodEventsForBaby(it.id) } ?: Flowable.empty() }
                    .subscribe {
                        statsMonthDataState.value.data = filter.filterMonthData(it, monthDate).map { it.toFloat() }.map {
                            resources.unitsConverterCollection.massUnitsConverter.getLocalizedValue(it)
                        }.toList()
                        set(statsMonthDataState, statsMonthDataState.value)
                        updateTimePeriodValue(viewModeState.value)
                    }.also { it.untilDestroy() }
        }
    }

    /**
     * When the stored day is today, the label shows the today string instead of the formatted
     * date.
     */
    override fun dayTimePeriod() : String = if (statsDayDataState.value.xAxis.time.isToday()) resources.getString(R.string.entry_today) else statsDayDataState.value.xAxis.time.dayDisplayString()

    override fun weekTimePeriod() : String = statsWeekDataState.value.xAxis.time.weekDisplayString()

    override fun monthTimePeriod() : String = statsMonthDataState.value.xAxis.time.monthDisplayString()

    /**
     * Returns an empty label, because no year chart state is kept here.
     */
    override fun yearTimePeriod() : String = ""
}
