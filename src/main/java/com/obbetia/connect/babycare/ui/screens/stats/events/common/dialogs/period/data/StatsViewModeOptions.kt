/*
 * Selects which three view modes the dialog offers to pick.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.common.dialogs.period.data

enum class StatsViewModeOptions {
    DAY_WEEK_MONTH,
    WEEK_MONTH_YEAR
}
