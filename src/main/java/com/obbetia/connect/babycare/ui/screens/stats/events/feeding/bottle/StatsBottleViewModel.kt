/*
 * Builds the bottle-feeding statistics charts for one day, one week or one month, using the
 * current baby's bottle events. Each period has its own observable data object and disposable. A
 * change of view mode, or moving a period's date forward or back, leads to update() in the base
 * class. Each updateX method reacts only while its own view mode is active. It re-queries the
 * events, filters them for the period's date, converts them into localized volume values and sets
 * the same data object on its state again.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.feeding.bottle

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.BottleEventEntity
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
 * The view mode is set to day and the category to Bottle in the constructor, so a new instance
 * opens on the day chart.
 */
class StatsBottleViewModel @Inject constructor(
    val filter: StatsBottleDataFilter,
    val resources: ResourcesProvider,
    private val babyService: BabyService,
    private val eventsService: EventsService
) : StatsBaseShortViewModel(
    resources
) {
    /**
     * These start as plain data objects with axis labels. The init block replaces them with copies
     * that carry the volume-unit defaults.
     */
    val statsDayDataState = LibViewModel.State(StatsDayData<Float>(resources.getString(R.string.date_oclock)))
    val statsWeekDataState = LibViewModel.State(StatsWeekData<Float>())
    val statsMonthDataState = LibViewModel.State(StatsMonthData<Float>(resources.getString(R.string.statistics_week)))

    /**
     * Each one holds the live subscription for one period, so that a new query for that period can
     * cancel the previous one first.
     */
    private var dayDisposable: Disposable? = null
    private var weekDisposable: Disposable? = null
    private var monthDisposable: Disposable? = null

    init {
        set(viewModeState, StatsViewMode.DAY_VIEW)
        set(categoryPicker.state, EventType.Bottle)

        // All three periods get screen defaults built from the same volume converter and the same
        // bounds, so their charts share a scale setup.
        val dayData = StatsDayData<Float>(resources.getString(R.string.date_oclock))
        dayData.setDefaults(StatsDataFloatDefaults.getScreenDefaults(
            (resources.unitsConverterCollection.volumeUnitsConverter),
            0f,
            6f,
            0f,
            6f
        ))

        set(statsDayDataState, dayData)

        val weekData = StatsWeekData<Float>()
        weekData.setDefaults(StatsDataFloatDefaults.getScreenDefaults(
            (resources.unitsConverterCollection.volumeUnitsConverter),
            0f,
            6f,
            0f,
            6f
        ))
        set(statsWeekDataState, weekData)

        val monthData = StatsMonthData<Float>(resources.getString(R.string.statistics_week))
        monthData.setDefaults(StatsDataFloatDefaults.getScreenDefaults(
            (resources.unitsConverterCollection.volumeUnitsConverter),
            0f,
            6f,
            0f,
            6f
        ))
        set(statsMonthDataState, monthData)

        // On every view-mode change, the period label is refreshed before update() runs. The
        // subscription is tied to the view model's lifetime.
        viewModeState.observable.subscribe {
            updateTimePeriodValue(it)
            update()
        }.untilDestroy()
    }


    /**
     * These navigation methods change the date held in the chart's own x-axis time object and then
     * call update(). The next query reads its date from that object.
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
     * If the view mode is anything other than day, this does nothing, so a hidden day chart issues
     * no query.
     */
    override fun updateDay() {
        if (viewModeState.value == StatsViewMode.DAY_VIEW) {
            // The date is read once, when the subscription is built. Later date changes take
            // effect only when updateDay runs again.
            val dayDate = statsDayDataState.value.xAxis.time.date
            // Each call disposes the previous subscription and starts a new one. Results are
            // written into the existing day data object, which is then set on the state again so
            // observers see the change.
            dayDisposable?.dispose()
            // switchMap drops the events stream of a baby that was replaced as current. It then
            // follows only the new baby's events.
            babyService.currentBaby
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap {
                    // With no current baby, an empty Flowable emits nothing, so the chart keeps
                    // whatever data it last held.
                    it.toNullable()?.let {
                        eventsService.getAllBottleEventsForBaby(
                            it.id
                        )
                    } ?: Flowable.empty()
                }
                .subscribe { bottleEvents: List<BottleEventEntity> ->
                    statsDayDataState.value.data =
                                    filter.filterDayData(bottleEvents, dayDate).map {
                                        // Each filtered value is passed through the volume
                                        // converter, so the chart shows amounts in the user's
                                        // chosen unit.
                                        resources.unitsConverterCollection.volumeUnitsConverter.getLocalizedValue(
                                            it
                                        )
                                    }
                            set(statsDayDataState, statsDayDataState.value)
                    // The period label is refreshed after every emission, because it depends on
                    // the date shown, for example whether that date is today.
                    updateTimePeriodValue(viewModeState.value)
                }.also { dayDisposable = it }.untilDestroy()
        }
    }

    /**
     * This mirrors updateDay for the week chart. It runs only while the view mode is week, and it
     * reads the week date once per subscription.
     */
    override fun updateWeek() {
        if (viewModeState.value == StatsViewMode.WEEK_VIEW) {
            val weekDate = statsWeekDataState.value.xAxis.time.date
            // Disposing the previous week subscription first keeps a stale query from overwriting
            // the newly chosen week's data.
            weekDisposable?.dispose()
            babyService.currentBaby
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap {
                    it.toNullable()?.let {
                        eventsService.getAllBottleEventsForBaby(
                            it.id
                        )
                    } ?: Flowable.empty()
                }
                .subscribe { bottleEvents: List<BottleEventEntity> ->
                    statsWeekDataState.value.data =
                            filter.filterWeekData(bottleEvents, weekDate).map {
                                resources.unitsConverterCollection.volumeUnitsConverter.getLocalizedValue(
                                    it
                                )
                            }
                    set(statsWeekDataState, statsWeekDataState.value)
                    updateTimePeriodValue(viewModeState.value)
                }.also { weekDisposable = it }.untilDestroy()
        }
    }

    /**
     * Same as the week flow, but for the month chart. The results are written into the existing
     * month data object and set on its state again.
     */
    override fun updateMonth() {
        if (viewModeState.value == StatsViewMode.MONTH_VIEW) {
            val monthDate = statsMonthDataState.value.xAxis.time.date
            monthDisposable?.dispose()
            babyService.currentBaby
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap {
                    it.toNullable()?.let {
                        eventsService.getAllBottleEventsForBaby(
                            it.id
                        )
                    } ?: Flowable.empty()
                }
                .subscribe { bottleEvents: List<BottleEventEntity> ->
                    statsMonthDataState.value.data =
                            filter.filterMonthData(bottleEvents, monthDate).map {
                                resources.unitsConverterCollection.volumeUnitsConverter.getLocalizedValue(
                                    it
                                )
                            }
                    set(statsMonthDataState, statsMonthDataState.value)
                    updateTimePeriodValue(viewModeState.value)
                }.also { monthDisposable = it }.untilDestroy()
        }
    }

    /**
     * The today string is used when the displayed day is the current day. Any other day uses the
     * time object's own formatted day.
     */
    override fun dayTimePeriod(): String {
        return if (statsDayDataState.value.xAxis.time.isToday()) {
            resources.getString(R.string.entry_today)
        } else statsDayDataState.value.xAxis.time.dayDisplayString()
    }

    override fun weekTimePeriod(): String {
        return statsWeekDataState.value.xAxis.time.weekDisplayString()
    }

    override fun monthTimePeriod(): String {
        return statsMonthDataState.value.xAxis.time.monthDisplayString()
    }

    /**
     * This class holds no year data state, so the year period has no date to format here.
     */
    override fun yearTimePeriod(): String {
        return ""
    }
}
