/*
 * An appointment is an instant event: startTime is passed as both its start and end.
 */
package com.obbetia.connect.babycare.domain.events.entities

import org.threeten.bp.ZonedDateTime

class AppointmentEventEntity(
    id: String,
    val title: String,
    comment: String,
    startTime: ZonedDateTime,
) : EventEntity(id, EventType.Appointment, comment, startTime, startTime)
