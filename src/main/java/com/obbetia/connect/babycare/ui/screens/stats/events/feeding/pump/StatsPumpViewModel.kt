/*
 * Builds pump-session chart data for a day, week and month view, and each view keeps its own
 * cursor date in its state's xAxis.time. The next and previous methods move one cursor and then
 * call the matching update method, which reloads only while that period's view mode is selected. A
 * reload follows the current baby to its pump events and filters them for the cursor date with the
 * volume converter. It writes the result into the existing state object and sets that object again
 * so bound views redraw.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.feeding.pump

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.EventType
import com.obbetia.connect.babycare.domain.events.entities.PumpEventEntity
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

import org.threeten.bp.ZonedDateTime

class StatsPumpViewModel @Inject constructor(var filter: StatsPumpDataFilter,
                                             var resources: ResourcesProvider,
                                             private val babyService: BabyService,
                                             private val eventsService: EventsService) : StatsBaseShortViewModel(resources) {

    /**
     * Each state holds one long-lived data object. Reloads change its data and set it again rather
     * than creating a new object, so the cursor date and legend are kept across reloads.
     */
    val statsDayDataState: LibViewModel.State<StatsDayData<List<PumpEventEntity>>> = LibViewModel.State()
    val statsWeekDataState: LibViewModel.State<StatsWeekData<List<PumpEventEntity>>> = LibViewModel.State()
    val statsMonthDataState: LibViewModel.State<StatsMonthData<List<PumpEventEntity>>> = LibViewModel.State()

    private var dayDisposable: Disposable? = null
    private var weekDisposable: Disposable? = null
    private var monthDisposable: Disposable? = null

    init {
        // Day view is selected before the chart states are built and before the mode subscription
        // below is set up.
        viewModeState set StatsViewMode.DAY_VIEW

        categoryPicker.state set EventType.Pump

        // Setup StatsDayData
        statsDayDataState set StatsDayData<List<PumpEventEntity>>(resources.getString(R.string.date_oclock)).also {
            // The legend maps two theme colour attributes to the left and right breast labels, and
            // the week and month charts use the same pair.
            it.xAxis.legend = (hashMapOf(R.attr.colorPrimary to resources.getString(R.string.entry_left_breast),
                    R.attr.colorPrimaryDark to resources.getString(R.string.entry_right_breast)))
            // Defaults are built with the volume units converter and the same four float arguments
            // that all three charts use.
            it.setDefaults(StatsDataFloatDefaults.getScreenDefaults(
                    resources.unitsConverterCollection.volumeUnitsConverter,
                    0f, 6f, 0f, 6f))
        }

        // Setup StatsWeekData
        statsWeekDataState set StatsWeekData<List<PumpEventEntity>>().also {
            it.xAxis.legend = (hashMapOf(R.attr.colorPrimary to resources.getString(R.string.entry_left_breast),
                    R.attr.colorPrimaryDark to resources.getString(R.string.entry_right_breast)))
            it.setDefaults(StatsDataFloatDefaults.getScreenDefaults(
                    resources.unitsConverterCollection.volumeUnitsConverter,
                    0f, 6f, 0f, 6f))
        }

        // Setup StatsMonthData
        statsMonthDataState set StatsMonthData<List<PumpEventEntity>>(resources.getString(R.string.statistics_week)).also {
            it.xAxis.legend = (hashMapOf(R.attr.colorPrimary to resources.getString(R.string.entry_left_breast),
                    R.attr.colorPrimaryDark to resources.getString(R.string.entry_right_breast)))
            it.setDefaults(StatsDataFloatDefaults.getScreenDefaults(
                    resources.unitsConverterCollection.volumeUnitsConverter,
                    0f, 6f, 0f, 6f))
        }

        // Each view mode change updates the label for the new mode and then calls the base class
        // update().
        viewModeState.observable
                .subscribe {
                    updateTimePeriodValue(it)
                    update()
                }
                .untilDestroy()
    }

    /**
     * The cursor moves even when day view is not selected. In that case updateDay does nothing,
     * and the moved date stays for a later updateDay call.
     */
    override fun nextDay() {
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

    override fun updateDay() {
        if (viewModeState.value == StatsViewMode.DAY_VIEW) {
            // The cursor date is captured here, so this subscription keeps filtering for that
            // date. Moving the cursor starts a new subscription instead.
            val date: ZonedDateTime = statsDayDataState.value.xAxis.time.date
            // Disposing the previous reload keeps only one pipeline writing to the day state.
            // Otherwise, events filtered for an older date could overwrite the newer result.
            dayDisposable?.dispose()
            dayDisposable = babyService
                    .currentBaby
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .switchMap({
                        // switchMap drops the previous baby's event stream when the current baby
                        // changes. With no baby, the empty Flowable emits nothing, so the chart
                        // keeps its previous data.
                        it.toNullable()?.let { eventsService.getAllPumpEventsForBaby(it.id) } ?: Flowable.empty()
                    })
                    .subscribe({
                        // The filter receives the baby's full pump event list, the captured date
                        // and the volume converter. Its result replaces the data inside the
                        // existing state object.
                        statsDayDataState.value.data = filter.filterDayData(it, date, resources.unitsConverterCollection.volumeUnitsConverter)

                        // Setting the same, now changed, instance back is what pushes the new data
                        // to the bound day chart.
                        statsDayDataState set statsDayDataState.value
                        // The label is refreshed after each data emission, using whichever view
                        // mode is current at that moment.
                        updateTimePeriodValue(viewModeState.value)
                    })
                    .also { it.untilDestroy() }
        }
    }

    override fun updateWeek() {
        // Same flow as updateDay, but against the week cursor and filterWeekData, and it runs only
        // while week view is selected.
        if (viewModeState.value == StatsViewMode.WEEK_VIEW) {
            val date: ZonedDateTime = statsWeekDataState.value.xAxis.time.date
            weekDisposable?.dispose()
            weekDisposable = babyService
                    .currentBaby
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .switchMap({
                        it.toNullable()?.let { eventsService.getAllPumpEventsForBaby(it.id) } ?: Flowable.empty()
                    })
                    .subscribe({
                        statsWeekDataState.value.data = filter.filterWeekData(it, date, resources.unitsConverterCollection.volumeUnitsConverter)

                        statsWeekDataState set statsWeekDataState.value
                        updateTimePeriodValue(viewModeState.value)
                    })
                    .also { it.untilDestroy() }
        }
    }

    override fun updateMonth() {
        // Same flow as updateDay for the month cursor and filterMonthData, guarded by month view.
        if (viewModeState.value == StatsViewMode.MONTH_VIEW) {
            val date: ZonedDateTime = statsMonthDataState.value.xAxis.time.date
            monthDisposable?.dispose()
            monthDisposable = babyService
                    .currentBaby
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .switchMap({
                        it.toNullable()?.let { eventsService.getAllPumpEventsForBaby(it.id) } ?: Flowable.empty()
                    })
                    .subscribe({
                        statsMonthDataState.value.data = filter.filterMonthData(it, date, resources.unitsConverterCollection.volumeUnitsConverter)

                        statsMonthDataState set statsMonthDataState.value
                        updateTimePeriodValue(viewModeState.value)
                    })
                    .also { it.untilDestroy() }
        }
    }

    /**
     * No year state exists in this view model, so the year label is always empty.
     */
    override fun yearTimePeriod(): String = ""

    override fun monthTimePeriod(): String = statsMonthDataState.value.xAxis.time.monthDisplayString()

    override fun weekTimePeriod(): String = statsWeekDataState.value.xAxis.time.weekDisplayString()

    /**
     * Shows the localized today string when the day cursor is on the current date, and otherwise
     * the cursor's formatted day.
     */
    override fun dayTimePeriod(): String =
            if (statsDayDataState.value.xAxis.time.isToday()) resources.getString(R.string.entry_today) else statsDayDataState.value.xAxis.time.dayDisplayString()
}
