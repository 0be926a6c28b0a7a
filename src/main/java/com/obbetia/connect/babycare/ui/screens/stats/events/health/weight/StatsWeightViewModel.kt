/*
 * Loads the current baby's weight events and the growth guideline limits, and publishes them as
 * week, month and year chart data with matching lower and upper limit curves. Changing the view
 * mode runs the loader for the active period only, and each loader captures the date shown on that
 * chart's axis when it starts. Results arrive on the main thread, are converted to the user's mass
 * units, are written into the current chart object and are then published through its state. The
 * navigation methods move that axis date and reload, and each period keeps one live query, so a
 * new load cancels the old one.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.weight

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.app.utils.UIUtils
import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.EventType
import com.obbetia.connect.babycare.domain.events.entities.WeightEventEntity
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.stats.events.common.StatsBaseLongViewModel
import com.obbetia.connect.babycare.ui.screens.stats.events.common.dialogs.period.data.StatsViewMode
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsDataFloatDefaults
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsMonthData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsWeekData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYearData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.whoguidelines.WhoGuideLinesFileImpl

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * viewModeState, categoryPicker, timePeriodValueState, State, set, getConsumer and untilDestroy
 * are used below but are not declared in this class.
 */
class StatsWeightViewModel @Inject constructor(
    val filter: StatsWeightDataFilter,
    val resources: ResourcesProvider,
    private val babyService: BabyService,
    private val eventsService: EventsService,
    private val whoGuideLines: WhoGuideLinesFileImpl
) : StatsBaseLongViewModel(resources) {

    /**
     * Three min/max pairs, one per unit system the mass converter can pick, passed in the same
     * order to all three charts so they share one value range.
     */
    companion object {
        const val MIN_METRIC = 100F
        const val MAX_METRIC = 8000F
        const val MIN_IMPERIAL = 5F
        const val MAX_IMPERIAL = 800F
        const val MIN_IMPERIAL_POUND = 1F
        const val MAX_IMPERIAL_POUND = 55F
    }

    /**
     * These first instances only hold the field until the second init block replaces them with
     * configured charts that have a legend and defaults.
     */
    val statsWeekDataState = State(StatsWeekData<Float>())
    val statsMonthDataState = State(StatsMonthData<Float>(resources.getString(R.string.statistics_week)))
    val statsYearDataState = State(StatsYearData<Float>(UIUtils.getMonthsLetters(resources)))

    // Each loader keeps only its latest query; setting a new one disposes the previous.
    private val weekSubscription = SerialDisposable().also { untilDestroy(it) }
    private val monthSubscription = SerialDisposable().also { untilDestroy(it) }
    private val yearSubscription = SerialDisposable().also { untilDestroy(it) }

    /**
     * Init blocks run in textual order, so this week default is set before the view-mode
     * subscription below exists. Whether that first mode then reaches update() depends on whether
     * the observable replays its current value.
     */
    init {
        getConsumer(viewModeState).accept(StatsViewMode.WEEK_VIEW)
        categoryPicker.state.set(EventType.Weight)
    }

    init {
        // The legend pairs the primary theme colour with the norm label, and the defaults come
        // from the active mass converter, so axis bounds follow the unit system.
        StatsWeekData<Float>().let { statsWeekData ->
            statsWeekData.xAxis.legend = hashMapOf(R.attr.colorPrimary to  resources.getString(R.string.stats_guidelines_norm))
            statsWeekData.setDefaults(StatsDataFloatDefaults.getScreenDefaults(
                resources.unitsConverterCollection.massUnitsConverter,
                MIN_METRIC, MAX_METRIC,
                MIN_IMPERIAL, MAX_IMPERIAL,
                MIN_IMPERIAL_POUND, MAX_IMPERIAL_POUND))
            statsWeekDataState.set(statsWeekData)
        }

        // Same setup as the week chart, with the week label passed for the month chart's columns.
        StatsMonthData<Float>(resources.getString(R.string.statistics_week)).let { statsMonthData ->
            statsMonthData.xAxis.legend = hashMapOf(R.attr.colorPrimary to  resources.getString(R.string.stats_guidelines_norm))
            statsMonthData.setDefaults(StatsDataFloatDefaults.getScreenDefaults(
                resources.unitsConverterCollection.massUnitsConverter,
                MIN_METRIC, MAX_METRIC,
                MIN_IMPERIAL, MAX_IMPERIAL,
                MIN_IMPERIAL_POUND, MAX_IMPERIAL_POUND))
            statsMonthDataState.set(statsMonthData)
        }

        // Same setup again, with one month letter per year column.
        StatsYearData<Float>(UIUtils.getMonthsLetters(resources)).let { statsYearData ->
            statsYearData.xAxis.legend = hashMapOf(R.attr.colorPrimary to  resources.getString(R.string.stats_guidelines_norm))
            statsYearData.setDefaults(StatsDataFloatDefaults.getScreenDefaults(
                resources.unitsConverterCollection.massUnitsConverter,
                MIN_METRIC, MAX_METRIC,
                MIN_IMPERIAL, MAX_IMPERIAL,
                MIN_IMPERIAL_POUND, MAX_IMPERIAL_POUND))
            statsYearDataState.set(statsYearData)
        }

        // Runs on every mode change. The label is refreshed at once, and again by the loader when
        // data arrives.
        untilDestroy(viewModeState.observable.subscribe {
            updateTimePeriodValue(it)
            update()
        })
    }

    /**
     * All three are called, but each checks a different view mode, so at most one starts a query.
     */
    private fun update() {
        updateWeek()
        updateMonth()
        updateYear()
    }

    private fun updateWeek() {
        if (viewModeState.value == StatsViewMode.WEEK_VIEW) {
            // The date is read once here and captured by the query and the filter. A later axis
            // change has no effect until updateWeek runs again, which nextWeek and prevWeek do.
            val weekDate = statsWeekDataState.value.xAxis.time.date

            // A new baby emission drops the previous zip through switchMap. No baby gives an empty
            // stream, so the chart keeps its old data. The zip pairs the n-th events list with the
            // n-th guideline pair.
            weekSubscription.set(babyService.currentBaby
                .switchMap {
                    it.toNullable()?.let { baby ->
                        Flowable.zip(
                            eventsService.getAllWeightEventsForBaby(baby.id),
                            whoGuideLines.weightWeekGuideLines(baby, weekDate),
                            BiFunction { a: List<WeightEventEntity>, b: Pair<List<Float>, List<Float>> -> Pair(a, b) }
                        )
                    } ?: Flowable.empty()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { data ->
                    val eventsData = data.first
                    // first holds the lower curve and second the upper. Guideline values are
                    // multiplied by 1000 before conversion and event values are not: a guideline
                    // 3.5 reaches the converter as 3500F.
                    val whoLimit = data.second

                    // The current chart object is changed in place, then the same instance is
                    // passed to set so the change goes out through the state.
                    statsWeekDataState.value.data = filter.filterWeekData(eventsData, weekDate)
                        .map { resources.unitsConverterCollection.massUnitsConverter.getLocalizedValue(it) }
                    statsWeekDataState.value.lowerLimit = whoLimit.first
                        .map { resources.unitsConverterCollection.massUnitsConverter.getLocalizedValue(it * 1000) }
                    statsWeekDataState.value.upperLimit = whoLimit.second
                        .map { resources.unitsConverterCollection.massUnitsConverter.getLocalizedValue(it * 1000) }
                    set(statsWeekDataState, statsWeekDataState.value)

                    // Runs after every result, so the label matches the loaded period. The !!
                    // throws if the view mode is null.
                    updateTimePeriodValue(viewModeState.value!!)
                }
        )}
    }

    /**
     * Same flow as updateWeek, using the month filter and month guidelines.
     */
    private fun updateMonth() {
        if (viewModeState.value == StatsViewMode.MONTH_VIEW) {
            val monthDate = statsMonthDataState.value.xAxis.time.date

            monthSubscription.set(babyService.currentBaby
                .switchMap {
                    it.toNullable()?.let { baby ->
                        Flowable.zip(
                            eventsService.getAllWeightEventsForBaby(baby.id),
                            whoGuideLines.weightMonthGuideLines(baby, monthDate),
                            BiFunction { a: List<WeightEventEntity>, b: Pair<List<Float>, List<Float>> -> Pair(a, b) }
                        )
                    } ?: Flowable.empty()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { data ->
                    val eventsData = data.first
                    val whoLimit = data.second

                    statsMonthDataState.value.data = filter.filterMonthData(eventsData, monthDate)
                        .map { resources.unitsConverterCollection.massUnitsConverter.getLocalizedValue(it) }
                    // The sequence form gives the same list as a plain map, as in the week and
                    // year loaders.
                    statsMonthDataState.value.lowerLimit = whoLimit.first
                        .asSequence()
                        .map { resources.unitsConverterCollection.massUnitsConverter.getLocalizedValue(it * 1000) }
                        .toList()
                    statsMonthDataState.value.upperLimit = whoLimit.second.asSequence()
                        .map { resources.unitsConverterCollection.massUnitsConverter.getLocalizedValue(it * 1000) }
                        .toList()
                    set(statsMonthDataState, statsMonthDataState.value)
                    updateTimePeriodValue(viewModeState.value!!)
                }
        )}
    }

    /**
     * Same flow again for the year view. The inner baby shadows the Optional-like lambda
     * parameter.
     */
    private fun updateYear() {
        if (viewModeState.value == StatsViewMode.YEAR_VIEW) {
            val yearDate = statsYearDataState.value.xAxis.time.date

            yearSubscription.set(babyService.currentBaby
                .switchMap { baby ->
                    baby.toNullable()?.let { baby ->
                        Flowable.zip(
                            eventsService.getAllWeightEventsForBaby(baby.id),
                            whoGuideLines.weightYearGuideLines(baby, yearDate),
                            BiFunction { a: List<WeightEventEntity>, b: Pair<List<Float>, List<Float>> -> Pair(a, b) }
                        )
                    } ?: Flowable.empty()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { data ->
                    val eventsData = data.first
                    val whoLimit = data.second

                    statsYearDataState.value.data = filter.filterYearData(eventsData, yearDate)
                        .map { resources.unitsConverterCollection.massUnitsConverter.getLocalizedValue(it) }
                    statsYearDataState.value.lowerLimit = whoLimit.first
                        .map { resources.unitsConverterCollection.massUnitsConverter.getLocalizedValue(it * 1000) }
                    statsYearDataState.value.upperLimit = whoLimit.second
                        .map { resources.unitsConverterCollection.massUnitsConverter.getLocalizedValue(it * 1000) }
                    set(statsYearDataState, statsYearDataState.value)
                    updateTimePeriodValue(viewModeState.value!!)
                }
        )}
    }

    /**
     * The axis time is moved in place. If another mode is active, updateWeek does nothing, but the
     * moved date is used the next time week view loads.
     */
    override fun nextWeek() {
        statsWeekDataState.value.xAxis.time.nextWeek()
        updateWeek()
    }

    override fun prevWeek() {
        statsWeekDataState.value.xAxis.time.prevWeek()
        updateWeek()
    }

    override fun nextMonth() {
        statsMonthDataState.value.xAxis.time.nextMonth()
        updateMonth()
    }

    override fun prevMonth() {
        statsMonthDataState.value.xAxis.time.prevMonth()
        updateMonth()
    }

    override fun nextYear() {
        statsYearDataState.value.xAxis.time.nextYear()
        updateYear()
    }

    override fun prevYear() {
        statsYearDataState.value.xAxis.time.prevYear()
        updateYear()
    }

    /**
     * Other StatsViewMode values fall to the else branch and set an empty label.
     */
    internal fun updateTimePeriodValue(viewMode: StatsViewMode) {
        val value: String = when(viewMode) {
            StatsViewMode.WEEK_VIEW -> statsWeekDataState.value.xAxis.time.weekDisplayString()
            StatsViewMode.MONTH_VIEW -> statsMonthDataState.value.xAxis.time.monthDisplayString()
            StatsViewMode.YEAR_VIEW -> statsYearDataState.value.xAxis.time.yearDisplayString()
            else -> ""
        }

        timePeriodValueState.set(value)
    }
}
