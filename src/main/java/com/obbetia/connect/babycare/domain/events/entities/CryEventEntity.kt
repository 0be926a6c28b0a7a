/*
 * Cry events span startTime to endTime and carry no value beyond the comment; predecessors record
 * start and end timestamps and are empty by default.
 */
package com.obbetia.connect.babycare.domain.events.entities

import org.threeten.bp.ZonedDateTime

class CryEventEntity(
    id: String,
    comment: String,
    startTime: ZonedDateTime,
    endTime: ZonedDateTime,
    val predecessors: List<CryEventPredecessorMetadata> = emptyList(),
) : EventEntity(id, EventType.Cry, comment, startTime, endTime) {

    open class CryEventPredecessorMetadata(
        id: String, startTimestamp: Long, val endTimestamp: Long,
    ) : EventEntityPredecessor(id, startTimestamp)
}
