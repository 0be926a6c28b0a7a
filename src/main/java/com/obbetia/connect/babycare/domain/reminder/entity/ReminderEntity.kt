/*
 * Immutable reminder record with start millis, hour-and-minute interval, message and active flag.
 */
package com.obbetia.connect.babycare.domain.reminder.entity

data class ReminderEntity(
    val id: String,
    val startTimeMillis: Long,
    val intervalHrs: Int,
    val intervalMin: Int,
    val message: String,
    val active: Boolean
)
