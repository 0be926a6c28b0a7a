/*
 * View modes whose integer codes serve as the dialog's result codes.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.common.dialogs.period.data

enum class StatsViewMode(val mode: Int) {
    DAY_VIEW(0),
    WEEK_VIEW(1),
    MONTH_VIEW(2),
    YEAR_VIEW(3);
}
