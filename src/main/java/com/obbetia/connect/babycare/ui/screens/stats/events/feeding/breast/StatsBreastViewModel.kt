/*
 * Drives the breast-feeding statistics screen, keeping one chart state each for the day, week and
 * month views. The init block gives each chart a left/right breast legend and a 0–60 minute axis,
 * starts in day view, and reacts to view-mode changes by refreshing the period text and calling
 * update(). Each update method subscribes to the current baby's breast events, splits every event
 * into per-day pieces, and filters them for the date shown on its chart. The next/prev methods
 * move that chart's date and reload it. The three disposables make sure each mode has at most one
 * live query.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.feeding.breast

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.BreastEventEntity
import com.obbetia.connect.babycare.domain.events.entities.EventType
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
import javax.inject.Inject

/**
 * Exposes filter and resources publicly, while the baby and event services stay private to the
 * loading pipelines below.
 */
class StatsBreastViewModel @Inject constructor(
    val filter: StatsBreastDataFilter,
    val resources: ResourcesProvider,
    private val babyService: BabyService,
    private val eventsService: EventsService
) : StatsBaseShortViewModel(resources) {

    /**
     * Starts with a bare chart state, which the init block replaces with a fully configured one
     * before anything subscribes.
     */
    val statsDayDataState: LibViewModel.State<StatsDayData<List<BreastEventEntity>>> =
        LibViewModel.State(StatsDayData(resources.getString(R.string.date_oclock)))
    val statsWeekDataState: LibViewModel.State<StatsWeekData<List<BreastEventEntity>>> =
        LibViewModel.State(StatsWeekData())
    val statsMonthDataState: LibViewModel.State<StatsMonthData<List<BreastEventEntity>>> =
        LibViewModel.State(StatsMonthData(resources.getString(R.string.statistics_week)))

    /**
     * Each field holds the live subscription for one mode, so that mode's update method can cancel
     * the previous query before starting a new one.
     */
    private var dayDisposable: Disposable? = null
    private var weekDisposable: Disposable? = null
    private var monthDisposable: Disposable? = null

    init {
        // The mode is set before the observer below is attached, so the first refresh runs in day
        // view.
        viewModeState.set(StatsViewMode.DAY_VIEW)
        categoryPicker.state.set(EventType.Breast)
        statsDayDataState.set(
            StatsDayData<List<BreastEventEntity>>(resources.getString(R.string.date_oclock)).apply {
                // Maps theme colour attributes to the left and right breast labels, so each side
                // is drawn in its own colour.
                xAxis.legend = hashMapOf(
                    R.attr.colorPrimary to resources.getString(R.string.entry_left_breast),
                    R.attr.colorPrimaryDark to resources.getString(R.string.entry_right_breast)
                )
                // Seven labels from 60 down to 0 split the axis into six steps of 10 minutes each.
                yAxis.defValues = listOf("60", "50", "40", "30", "20", "10", "0")
                // The default and current axis bounds are set to the same values, so the chart
                // opens on the fixed 0–60 minute range.
                yAxis.defMax = 60f
                yAxis.defMin = 0f
                yAxis.values = listOf("60", "50", "40", "30", "20", "10", "0")
                yAxis.max = 60f
                yAxis.min = 0f
                yAxis.hint = resources.getString(R.string.unit_minute)
            }
        )
        // Uses the same legend and 0–60 minute axis as the day chart, but with no x-axis label
        // string passed in.
        statsWeekDataState.set(StatsWeekData<List<BreastEventEntity>>().apply {
            xAxis.legend = hashMapOf(
                R.attr.colorPrimary to resources.getString(R.string.entry_left_breast),
                R.attr.colorPrimaryDark to resources.getString(R.string.entry_right_breast)
            )
            yAxis.defValues = listOf("60", "50", "40", "30", "20", "10", "0")
            yAxis.defMax = 60f
            yAxis.defMin = 0f
            yAxis.values = listOf("60", "50", "40", "30", "20", "10", "0")
            yAxis.max = 60f
            yAxis.min = 0f
            yAxis.hint = resources.getString(R.string.unit_minute)
        })
        statsMonthDataState.set(
            StatsMonthData<List<BreastEventEntity>>(resources.getString(R.string.statistics_week)).apply {
                xAxis.legend = hashMapOf(
                    R.attr.colorPrimary to resources.getString(R.string.entry_left_breast),
                    R.attr.colorPrimaryDark to resources.getString(R.string.entry_right_breast)
                )
                yAxis.defValues = listOf("60", "50", "40", "30", "20", "10", "0")
                yAxis.defMax = 60f
                yAxis.defMin = 0f
                yAxis.values = listOf("60", "50", "40", "30", "20", "10", "0")
                yAxis.max = 60f
                yAxis.min = 0f
                yAxis.hint = resources.getString(R.string.unit_minute)
            }
        )
        // Each new view mode first refreshes the period text and then reloads data through
        // update(). The subscription is tied to the view model's lifetime.
        viewModeState.observable.subscribe {
            updateTimePeriodValue(it)
            update()
        }.untilDestroy()
    }

    override fun nextDay() {
        // Moves the date held by the chart's own time object, which updateDay then reads when it
        // builds its query.
        statsDayDataState.value.xAxis.time.nextDay()
        updateDay()
    }

    override fun prevDay() {
        statsDayDataState.value.xAxis.time.prevDay()
        updateDay()
    }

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

    /**
     * Does nothing unless day view is active, so moving the day date in another mode only changes
     * the date until this method runs again in day view.
     */
    override fun updateDay() {
        if (viewModeState.value == StatsViewMode.DAY_VIEW) {
            // The date is captured once here, so a running subscription keeps filtering by that
            // date. Navigation has to call this method again to switch dates.
            val date = statsDayDataState.value.xAxis.time.date
            // Cancels the earlier query, so a subscription for an older date cannot overwrite the
            // chart after the new one starts.
            dayDisposable?.dispose()
            // switchMap drops the events stream of a previous baby whenever currentBaby emits.
            // When no baby is present, the empty Flowable emits nothing, so the chart keeps
            // whatever data it had.
            dayDisposable = babyService.currentBaby
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap { babyOptional ->
                    babyOptional.toNullable()?.let { baby ->
                        eventsService.getAllBreastEventsForBaby(baby.id)
                    } ?: Flowable.empty()
                }
                .map {
                    ArrayList<BreastEventEntity>().let { result ->
                        for (current: BreastEventEntity in it) {
                            // The lambda builds each piece from its start and end, copying id,
                            // side, comment and predecessors from the event it is called on.
                            // Pieces from all events are appended in input order into one list.
                            result.addAll(current.splitEventByDays { start, end ->
                                BreastEventEntity(
                                    id = id,
                                    side = side,
                                    comment = comment,
                                    startTime = start,
                                    endTime = end,
                                    predecessors = predecessors
                                )
                            })
                        }
                        result
                    }
                }
                .subscribe {
                    // The chart's data is replaced in place, and the same object is then passed
                    // back to set so the state publishes the change.
                    statsDayDataState.value.data = filter.filterDayData(it, date)
                    statsDayDataState.set(statsDayDataState.value)
                    // The period text is refreshed after each delivery, using whichever mode is
                    // current at that moment.
                    updateTimePeriodValue(viewModeState.value as StatsViewMode)
                }.also { it.untilDestroy() }
        }
    }

    /**
     * Works like updateDay, but only in week view, and it filters with filterWeekData against the
     * week chart's date.
     */
    override fun updateWeek() {
        if (viewModeState.value == StatsViewMode.WEEK_VIEW) {
            // Captured once per call, so later week navigation only takes effect through a new
            // call.
            val date = statsWeekDataState.value.xAxis.time.date
            weekDisposable?.dispose()
            weekDisposable = babyService.currentBaby
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap { babyOptional ->
                    babyOptional.toNullable()?.let { baby ->
                        eventsService.getAllBreastEventsForBaby(baby.id)
                    } ?: Flowable.empty()
                }
                .map {
                    ArrayList<BreastEventEntity>().let { result ->
                        for (current: BreastEventEntity in it) {
                            // Splits events into daily pieces the same way as the day view, so a
                            // session that runs past midnight counts toward both days.
                            result.addAll(current.splitEventByDays { start, end ->
                                BreastEventEntity(
                                    id = id,
                                    side = side,
                                    comment = comment,
                                    startTime = start,
                                    endTime = end,
                                    predecessors = predecessors
                                )
                            })
                        }
                        result
                    }
                }
                .subscribe {
                    // Updates only the week chart. The day and month states keep their last data.
                    statsWeekDataState.value.data = filter.filterWeekData(it, date)
                    statsWeekDataState.set(statsWeekDataState.value)
                    updateTimePeriodValue(viewModeState.value as StatsViewMode)
                }.also { it.untilDestroy() }
        }
    }

    /**
     * Works like updateDay, but only in month view, and it filters with filterMonthData against
     * the month chart's date.
     */
    override fun updateMonth() {
        if (viewModeState.value == StatsViewMode.MONTH_VIEW) {
            val date = statsMonthDataState.value.xAxis.time.date
            // Disposing the earlier month query keeps at most one month subscription writing into
            // statsMonthDataState.
            monthDisposable?.dispose()
            monthDisposable = babyService.currentBaby
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap { babyOptional ->
                    babyOptional.toNullable()?.let { baby ->
                        eventsService.getAllBreastEventsForBaby(baby.id)
                    } ?: Flowable.empty()
                }
                .map {
                    ArrayList<BreastEventEntity>().let { result ->
                        for (current: BreastEventEntity in it) {
                            // Each event is split into daily pieces with the same copied fields
                            // before the month filter groups them.
                            result.addAll(current.splitEventByDays { start, end ->
                                BreastEventEntity(
                                    id = id,
                                    side = side,
                                    comment = comment,
                                    startTime = start,
                                    endTime = end,
                                    predecessors = predecessors
                                )
                            })
                        }
                        result
                    }
                }
                .subscribe {
                    // The month result replaces only the month chart's data, then set republishes
                    // that same object.
                    statsMonthDataState.value.data = filter.filterMonthData(it, date)
                    statsMonthDataState.set(statsMonthDataState.value)
                    updateTimePeriodValue(viewModeState.value as StatsViewMode)
                }.also { it.untilDestroy() }
        }
    }

    override fun dayTimePeriod(): String {
        // Shows the "today" string when the chart date is today, and the time object's own
        // formatted day otherwise.
        return if (statsDayDataState.value.xAxis.time.isToday()) {
            resources.getString(R.string.entry_today)
        } else {
            statsDayDataState.value.xAxis.time.dayDisplayString()
        }
    }

    override fun weekTimePeriod(): String {
        // The week and month labels come straight from their chart's time object, so they follow
        // the dates changed by the navigation methods.
        return statsWeekDataState.value.xAxis.time.weekDisplayString()
    }

    override fun monthTimePeriod(): String {
        return statsMonthDataState.value.xAxis.time.monthDisplayString()
    }

    /**
     * Returns an empty string for the year period.
     */
    override fun yearTimePeriod(): String {
        return ""
    }
}
