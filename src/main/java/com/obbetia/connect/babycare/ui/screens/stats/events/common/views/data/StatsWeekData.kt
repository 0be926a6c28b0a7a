package com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data

/**
 * The week's x labels come from xAxis.time (days of the month and of the week), so no values are
 * set here.
 */
class StatsWeekData<T> : StatsData<T>()
