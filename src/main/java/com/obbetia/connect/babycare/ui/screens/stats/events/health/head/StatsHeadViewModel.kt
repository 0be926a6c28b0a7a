/*
 * Provides the head-size statistics screen's state: one chart state each for the week, month and
 * year views, plus the period label. It loads the current baby's head events paired with guideline
 * bounds, filters them to the shown period, converts them with the length converter and
 * republishes the chart state. A view-mode change or a period step reloads only the active view.
 * Each view holds one live query in its own SerialDisposable, so a new load replaces the previous
 * one.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.head

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.app.utils.UIUtils
import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.EventType
import com.obbetia.connect.babycare.domain.events.entities.HeadEventEntity
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.stats.events.common.StatsBaseLongViewModel
import com.obbetia.connect.babycare.ui.screens.stats.events.common.dialogs.period.data.StatsViewMode
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsDataFloatDefaults
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsMonthData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsWeekData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYearData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.whoguidelines.WhoGuideLinesFileImpl
import de.renvivex.archlib.core.LibViewModel
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class StatsHeadViewModel @Inject constructor(
    val filter: StatsHeadDataFilter,
    val resources: ResourcesProvider,
    private val babyService: BabyService,
    private val eventsService: EventsService,
    private val whoGuideLines: WhoGuideLinesFileImpl
) : StatsBaseLongViewModel(resources) {

    /**
     * Axis bounds in metric and imperial length units; the min/max pairs go to
     * StatsDataFloatDefaults.getScreenDefaults with the length converter.
     */
    companion object {
        const val MIN_METRIC = 10F
        const val MAX_METRIC = 42F
        const val MIN_IMPERIAL = 4F
        const val MAX_IMPERIAL = 18F
    }

    /**
     * These starting states are replaced in init by instances that also carry a legend and the
     * screen defaults.
     */
    val statsWeekDataState = LibViewModel.State(StatsWeekData<Float>())
    val statsMonthDataState = LibViewModel.State(
        StatsMonthData<Float>(
            resources.getString(R.string.statistics_week)
        )
    )
    val statsYearDataState = LibViewModel.State(StatsYearData<Float>(UIUtils.getMonthsLetters(resources)))

    // Each loader keeps only its latest query; setting a new one disposes the previous.
    private val weekSubscription = SerialDisposable().also { untilDestroy(it) }
    private val monthSubscription = SerialDisposable().also { untilDestroy(it) }
    private val yearSubscription = SerialDisposable().also { untilDestroy(it) }

    /**
     * The three chart states are prepared before the view-mode subscription is registered, so any
     * load that subscription starts writes into a state that already has its legend and defaults.
     */
    init {
        set(viewModeState, StatsViewMode.WEEK_VIEW)
        set(categoryPicker.state, EventType.Head)
        // Prepare default week data and update screen
        set(statsWeekDataState, StatsWeekData<Float>().apply {
            // The legend maps the theme's colorPrimary attribute to the guideline-norm label.
            xAxis.legend = hashMapOf(R.attr.colorPrimary to resources.getString(R.string.stats_guidelines_norm))
            setDefaults(
                StatsDataFloatDefaults.getScreenDefaults(
                    resources.unitsConverterCollection.lengthUnitsConverter,
                    MIN_METRIC, MAX_METRIC,
                    MIN_IMPERIAL, MAX_IMPERIAL
                )
            )
        })
        // Prepare default month data and update screen
        set(statsMonthDataState, StatsMonthData<Float>(resources.getString(R.string.statistics_week)).apply {
            xAxis.legend = hashMapOf(R.attr.colorPrimary to resources.getString(R.string.stats_guidelines_norm))
            setDefaults(
                StatsDataFloatDefaults.getScreenDefaults(
                    resources.unitsConverterCollection.lengthUnitsConverter,
                    MIN_METRIC, MAX_METRIC,
                    MIN_IMPERIAL, MAX_IMPERIAL
                )
            )
        })
        // Prepare default year data and update screen
        set(statsYearDataState, StatsYearData<Float>(UIUtils.getMonthsLetters(resources)).apply {
            xAxis.legend = hashMapOf(R.attr.colorPrimary to resources.getString(R.string.stats_guidelines_norm))
            setDefaults(
                StatsDataFloatDefaults.getScreenDefaults(
                    resources.unitsConverterCollection.lengthUnitsConverter,
                    MIN_METRIC, MAX_METRIC,
                    MIN_IMPERIAL, MAX_IMPERIAL
                )
            )
        })
        // Each new view mode first refreshes the period label, then reloads data. untilDestroy
        // ties the subscription to the view model's lifetime.
        untilDestroy(viewModeState.observable.subscribe {
            updateTimePeriodValue(it)
            // Reload data for the selected view mode
            update()
        })
    }

    /**
     * All three loaders are called, but each returns without work unless its mode is active, so at
     * most one query is rebuilt.
     */
    private fun update() {
        updateWeek()
        updateMonth()
        updateYear()
    }

    /**
     * Loads head data for the week shown on the week chart's x axis. It does nothing unless the
     * week view is active.
     */
    private fun updateWeek() {
        if (viewModeState.value == StatsViewMode.WEEK_VIEW) {
            // The date is captured once here, so the filter and the guideline query use the same
            // week, even if the axis time moves before results arrive.
            val date = statsWeekDataState.value.xAxis.time.date
            // switchMap restarts the paired query whenever the current baby changes and drops the
            // query for the previous baby. With no baby, Flowable.empty emits nothing, so the
            // chart keeps whatever it showed before. zip emits a pair only when both the events
            // source and the guideline source have a new item. For example, two event emissions
            // against one guideline emission yield one pair.
            weekSubscription.set(babyService.currentBaby.switchMap {
                it.toNullable()?.let { baby ->
                    Flowable.zip(
                        eventsService.getAllHeadEventsForBaby(baby.id),
                        whoGuideLines.headSizeWeekGuideLines(baby, date),
                        BiFunction { events: List<HeadEventEntity>, lines: Pair<List<Float>, List<Float>> ->
                            Pair(events, lines)
                        })
                } ?: Flowable.empty()
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { data ->
                    statsWeekDataState.value.data =
                        filter.filterWeekData(data.first, date).map {
                            // The filtered values go through toFloat and are then localized, so
                            // the chart shows values in the length unit the converter uses.
                            resources.unitsConverterCollection.lengthUnitsConverter.getLocalizedValue(
                                it.toFloat()
                            )
                        }.toList()
                    // The first list of the guideline pair becomes the lower limit and the second
                    // becomes the upper limit. Both are converted the same way as the data.
                    statsWeekDataState.value.lowerLimit =
                        data.second.first.map {
                            resources.unitsConverterCollection.lengthUnitsConverter.getLocalizedValue(
                                it.toFloat()
                            )
                        }.toList()
                    statsWeekDataState.value.upperLimit =
                        data.second.second.map {
                            resources.unitsConverterCollection.lengthUnitsConverter.getLocalizedValue(
                                it.toFloat()
                            )
                        }.toList()
                    set(statsWeekDataState, statsWeekDataState.value)
                    // The chart fields were changed on the existing object, and the set above
                    // republishes that same instance so observers see the update. The period label
                    // is then recomputed from the current view mode.
                    updateTimePeriodValue(viewModeState.value)
                })
        }
    }

    /**
     * Moves the week chart's own time object forward and reloads. The new week is read from that
     * object inside updateWeek.
     */
    override fun nextWeek() {
        statsWeekDataState.value.xAxis.time.nextWeek()
        updateWeek()
    }

    /**
     * Moves the week chart's time back and reloads.
     */
    override fun prevWeek() {
        statsWeekDataState.value.xAxis.time.prevWeek()
        updateWeek()
    }

    /**
     * Works like updateWeek for the month chart: it filters with filterMonthData and takes its
     * bounds from headSizeMonthGuideLines. It does nothing unless the month view is active.
     */
    private fun updateMonth() {
        if (viewModeState.value == StatsViewMode.MONTH_VIEW) {
            val date = statsMonthDataState.value.xAxis.time.date
            monthSubscription.set(babyService.currentBaby.switchMap {
                it.toNullable()?.let { baby ->
                    Flowable.zip(
                        eventsService.getAllHeadEventsForBaby(baby.id),
                        whoGuideLines.headSizeMonthGuideLines(baby, date),
                        BiFunction { events: List<HeadEventEntity>, lines: Pair<List<Float>, List<Float>> ->
                            Pair(events, lines)
                        })
                } ?: Flowable.empty()
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { data ->
                    statsMonthDataState.value.data =
                        filter.filterMonthData(data.first, date).map {
                            resources.unitsConverterCollection.lengthUnitsConverter.getLocalizedValue(
                                it.toFloat()
                            )
                        }.toList()
                    statsMonthDataState.value.lowerLimit =
                        data.second.first.map {
                            resources.unitsConverterCollection.lengthUnitsConverter.getLocalizedValue(
                                it.toFloat()
                            )
                        }.toList()
                    statsMonthDataState.value.upperLimit =
                        data.second.second.map {
                            resources.unitsConverterCollection.lengthUnitsConverter.getLocalizedValue(
                                it.toFloat()
                            )
                        }.toList()
                    set(statsMonthDataState, statsMonthDataState.value)
                    updateTimePeriodValue(viewModeState.value)
                })
        }
    }

    /**
     * Moves the month chart's time object back, then reloads from the changed date.
     */
    override fun prevMonth() {
        statsMonthDataState.value.xAxis.time.prevMonth()
        updateMonth()
    }

    /**
     * Moves the month chart's time forward and reloads.
     */
    override fun nextMonth() {
        statsMonthDataState.value.xAxis.time.nextMonth()
        updateMonth()
    }

    /**
     * Works like updateWeek for the year chart: it filters with filterYearData and takes its
     * bounds from headSizeYearGuideLines. It does nothing unless the year view is active.
     */
    private fun updateYear() {
        if (viewModeState.value == StatsViewMode.YEAR_VIEW) {
            val date = statsYearDataState.value.xAxis.time.date
            yearSubscription.set(babyService.currentBaby.switchMap {
                it.toNullable()?.let { baby ->
                    Flowable.zip(
                        eventsService.getAllHeadEventsForBaby(baby.id),
                        whoGuideLines.headSizeYearGuideLines(baby, date),
                        BiFunction { events: List<HeadEventEntity>, lines: Pair<List<Float>, List<Float>> ->
                            Pair(events, lines)
                        })
                } ?: Flowable.empty()
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { data ->
                    statsYearDataState.value.data =
                        filter.filterYearData(data.first, date).map {
                            resources.unitsConverterCollection.lengthUnitsConverter.getLocalizedValue(
                                it.toFloat()
                            )
                        }.toList()
                    statsYearDataState.value.lowerLimit =
                        data.second.first.map {
                            resources.unitsConverterCollection.lengthUnitsConverter.getLocalizedValue(
                                it.toFloat()
                            )
                        }.toList()
                    statsYearDataState.value.upperLimit =
                        data.second.second.map {
                            resources.unitsConverterCollection.lengthUnitsConverter.getLocalizedValue(
                                it.toFloat()
                            )
                        }.toList()
                    set(statsYearDataState, statsYearDataState.value)
                    updateTimePeriodValue(viewModeState.value)
                })
        }
    }

    /**
     * Moves the year chart's time back and reloads.
     */
    override fun prevYear() {
        statsYearDataState.value.xAxis.time.prevYear()
        updateYear()
    }

    /**
     * Moves the year chart's time forward and reloads.
     */
    override fun nextYear() {
        statsYearDataState.value.xAxis.time.nextYear()
        updateYear()
    }

    /**
     * Builds the label from the time object of the chart that matches the given mode, so each view
     * keeps its own period independently. Any other mode sets an empty label.
     */
    private fun updateTimePeriodValue(viewMode: StatsViewMode) {
        val timePeriod = when (viewMode) {
            StatsViewMode.WEEK_VIEW -> statsWeekDataState.value.xAxis.time.weekDisplayString()
            StatsViewMode.MONTH_VIEW -> statsMonthDataState.value.xAxis.time.monthDisplayString()
            StatsViewMode.YEAR_VIEW -> statsYearDataState.value.xAxis.time.yearDisplayString()
            else -> ""
        }
        set(timePeriodValueState, timePeriod)
    }
}
