package com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.sleep

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.EventType
import com.obbetia.connect.babycare.domain.events.entities.SleepEventEntity
import com.obbetia.connect.babycare.domain.events.splitEventByDays
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.stats.events.common.StatsBaseShortViewModel
import com.obbetia.connect.babycare.ui.screens.stats.events.common.dialogs.period.data.StatsViewMode
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsDayData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsMonthData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsWeekData

import de.renvivex.archlib.core.LibViewModel

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

/**
 * ViewModel for the sleep statistics view
 *
 * @property filter The filter used to filter the sleep events
 * @property resources The resources used for localization
 * @property babyService The baby service providing the current baby
 * @property eventsService The events service providing the sleep events
 *
 * @see BabyService
 * @see ResourcesProvider
 * @see EventsService
 */
class StatsSleepViewModel @Inject constructor(
    var filter: StatsSleepDataFilter,
    var resources: ResourcesProvider,
    private val babyService: BabyService,
    private val eventsService: EventsService
): StatsBaseShortViewModel(resources){

    /** The state of the day data */
    val statsDayDataState: LibViewModel.State<StatsDayData<Float>>

    /** The state of the week data */
    val statsWeekDataState: LibViewModel.State<StatsWeekData<Float>>

    /** The state of the month data */
    val statsMonthDataState: LibViewModel.State<StatsMonthData<Float>>

    /** The running load for each view, replaced on every reload */
    private var daySubscription: Disposable? = null
    private var weekSubscription: Disposable? = null
    private var monthSubscription: Disposable? = null

    /**
     * Init the view model states and start in the day view
     */
    init {
        statsDayDataState = LibViewModel.State(StatsDayData(resources.getString(R.string.date_oclock)))
        statsWeekDataState = LibViewModel.State(StatsWeekData())
        statsMonthDataState = LibViewModel.State(StatsMonthData(resources.getString(R.string.statistics_week)))

        // The mode is set before the subscription in this block is made, so the view starts in day
        // mode.
        viewModeState.consumer.accept(StatsViewMode.DAY_VIEW)
        categoryPicker.state set EventType.Sleep

        // Set the default values for the day view
        val daySleepData = StatsDayData<Float>(resources.getString(R.string.date_oclock))
        // The y axis runs from 0 to 6 hours, with one label per hour listed from top to bottom.
        // The default and current scale start out equal.
        daySleepData.yAxis.defValues = listOf("6", "5", "4", "3", "2", "1", "0")
        daySleepData.yAxis.defMax = 6f
        daySleepData.yAxis.defMin = 0f
        daySleepData.yAxis.values = listOf("6", "5", "4", "3", "2", "1", "0")
        daySleepData.yAxis.max = 6f
        daySleepData.yAxis.min = 0f
        daySleepData.yAxis.hint = resources.getString(R.string.unit_hour)
        statsDayDataState set daySleepData

        // Set the default values for the week view
        val weekSleepData = StatsWeekData<Float>()
        // The same 0 to 6 hour scale as the day view, with labels listed from top to bottom.
        weekSleepData.yAxis.defValues = listOf("6", "5", "4", "3", "2", "1", "0")
        weekSleepData.yAxis.defMax = 6f
        weekSleepData.yAxis.defMin = 0f
        weekSleepData.yAxis.values = listOf("6", "5", "4", "3", "2", "1", "0")
        weekSleepData.yAxis.max = 6f
        weekSleepData.yAxis.min = 0f
        weekSleepData.yAxis.hint = resources.getString(R.string.unit_hour)
        statsWeekDataState set weekSleepData

        // Set the default values for the month view
        val monthSleepData = StatsMonthData<Float>(resources.getString(R.string.statistics_week))
        // The month x axis starts with an empty legend map.
        monthSleepData.xAxis.legend = HashMap<Int, String>()
        // The same 0 to 6 hour scale as the day and week views.
        monthSleepData.yAxis.defValues = listOf("6", "5", "4", "3", "2", "1", "0")
        monthSleepData.yAxis.defMax = 6f
        monthSleepData.yAxis.defMin = 0f
        monthSleepData.yAxis.values = listOf("6", "5", "4", "3", "2", "1", "0")
        monthSleepData.yAxis.max = 6f
        monthSleepData.yAxis.min = 0f
        monthSleepData.yAxis.hint = resources.getString(R.string.unit_hour)
        statsMonthDataState set monthSleepData

        // Every mode change refreshes the period label first and then reloads the data for the new
        // mode.
        untilDestroy(viewModeState.observable.subscribe { viewMode -> updateTimePeriodValue(viewMode); update() })
    }


    /**
     * Move to the next day and reload the data
     */
    override fun nextDay() {
        // The shown date changes in place, and then the data for the new day is loaded.
        statsDayDataState.value.xAxis.time.nextDay()
        update()
    }

    /**
     * Move to the previous day and reload the data
     */
    override fun prevDay() {
        statsDayDataState.value.xAxis.time.prevDay()
        update()
    }

    /**
     * Move to the next week and reload the data
     */
    override fun nextWeek() {
        statsWeekDataState.value.xAxis.time.nextWeek()
        update()
    }

    /**
     * Move to the previous week and reload the data
     */
    override fun prevWeek() {
        statsWeekDataState.value.xAxis.time.prevWeek()
        update()
    }

    /**
     * Move to the next month and reload the data
     */
    override fun nextMonth() {
        statsMonthDataState.value.xAxis.time.nextMonth()
        update()
    }

    /**
     * Move to the previous month and reload the data
     */
    override fun prevMonth() {
        statsMonthDataState.value.xAxis.time.prevMonth()
        update()
    }

    /**
     * Update the data for the day view
     */
    override fun updateDay() {

        // Only the active view loads, so switching modes does not fetch data for hidden views.
        if (viewModeState.value == StatsViewMode.DAY_VIEW) {

            // Get the cached date for the day view
            val dateCache = statsDayDataState.value.xAxis.time.date
            // The date is captured before subscribing, so filtering uses the day shown when the
            // load started. Each load replaces the previous one, and switchMap drops the previous
            // baby's event stream when the current baby changes.
            daySubscription?.dispose()
            untilDestroy(babyService.currentBaby
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .switchMap { it.toNullable()?.let { baby -> eventsService.getAllSleepEventsForBaby(baby.id) } ?: Flowable.empty() }
                    .map { list -> list
                            .flatMap { event: SleepEventEntity ->
                                splitEventByDays(event) { e, first, second -> SleepEventEntity(e.id, e.comment, first, second, e.predecessors) }
                            }
                    }
                    .subscribe {
                        // Update the day data
                        statsDayDataState.value.data = filter.filterDayData(it, dateCache)
                        // The data list was mutated in place on the same object, so setting that
                        // object again is what makes the state emit to observers.
                        statsDayDataState set statsDayDataState.value
                        // The period label is refreshed after the new data arrives.
                        updateTimePeriodValue(viewModeState.value)
                    }.also { daySubscription = it })
        }
    }

    /**
     * Update the data for the week view
     */
    override fun updateWeek() {

        if (viewModeState.value == StatsViewMode.WEEK_VIEW) {

            // Get the cached date for the week view
            val weekCache = statsWeekDataState.value.xAxis.time.date
            // The week start is captured before subscribing. Sleep events are split at day
            // boundaries, each piece keeping the event's id, comment and predecessors, so every
            // day only counts its own share.
            weekSubscription?.dispose()
            untilDestroy(babyService.currentBaby
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .switchMap { it.toNullable()?.let { baby -> eventsService.getAllSleepEventsForBaby(baby.id) } ?: Flowable.empty() }
                    .map { list -> list
                            .flatMap { event: SleepEventEntity ->
                                splitEventByDays(event) { e, first, second -> SleepEventEntity(e.id, e.comment, first, second, e.predecessors) } }
                    }
                    .subscribe {
                        // Update the week data
                        statsWeekDataState.value.data = filter.filterWeekData(it, weekCache)
                        // The same object is set again so the in-place change to its data reaches
                        // observers.
                        statsWeekDataState set statsWeekDataState.value
                        updateTimePeriodValue(viewModeState.value)
                    }.also { weekSubscription = it })
        }
    }

    /**
     * Update the data for the month view
     */
    override fun updateMonth() {

        if (viewModeState.value == StatsViewMode.MONTH_VIEW) {

            // Get the cached date for the month view
            val monthCache = statsMonthDataState.value.xAxis.time.date
            // The month date is captured before subscribing. Events crossing midnight are split
            // into per-day pieces before the month filter sums them.
            monthSubscription?.dispose()
            untilDestroy(babyService.currentBaby
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .switchMap { it.toNullable()?.let { baby -> eventsService.getAllSleepEventsForBaby(baby.id) } ?: Flowable.empty() }
                    .map { list -> list
                            .flatMap { event: SleepEventEntity ->
                                splitEventByDays(event) { e, first, second -> SleepEventEntity(e.id, e.comment, first, second, e.predecessors) } }
                    }
                    .subscribe {
                        // Update the month data
                        statsMonthDataState.value.data = filter.filterMonthData(it, monthCache)
                        // The same object is set again so the in-place change to its data reaches
                        // observers.
                        statsMonthDataState set statsMonthDataState.value
                        updateTimePeriodValue(viewModeState.value)
                    }.also { monthSubscription = it })
        }
    }

    /**
     * Get the day time period
     */
    override fun dayTimePeriod() = if (statsDayDataState.value.xAxis.time.isToday())
        /**
         * Today shows the localized word for today instead of a date string.
         */
        resources.getString(R.string.entry_today)
    else statsDayDataState.value.xAxis.time.dayDisplayString()

    /**
     * Get the week time period
     */
    override fun weekTimePeriod() = statsWeekDataState.value.xAxis.time.weekDisplayString()

    /**
     * Get the month time period
     */
    override fun monthTimePeriod() = statsMonthDataState.value.xAxis.time.monthDisplayString()

    /**
     * Get the year time period
     */
    override fun yearTimePeriod() = ""
}
