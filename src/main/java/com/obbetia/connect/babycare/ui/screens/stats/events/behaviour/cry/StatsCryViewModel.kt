/*
 * Drives a cry statistics screen that shows crying time in day, week and month views, each backed
 * by its own chart state. The init block gives each chart a fixed 0 to 6 y-axis and then reacts to
 * each view mode change by refreshing the period label and calling update(). The navigation
 * overrides move the time held in the matching chart's x-axis and call update(). Each update
 * override loads data only when its own mode is active: it follows the current baby, loads that
 * baby's cry events, splits them at day boundaries, filters them for the shown period and writes
 * the result back into the same state object.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.cry

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.CryEventEntity
import com.obbetia.connect.babycare.domain.events.entities.EventType
import com.obbetia.connect.babycare.domain.events.splitEventByDays
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.stats.events.common.StatsBaseShortViewModel
import com.obbetia.connect.babycare.ui.screens.stats.events.common.dialogs.period.data.StatsViewMode
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsDayData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsMonthData
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsWeekData

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * The filter turns the split event list into chart data for a given date, and the resources supply
 * the axis labels, units and period labels.
 */
class StatsCryViewModel @Inject constructor(
        private val filter: StatsCryDataFilter,
        private val resources: ResourcesProvider,
        private val babyService: BabyService,
        private val eventsService: EventsService
) : StatsBaseShortViewModel(resources) {

    /**
     * These initial objects carry only the x-axis label, and the init block replaces each one with
     * a fully configured chart.
     */
    val statsDayDataState = State(StatsDayData<Float>(resources.getString(R.string.date_oclock)))
    val statsWeekDataState = State(StatsWeekData<Float>())
    val statsMonthDataState = State(StatsMonthData<Float>(resources.getString(R.string.statistics_week)))

    /**
     * A SerialDisposable disposes its previous subscription when a new one is set, so reloading
     * the same view never leaves two live loads writing to one chart.
     */
    private val dayDataSubscription = SerialDisposable().also { it.untilDestroy() }
    private val weekDataSubscription = SerialDisposable().also { it.untilDestroy() }
    private val monthDataSubscription = SerialDisposable().also { it.untilDestroy() }

    init {
        // The mode and category are set before the mode subscription below is made, so the first
        // screen opens in the day view for cry events.
        viewModeState set StatsViewMode.DAY_VIEW
        categoryPicker.state set EventType.Cry

        // The y-axis labels run from top to bottom, so "6" sits at the max of 6 and "0" at the min
        // of 0, and day values are in minutes.
        StatsDayData<Float>(resources.getString(R.string.date_oclock)).also {
            it.yAxis.defValues = listOf("6", "5", "4", "3", "2", "1", "0")
            it.yAxis.defMax = 6f
            it.yAxis.defMin = 0f
            it.yAxis.values = listOf("6", "5", "4", "3", "2", "1", "0")
            it.yAxis.max = 6f
            it.yAxis.min = 0f
            it.yAxis.hint = resources.getString(R.string.unit_minute)
            statsDayDataState set it
        }

        StatsWeekData<Float>().also {
            it.yAxis.defValues = listOf("6", "5", "4", "3", "2", "1", "0")
            it.yAxis.defMax = 6f
            it.yAxis.defMin = 0f
            it.yAxis.defValues = listOf("6", "5", "4", "3", "2", "1", "0")
            it.yAxis.max = 6f
            it.yAxis.min = 0f
            it.yAxis.hint = resources.getString(R.string.unit_minute)
            statsWeekDataState set it
        }

        StatsMonthData<Float>(resources.getString(R.string.statistics_week)).also {
            // The month chart starts with an empty x-axis legend.
            it.xAxis.legend = HashMap()

            it.yAxis.defValues = listOf("6", "5", "4", "3", "2", "1", "0")
            it.yAxis.defMax = 6f
            it.yAxis.defMin = 0f
            it.yAxis.values = listOf("6", "5", "4", "3", "2", "1", "0")
            it.yAxis.max = 6f
            it.yAxis.min = 0f
            // Unlike the day and week charts, the month chart's y-axis unit is hours.
            it.yAxis.hint = resources.getString(R.string.unit_hour)
            statsMonthDataState set it
        }

        // Each mode change relabels the period first and then reloads, so the label matches the
        // new mode even before data arrives.
        viewModeState.observable.subscribe {
            updateTimePeriodValue(it)
            update()
        }.untilDestroy()
    }

    /**
     * The date is changed in place on the chart's time object, and the update overrides read it
     * again when they build a new load.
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

    override fun updateDay() {
        // Loads for hidden views are skipped, so only the visible chart subscribes to events.
        if (viewModeState.value == StatsViewMode.DAY_VIEW) {
            // The date is captured when the chain is built, so any later navigation needs a new
            // update() call to take effect.
            val dayDate = statsDayDataState.value.xAxis.time.date

            // With switchMap, a change of current baby drops the previous baby's event stream.
            // When there is no baby the stream is empty, so the chart keeps its last data.
            dayDataSubscription.set(babyService.currentBaby
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .switchMap { babyNullable ->
                        babyNullable
                                .toNullable()
                                ?.let {
                                    eventsService.getAllCryEventsForBaby(it.id)
                                }
                                ?: Flowable.empty()
                    }
                    .splitEventsByDays()
                    .subscribe {
                        statsDayDataState.value.apply {
                            data = filter.filterDayData(it, dayDate)
                            // The data object is changed in place, so setting it again re-emits it
                            // for observers to redraw.
                            statsDayDataState.set(this)
                            // The label is recomputed after each data emission as well as on a
                            // mode change.
                            updateTimePeriodValue(viewModeState.value)
                        }
                    })
        }
    }

    /**
     * Mirrors updateDay for the week chart, using the week filter.
     */
    override fun updateWeek() {
        if (viewModeState.value == StatsViewMode.WEEK_VIEW) {
            val weekDate = statsWeekDataState.value.xAxis.time.date

            weekDataSubscription.set(babyService.currentBaby
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .switchMap { babyNullable ->
                        babyNullable
                                .toNullable()
                                ?.let {
                                    eventsService.getAllCryEventsForBaby(it.id)
                                }
                                ?: Flowable.empty()
                    }
                    .splitEventsByDays()
                    .subscribe {
                        statsWeekDataState.value.apply {
                            data = filter.filterWeekData(it, weekDate)
                            statsWeekDataState.set(this)
                            updateTimePeriodValue(viewModeState.value)
                        }
                    })
        }
    }

    /**
     * Mirrors updateDay for the month chart, using the month filter.
     */
    override fun updateMonth() {
        if (viewModeState.value == StatsViewMode.MONTH_VIEW) {
            val monthDate = statsMonthDataState.value.xAxis.time.date

            monthDataSubscription.set(babyService.currentBaby
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .switchMap { babyNullable ->
                        babyNullable
                                .toNullable()
                                ?.let {
                                    eventsService.getAllCryEventsForBaby(it.id)
                                }
                                ?: Flowable.empty()
                    }
                    .splitEventsByDays()
                    .subscribe {
                        statsMonthDataState.value.apply {
                            data = filter.filterMonthData(it, monthDate)
                            statsMonthDataState.set(this)
                            updateTimePeriodValue(viewModeState.value)
                        }
                    })
        }
    }

    /**
     * Each event is passed to splitEventByDays, and the lambda rebuilds a CryEventEntity for each
     * piece with that piece's start and end times. The id, comment and predecessors are kept from
     * the original event. The resulting pieces are then flattened into a single list.
     */
    private fun Flowable<List<CryEventEntity>>.splitEventsByDays() =
            map {
                it.flatMap { event ->
                    event.splitEventByDays { startTime, endTime ->
                        CryEventEntity(id,
                                comment,
                                startTime,
                                endTime, predecessors)
                    }
                }
            }

    /**
     * The word "today" replaces the date string when the day chart is showing the current day.
     */
    override fun dayTimePeriod() =
            if (statsDayDataState.value.xAxis.time.isToday()) {
                resources.getString(R.string.entry_today)
            } else {
                statsDayDataState.value.xAxis.time.dayDisplayString()
            }

    override fun weekTimePeriod() =
            statsWeekDataState.value.xAxis.time.weekDisplayString()


    override fun monthTimePeriod() =
            statsMonthDataState.value.xAxis.time.monthDisplayString()


    /**
     * This screen has no year view, so it returns no period text.
     */
    override fun yearTimePeriod() = ""

}
