/*
 * Builds the height statistics screen's week, month and year charts and reloads only the one
 * matching the current view mode. Init configures all three chart states with a guideline legend
 * and unit-dependent axis defaults, then subscribes to view mode changes. Each load joins the
 * current baby's height events with the guideline bands for the chart's date, filters the events
 * to that period, converts every value with the length units converter and republishes the state
 * on the main thread. All loads share one SerialDisposable, and the prev and next methods move a
 * chart's time before reloading.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.height

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.app.utils.UIUtils
import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.baby.entity.BabyEntity
import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.EventType
import com.obbetia.connect.babycare.domain.events.entities.HeightEventEntity
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.stats.events.common.StatsBaseLongViewModel
import com.obbetia.connect.babycare.ui.screens.stats.events.common.dialogs.period.data.StatsViewMode
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsDataFloatDefaults
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsMonthData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsWeekData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsYearData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.whoguidelines.WhoGuideLinesFileImpl
import com.gojuno.koptional.Optional
import de.renvivex.archlib.core.LibViewModel
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Injected constructor; the filter argument only seeds the mutable filter property below.
 */
class StatsHeightViewModel @Inject
constructor(
    filter: StatsHeightDataFilter,
    val resources: ResourcesProvider,
    private val babyService: BabyService,
    private val eventsService: EventsService,
    private val whoGuideLines: WhoGuideLinesFileImpl) : StatsBaseLongViewModel(resources)
{
    companion object {
        /**
         * The four bounds go to StatsDataFloatDefaults.getScreenDefaults in the order min metric,
         * max metric, min imperial, max imperial, for each of the three charts.
         */
        const val MAX_METRIC = 70f
        const val MIN_METRIC = 10f
        const val MAX_IMPERIAL = 28f
        const val MIN_IMPERIAL = 4f
    }

    // Read inside each load's subscriber when data arrives, so a replacement filter applies to the
    // next emission.
    var filter: StatsHeightDataFilter = filter

    // Holds the subscription of the latest chart load; setting a new one disposes the previous.
    private val loadDisposable = SerialDisposable()

    // These initial instances are replaced in init by configured ones with the same constructor
    // arguments.
    val statsWeekDataState = LibViewModel.State(StatsWeekData<Float>())
    // The month chart gets the statistics_week string, and the year chart gets the month letters
    // from UIUtils.
    val statsMonthDataState = LibViewModel.State(StatsMonthData<Float>(resources.getString(R.string.statistics_week)))
    val statsYearDataState = LibViewModel.State(StatsYearData<Float>(UIUtils.getMonthsLetters(resources)))

    init {
        // Initialize view
        set(viewModeState, StatsViewMode.WEEK_VIEW)
        set(categoryPicker.state, EventType.Height)

        // The same key is used for the legend in all three charts, labelling the guideline norm
        // band.
        val configurationType = R.attr.colorPrimary

        // Configure the view data state
        val statsWeekData = StatsWeekData<Float>()
        // A single-entry legend map that pairs the attribute key with the norm label.
        statsWeekData.xAxis.legend = (
            hashMapOf(configurationType to resources.getString(R.string.stats_guidelines_norm)))
        statsWeekData.setDefaults(StatsDataFloatDefaults.getScreenDefaults(
            resources.unitsConverterCollection.lengthUnitsConverter,
            MIN_METRIC,
            MAX_METRIC,
            MIN_IMPERIAL,
            MAX_IMPERIAL
        ))
        set(statsWeekDataState, statsWeekData)

        // Configure the view data state
        val statsMonthData = StatsMonthData<Float>(resources.getString(R.string.statistics_week))
        statsMonthData.xAxis.legend = (
            hashMapOf(configurationType to resources.getString(R.string.stats_guidelines_norm)))
        statsMonthData.setDefaults(StatsDataFloatDefaults.getScreenDefaults(
            resources.unitsConverterCollection.lengthUnitsConverter,
            MIN_METRIC,
            MAX_METRIC,
            MIN_IMPERIAL,
            MAX_IMPERIAL
        ))
        set(statsMonthDataState, statsMonthData)

        // Configure the view data state
        val statsYearData = StatsYearData<Float>(UIUtils.getMonthsLetters(resources))
        statsYearData.xAxis.legend = (
            hashMapOf(configurationType to resources.getString(R.string.stats_guidelines_norm)))
        statsYearData.setDefaults(StatsDataFloatDefaults.getScreenDefaults(
            resources.unitsConverterCollection.lengthUnitsConverter,
            MIN_METRIC,
            MAX_METRIC,
            MIN_IMPERIAL,
            MAX_IMPERIAL
        ))
        set(statsYearDataState, statsYearData)

        // Registering the SerialDisposable means the latest chart load is disposed when the view
        // model is destroyed.
        untilDestroy(loadDisposable)

        // Each view mode emission first refreshes the period label for that mode, then starts a
        // reload; the chart states are already configured by this point, so update reads
        // configured time axes.
        untilDestroy(viewModeState.observable.subscribe { viewMode: StatsViewMode ->
            updateTimePeriodValue(viewMode)

            this.update()
        })
    }

    // All three loaders are called, but each returns early unless the view mode matches, so at
    // most one load starts per call.
    private fun update() {
        updateWeek()
        updateMonth()
        updateYear()
    }

    // The chart's date is read once before subscribing and captured by both the guideline request
    // and the filter, so after moving the time axis this method must run again to see the new
    // period.
    private fun updateWeek() {
        // Don't bother working if we're not on this view
        if (viewModeState.value != StatsViewMode.WEEK_VIEW) return

        val timePeriod = statsWeekDataState.value.xAxis.time
        val date = timePeriod.date

        // switchMap drops the previous baby's streams when the current baby changes. Each call
        // replaces the subscription of the previous load.
        loadDisposable.set(babyService.currentBaby.switchMap { optionBaby: Optional<BabyEntity> ->
            val baby = optionBaby.toNullable()

            // With no current baby, an empty Flowable emits nothing, so the chart keeps whatever
            // data it last showed.
            baby ?: return@switchMap Flowable.empty<Pair<List<HeightEventEntity>, Pair<List<Float>, List<Float>>>>()

            // zip pairs emissions by position, so a later emission from the events stream only
            // reaches the subscriber once the guideline stream has also emitted again.
            Flowable.zip(
                eventsService.getAllHeightEventsForBaby(baby.id),
                whoGuideLines.heightWeekGuideLines(baby, date),
                BiFunction { eventsList: List<HeightEventEntity>, guidelines: Pair<List<Float>, List<Float>> ->
                    Pair(eventsList, guidelines)
                })
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { data: Pair<List<HeightEventEntity>, Pair<List<Float>, List<Float>>> ->

                statsWeekDataState.value.data = filter.filterWeekData(data.first, date)
                    .map { resources.unitsConverterCollection.lengthUnitsConverter.getLocalizedValue(it) }
                // The first list of the guideline pair is the lower band and the second is the
                // upper band, both converted with the same length converter as the measurements.
                statsWeekDataState.value.lowerLimit = data.second.first
                    .map { resources.unitsConverterCollection.lengthUnitsConverter.getLocalizedValue(it) }
                statsWeekDataState.value.upperLimit = data.second.second
                    .map { resources.unitsConverterCollection.lengthUnitsConverter.getLocalizedValue(it) }

                set(statsWeekDataState, statsWeekDataState.value)
                // The label is refreshed from the current view mode after the data is published,
                // not from the mode that started this load.
                updateTimePeriodValue(viewModeState.value)
            })
    }

    // Same flow as updateWeek, with month guidelines and filterMonthData; it shares
    // loadDisposable, so starting it disposes any pending load.
    private fun updateMonth() {
        // Don't bother working if we're not on this view
        if (viewModeState.value != StatsViewMode.MONTH_VIEW) return

        val timePeriod = statsMonthDataState.value.xAxis.time
        val date = timePeriod.date

        loadDisposable.set(babyService.currentBaby.switchMap { optionBaby: Optional<BabyEntity> ->
            val baby = optionBaby.toNullable()

            baby ?: return@switchMap Flowable.empty<Pair<List<HeightEventEntity>, Pair<List<Float>, List<Float>>>>()

            Flowable.zip(
                eventsService.getAllHeightEventsForBaby(baby.id),
                whoGuideLines.heightMonthGuideLines(baby, date),
                BiFunction { eventsList: List<HeightEventEntity>, guidelines: Pair<List<Float>, List<Float>> ->
                    Pair(eventsList, guidelines)
                })
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { data: Pair<List<HeightEventEntity>, Pair<List<Float>, List<Float>>> ->

                statsMonthDataState.value.data = filter.filterMonthData(data.first, date)
                    .map { resources.unitsConverterCollection.lengthUnitsConverter.getLocalizedValue(it) }
                statsMonthDataState.value.lowerLimit = data.second.first
                    .map { resources.unitsConverterCollection.lengthUnitsConverter.getLocalizedValue(it) }
                statsMonthDataState.value.upperLimit = data.second.second
                    .map { resources.unitsConverterCollection.lengthUnitsConverter.getLocalizedValue(it) }

                set(statsMonthDataState, statsMonthDataState.value)
                updateTimePeriodValue(viewModeState.value)
            })
    }

    // Same flow as updateWeek, with year guidelines and filterYearData and the same shared
    // loadDisposable.
    private fun updateYear() {
        // Don't bother working if we're not on this view
        if (viewModeState.value != StatsViewMode.YEAR_VIEW) return

        val timePeriod = statsYearDataState.value.xAxis.time
        val date = timePeriod.date

        loadDisposable.set(babyService.currentBaby.switchMap { optionBaby: Optional<BabyEntity> ->
            val baby = optionBaby.toNullable()

            baby ?: return@switchMap Flowable.empty<Pair<List<HeightEventEntity>, Pair<List<Float>, List<Float>>>>()

            Flowable.zip(
                eventsService.getAllHeightEventsForBaby(baby.id),
                whoGuideLines.heightYearGuideLines(baby, date),
                BiFunction { eventsList: List<HeightEventEntity>, guidelines: Pair<List<Float>, List<Float>> ->
                    Pair(eventsList, guidelines)
                })
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { data: Pair<List<HeightEventEntity>, Pair<List<Float>, List<Float>>> ->

                statsYearDataState.value.data = filter.filterYearData(data.first, date)
                    .map { resources.unitsConverterCollection.lengthUnitsConverter.getLocalizedValue(it) }
                statsYearDataState.value.lowerLimit = data.second.first
                    .map { resources.unitsConverterCollection.lengthUnitsConverter.getLocalizedValue(it) }
                statsYearDataState.value.upperLimit = data.second.second
                    .map { resources.unitsConverterCollection.lengthUnitsConverter.getLocalizedValue(it) }

                set(statsYearDataState, statsYearDataState.value)
                updateTimePeriodValue(viewModeState.value)
            })
    }

    // The time object is shifted in place before reloading, because updateWeek reads its date at
    // call time; reversing the order would reload the old week.
    override fun nextWeek() {
        statsWeekDataState.value.xAxis.time.nextWeek()
        updateWeek()
    }

    // Moves the week back and reloads; updateWeek only loads when the week view is active.
    override fun prevWeek() {
        statsWeekDataState.value.xAxis.time.prevWeek()
        updateWeek()
    }

    // The month time is advanced in place before updateMonth reads it.
    override fun nextMonth() {
        statsMonthDataState.value.xAxis.time.nextMonth()
        updateMonth()
    }

    // Steps the month back, then reloads it for the month view.
    override fun prevMonth() {
        statsMonthDataState.value.xAxis.time.prevMonth()
        updateMonth()
    }

    // The year time is advanced in place before updateYear reads it.
    override fun nextYear() {
        statsYearDataState.value.xAxis.time.nextYear()
        updateYear()
    }

    // Steps the year back, then reloads it for the year view.
    override fun prevYear() {
        statsYearDataState.value.xAxis.time.prevYear()
        updateYear()
    }

    // Pushes the label of whichever chart matches the mode into timePeriodValueState through its
    // consumer; any mode other than week, month or year gets an empty label.
    private fun updateTimePeriodValue(viewModeValue: StatsViewMode) {
        getConsumer(timePeriodValueState).accept(
            when (viewModeValue) {
                StatsViewMode.WEEK_VIEW -> statsWeekDataState.value.xAxis.time.weekDisplayString()
                StatsViewMode.MONTH_VIEW -> statsMonthDataState.value.xAxis.time.monthDisplayString()
                StatsViewMode.YEAR_VIEW -> statsYearDataState.value.xAxis.time.yearDisplayString()
                else -> ""
            }
        )
    }
}
