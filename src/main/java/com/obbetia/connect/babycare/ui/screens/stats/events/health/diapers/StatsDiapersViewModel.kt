/*
 * Drives the diaper statistics charts, keeping one chart state each for the day, week and month
 * views. At construction it sets the diaper legend and y-axis scale on each state. The navigation
 * methods move the x-axis time of the matching state and call update(). Each per-period load runs
 * only while its view mode is active. It cancels that period's previous subscription, follows the
 * current baby's diaper events, filters them through StatsDiapersDataFilter for the captured date,
 * and writes the result back into the same state object.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.diapers

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.DiapersEventEntity
import com.obbetia.connect.babycare.domain.events.entities.EventType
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
 * filter and resources are public vals, while babyService and eventsService are used only inside
 * the three load pipelines below.
 */
class StatsDiapersViewModel @Inject constructor(
    val filter: StatsDiapersDataFilter,
    val resources: ResourcesProvider,
    private val babyService: BabyService,
    private val eventsService: EventsService
) : StatsBaseShortViewModel(resources) {

    /**
     * Property initializers run before init, so these plain chart objects exist briefly and are
     * then replaced in init by fully configured ones.
     */
    val statsDayDataState = LibViewModel.State(
        StatsDayData<List<DiapersEventEntity>>(
            dateHeader = resources.getString(R.string.date_oclock)
        )
    )
    val statsWeekDataState = LibViewModel.State(StatsWeekData<List<DiapersEventEntity>>())
    val statsMonthDataState = LibViewModel.State(
        StatsMonthData<List<DiapersEventEntity>>(
            labelXAxis = resources.getString(R.string.statistics_week)
        )
    )

    /**
     * Holds the latest subscription per period so a new load can dispose it first; otherwise an
     * older subscription would keep writing data filtered for a stale date into the same state.
     */
    private var dayDisposable: Disposable? = null
    private var weekDisposable: Disposable? = null
    private var monthDisposable: Disposable? = null

    init {
        // Starts the screen in day view and selects the diaper category in the inherited picker.
        viewModeState.consumer.accept(StatsViewMode.DAY_VIEW)
        categoryPicker.state set EventType.Diapers

        statsDayDataState set StatsDayData<List<DiapersEventEntity>>(
            dateHeader = resources.getString(R.string.date_oclock)
        ).apply {
            // Maps theme colour attributes to labels for urine, stool and both; the same three
            // entries are set on the week and month charts so all views colour each kind alike.
            xAxis.legend = hashMapOf(
                R.attr.colorPrimary to resources.getString(R.string.entry_diapers_urine),
                R.attr.colorPrimaryDark to resources.getString(R.string.entry_diapers_stool),
                R.attr.colorUrineAndStool to resources.getString(R.string.entry_diapers_both)
            )

            // The day chart's y-axis gets seven empty labels and an empty hint, so no numeric
            // scale text is shown for it.
            yAxis.defValues = listOf(
                "",
                "",
                "",
                "",
                "",
                "",
                ""
            )
            yAxis.defMax = 6f
            yAxis.defMin = 0f
            yAxis.values = listOf(
                "",
                "",
                "",
                "",
                "",
                "",
                ""
            )
            yAxis.max = 7f
            yAxis.min = 0f
            yAxis.hint = ""
        }

        statsWeekDataState set StatsWeekData<List<DiapersEventEntity>>().apply {
            xAxis.legend = hashMapOf(
                R.attr.colorPrimary to resources.getString(R.string.entry_diapers_urine),
                R.attr.colorPrimaryDark to resources.getString(R.string.entry_diapers_stool),
                R.attr.colorUrineAndStool to resources.getString(R.string.entry_diapers_both)
            )
            // Seven labels from 12 down to 0 in steps of 2 match min 0 and max 12, so each
            // gridline stands for 2 events; the month chart uses the same scale.
            yAxis.defValues = listOf("12", "10", "8", "6", "4", "2", "0")
            yAxis.defMax = 12f
            yAxis.defMin = 0f
            yAxis.values = listOf("12", "10", "8", "6", "4", "2", "0")
            yAxis.max = 12f
            yAxis.min = 0f
            yAxis.hint = resources.getString(R.string.stats_count)
        }

        statsMonthDataState set StatsMonthData<List<DiapersEventEntity>>(
            labelXAxis = resources.getString(R.string.statistics_week)
        ).apply {
            xAxis.legend = hashMapOf(
                R.attr.colorPrimary to resources.getString(R.string.entry_diapers_urine),
                R.attr.colorPrimaryDark to resources.getString(R.string.entry_diapers_stool),
                R.attr.colorUrineAndStool to resources.getString(R.string.entry_diapers_both)
            )
            yAxis.defValues = listOf("12", "10", "8", "6", "4", "2", "0")
            yAxis.defMax = 12f
            yAxis.defMin = 0f
            yAxis.values = listOf("12", "10", "8", "6", "4", "2", "0")
            yAxis.max = 12f
            yAxis.min = 0f
            yAxis.hint = resources.getString(R.string.stats_count)
        }

        // On every view mode change, this refreshes the period label and then reloads;
        // untilDestroy ties the subscription to the view model's lifetime.
        viewModeState.observable.subscribe { viewMode ->
            updateTimePeriodValue(viewMode)
            update()
        }.untilDestroy()
    }

    /**
     * The time object is mutated in place without re-setting the state, so the new period reaches
     * observers only through the data reload triggered by update().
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
        // When another mode is active, nothing happens, and any earlier day subscription is left
        // running.
        if (viewModeState.value == StatsViewMode.DAY_VIEW) {
            // The date is captured once, so every later emission is filtered against this day;
            // moving to another day calls this method again, which replaces the subscription.
            val dayDate = statsDayDataState.value.xAxis.time.date
            dayDisposable?.dispose()

            // switchMap drops the event stream of a previous baby when the current baby changes.
            // An absent baby yields Flowable.empty(), so no data is emitted and the chart keeps
            // its last data.
            babyService.currentBaby
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap { babyEntity ->
                    babyEntity.toNullable()?.let { eventsService.getAllDiapersEventsForBaby(it.id) } ?: Flowable.empty()
                }
                .subscribe { events ->
                    statsDayDataState.value.data = filter.filterDayData(
                        events,
                        dayDate
                    )
                    // Re-setting the same mutated object is how the newly filtered data is pushed
                    // through the state.
                    statsDayDataState set statsDayDataState.value

                    // The period label is recomputed after each emission, so it stays in step with
                    // the data shown.
                    updateTimePeriodValue(viewModeState.value)
                }.also { dayDisposable = it }.untilDestroy()
        }
    }

    /**
     * Mirrors updateDay but uses the week state, its own disposable and filterWeekData.
     */
    override fun updateWeek() {
        if (viewModeState.value == StatsViewMode.WEEK_VIEW) {
            val weekDate = statsWeekDataState.value.xAxis.time.date
            weekDisposable?.dispose()

            babyService.currentBaby
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap { babyEntity ->
                    babyEntity.toNullable()?.let { eventsService.getAllDiapersEventsForBaby(it.id) } ?: Flowable.empty()
                }
                .subscribe { events ->
                    statsWeekDataState.value.data = filter.filterWeekData(
                        events,
                        weekDate
                    )
                    statsWeekDataState set statsWeekDataState.value

                    updateTimePeriodValue(viewModeState.value)
                }.also { weekDisposable = it }.untilDestroy()
        }
    }

    /**
     * Mirrors updateDay but uses the month state, its own disposable and filterMonthData.
     */
    override fun updateMonth() {
        if (viewModeState.value == StatsViewMode.MONTH_VIEW) {
            val monthDate = statsMonthDataState.value.xAxis.time.date
            monthDisposable?.dispose()

            babyService.currentBaby
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap { babyEntity ->
                    babyEntity.toNullable()?.let { eventsService.getAllDiapersEventsForBaby(it.id) } ?: Flowable.empty()
                }
                .subscribe { events ->
                    statsMonthDataState.value.data = filter.filterMonthData(
                        events,
                        monthDate
                    )
                    statsMonthDataState set statsMonthDataState.value

                    updateTimePeriodValue(viewModeState.value)
                }.also { monthDisposable = it }.untilDestroy()
        }
    }

    /**
     * Shows the localized "today" string when the day state's time is today, and the formatted day
     * otherwise.
     */
    override fun dayTimePeriod(): String {
        return if (statsDayDataState.value.xAxis.time.isToday()) {
            resources.getString(R.string.entry_today)
        } else {
            statsDayDataState.value.xAxis.time.dayDisplayString()
        }
    }

    /**
     * Formatting is delegated to the week state's x-axis time, which the navigation methods move.
     */
    override fun weekTimePeriod(): String {
        return statsWeekDataState.value.xAxis.time.weekDisplayString()
    }

    override fun monthTimePeriod(): String {
        return statsMonthDataState.value.xAxis.time.monthDisplayString()
    }

    /**
     * No year chart state exists here, so the year label is always empty.
     */
    override fun yearTimePeriod(): String {
        return ""
    }
}
