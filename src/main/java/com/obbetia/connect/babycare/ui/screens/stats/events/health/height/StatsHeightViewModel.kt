/*
 * Supplies the height repository and data filter to the shared long-period view model, and routes
 * each stats request to the filter method for the chosen period.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.height

import com.obbetia.connect.babycare.domain.events.entities.HeightEventEntity
import com.obbetia.connect.babycare.domain.events.repositories.HeightEventRepository
import com.obbetia.connect.babycare.ui.screens.stats.events.common.StatsBaseLongViewModel
import com.obbetia.connect.babycare.ui.screens.stats.events.common.StatsPeriod
import dagger.hilt.android.lifecycle.HiltViewModel
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject

@HiltViewModel
class StatsHeightViewModel @Inject constructor(
    heightEventRepository: HeightEventRepository,
    statsHeightDataFilter: StatsHeightDataFilter
) : StatsBaseLongViewModel<HeightEventEntity>(heightEventRepository, statsHeightDataFilter) {

    /**
     * Because it is used as an expression, the when must cover every StatsPeriod value; WEEK
     * returns nine values, MONTH five and YEAR twelve.
     */
    override fun dataFilter(eventList: List<HeightEventEntity>, date: ZonedDateTime, period: StatsPeriod) =
        when (period) {
            StatsPeriod.WEEK -> statsDataFilter.filterWeekData(eventList, date)
            StatsPeriod.MONTH -> statsDataFilter.filterMonthData(eventList, date)
            StatsPeriod.YEAR -> statsDataFilter.filterYearData(eventList, date)
        }
}
