/*
 * Base for the typed events; instant kinds pass the same time as startTime and endTime.
 */
package com.obbetia.connect.babycare.domain.events.entities

import org.threeten.bp.ZonedDateTime

open class EventEntity(
    val id: String,
    val type: EventType,
    val comment: String,
    val startTime: ZonedDateTime,
    val endTime: ZonedDateTime,
)
