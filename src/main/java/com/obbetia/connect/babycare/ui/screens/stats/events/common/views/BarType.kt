/*
 * Enumerates the two bar types, POINTS and SAUSAGES, for stats views.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.common.views

enum class BarType {
    POINTS,
    SAUSAGES
}
