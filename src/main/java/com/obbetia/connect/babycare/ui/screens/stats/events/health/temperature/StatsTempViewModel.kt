/*
 * Drives a temperature statistics screen with separate day, week and month charts. Each chart's
 * State is rebuilt in init with normal-range guidelines and default axis bounds in the user's
 * temperature unit. Mode changes and the next/prev navigation methods call update(); the
 * updateDay, updateWeek and updateMonth overrides each act only when their mode is current. When
 * they act, they subscribe to the current baby's temperature events, filter them for the chart's
 * date, convert each value with the temperature converter and republish the State. Period captions
 * are read from each chart's time object.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.temperature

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

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class StatsTempViewModel @Inject constructor(val filter:StatsTempDataFilter,
                                             val resources: ResourcesProvider,
                                             val babyService: BabyService,
                                             val eventsService: EventsService):
    StatsBaseShortViewModel(resources) {

    companion object {
        /**
         * Axis bounds handed to StatsDataFloatDefaults.getScreenDefaults. The imperial pair
         * matches the metric pair in Fahrenheit: 25 °C is 77 °F, and 43 °C is about 109.4 °F.
         */
        const val MIN_METRIC = 25f
        const val MAX_METRIC = 43f
        const val MIN_IMPERIAL = 77f
        const val MAX_IMPERIAL = 109f
    }

    /**
     * Placeholder value; init replaces it with an instance that has guidelines and defaults set.
     */
    val statsDayDataState = State(
        StatsDayData<Float>(
            resources.getString(R.string.date_oclock)
        )
    )

    val statsWeekDataState = State(
        StatsWeekData<Float>()
    )

    val statsMonthDataState = State(
        StatsMonthData<Float>(
            resources.getString(R.string.statistics_week)
        )
    )

    /**
     * One subscription handle per mode, so a reload can dispose the stream it replaces.
     */
    private var dayDisposable: Disposable? = null
    private var weekDisposable: Disposable? = null
    private var monthDisposable: Disposable? = null

    init {

        // The mode is set before the chart states are configured and before the mode observer
        // subscribes.
        viewModeState set StatsViewMode.DAY_VIEW

        categoryPicker.state set EventType.Temperature


        statsDayDataState set StatsDayData<Float>(
            resources.getString(R.string.date_oclock)
        ).apply {
            // The 36.5 to 37.5 band is passed through the temperature converter so it is in the
            // same unit as the converted data points.
            yAxis.maxStartGuideline = localizedValue(37.5f)
            yAxis.minStartGuideline = localizedValue(36.5f)
            yAxis.maxEndGuideline = localizedValue(37.5f)
            yAxis.minEndGuideline = localizedValue(36.5f)
            setDefaults(StatsDataFloatDefaults.getScreenDefaults(
                resources.unitsConverterCollection.temperatureUnitsConverter,
                MIN_METRIC, MAX_METRIC,
                MIN_IMPERIAL, MAX_IMPERIAL))

        }


        statsWeekDataState set StatsWeekData<Float>().apply {
            yAxis.maxStartGuideline = localizedValue(37.5f)
            yAxis.minStartGuideline = localizedValue(36.5f)
            yAxis.maxEndGuideline = localizedValue(37.5f)
            yAxis.minEndGuideline = localizedValue(36.5f)
            setDefaults(StatsDataFloatDefaults.getScreenDefaults(resources.unitsConverterCollection.temperatureUnitsConverter, MIN_METRIC, MAX_METRIC, MIN_IMPERIAL, MAX_IMPERIAL))
        }
        statsMonthDataState set StatsMonthData<Float>(
            resources.getString(R.string.statistics_week)).apply {
            yAxis.maxStartGuideline = localizedValue(37.5f)
            yAxis.minStartGuideline = localizedValue(36.5f)
            yAxis.maxEndGuideline = localizedValue(37.5f)
            yAxis.minEndGuideline = localizedValue(36.5f)
            setDefaults(StatsDataFloatDefaults.getScreenDefaults(resources.unitsConverterCollection.temperatureUnitsConverter, MIN_METRIC, MAX_METRIC, MIN_IMPERIAL, MAX_IMPERIAL))
        }

        // Every mode change refreshes the period caption and reloads data; the subscription is
        // released on destroy.
        viewModeState.observable.subscribe {
            updateTimePeriodValue(it)
            update()
        }.untilDestroy()
    }

    /**
     * Expects a metric input and returns it in the unit chosen by temperatureUnitsConverter.
     */
    private fun localizedValue(input:Float):Float{
        return resources.unitsConverterCollection.temperatureUnitsConverter.getLocalizedValue(input)
    }

    /**
     * Moves the shared time object in place and then reloads, so the new date is captured by
     * updateDay.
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

    /** UPDATE **/
    override fun updateDay() {
        if (viewModeState.value == StatsViewMode.DAY_VIEW) {
            // The date is captured once, so every emission of this subscription is filtered for
            // the same day until the next reload.
            val dayDate = statsDayDataState.value.xAxis.time.date
            // Disposes the earlier stream so a stale query cannot overwrite the newer day's data.
            dayDisposable?.dispose()
            dayDisposable = babyService
                .currentBaby
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap {
                    // With no current baby or no id, an empty Flowable is switched in and the
                    // chart keeps its previous data.
                    it.toNullable()?.id?.let { babyId ->
                        eventsService.getAllTemperatureEventsForBaby(babyId)
                    } ?: Flowable.empty()
                }
                .subscribe {
                // Filters first and converts after, so the filter works on stored values and only
                // the chart sees converted ones.
                statsDayDataState.value.data = filter.filterDayData(it, dayDate)
                    .map { number -> resources.unitsConverterCollection.temperatureUnitsConverter.getLocalizedValue(number) }
                // The data was changed on the existing instance, so the same object is set again
                // to publish the change.
                statsDayDataState set statsDayDataState.value
                // Refreshes the caption after each load, as the displayed date may have changed.
                updateTimePeriodValue(viewModeState.value)
            }.also { it.untilDestroy() }
        }
    }

    override fun updateWeek() {
        // Same flow as updateDay, using the week chart's date and filterWeekData.
        if (viewModeState.value == StatsViewMode.WEEK_VIEW) {
            val weekDate = statsWeekDataState.value.xAxis.time.date
            weekDisposable?.dispose()
            weekDisposable = babyService.currentBaby
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap {
                    it.toNullable()?.id?.let { babyId ->
                        eventsService.getAllTemperatureEventsForBaby(babyId)
                    } ?: Flowable.empty()
                }
                .subscribe {
                statsWeekDataState.value.data = filter.filterWeekData(it, weekDate)
                    .map { number -> resources.unitsConverterCollection.temperatureUnitsConverter.getLocalizedValue(number) }
                statsWeekDataState set statsWeekDataState.value
                updateTimePeriodValue(viewModeState.value)
            }.also { it.untilDestroy() }
        }
    }

    override fun updateMonth() {
        // Same flow as updateDay, using the month chart's date and filterMonthData.
        if (viewModeState.value == StatsViewMode.MONTH_VIEW) {
            val monthDate = statsMonthDataState.value.xAxis.time.date
            monthDisposable?.dispose()
            monthDisposable = babyService.currentBaby
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap {
                    it.toNullable()?.id?.let { babyId ->
                        eventsService.getAllTemperatureEventsForBaby(babyId)
                    } ?: Flowable.empty()
                }
                .subscribe {
                statsMonthDataState.value.data = filter.filterMonthData(it, monthDate)
                    .map { number -> resources.unitsConverterCollection.temperatureUnitsConverter.getLocalizedValue(number) }

                statsMonthDataState set statsMonthDataState.value
                updateTimePeriodValue(viewModeState.value)
            }.also { it.untilDestroy() }
        }
    }

    //Text
    override fun dayTimePeriod(): String {
        // The current day shows the localized "today" text instead of a formatted date.
        return if (statsDayDataState.value.xAxis.time.isToday()) {
            resources.getString(R.string.entry_today)
        } else {
            statsDayDataState.value.xAxis.time.dayDisplayString()
        }
    }

    override fun weekTimePeriod() : String {
        return statsWeekDataState.value.xAxis.time.weekDisplayString()
    }

    override fun monthTimePeriod(): String {
        return statsMonthDataState.value.xAxis.time.monthDisplayString()
    }

    override fun yearTimePeriod(): String {
        // No year chart is kept here, so the year caption is always empty.
        return ""
    }
}
