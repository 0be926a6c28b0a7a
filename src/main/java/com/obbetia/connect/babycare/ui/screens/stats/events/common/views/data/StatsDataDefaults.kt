/*
 * Contract for per-screen y-axis defaults: unit hint, range bounds and tick labels.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data

interface StatsDataDefaults {
    val unit: String
    val min: Float
    val max: Float
    val values: List<String>
}
