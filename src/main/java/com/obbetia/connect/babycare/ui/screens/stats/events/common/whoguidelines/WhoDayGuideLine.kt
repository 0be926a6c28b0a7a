/*
 * Holds one day's min and max values with its day number and unit.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.common.whoguidelines

data class WhoDayGuideLine(
    val day: Int,
    val unit: String,
    val min: Float,
    val max: Float
)
