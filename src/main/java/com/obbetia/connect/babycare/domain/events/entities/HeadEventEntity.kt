/*
 * Head circumference measurements are instant events, with startTime used for both ends;
 * predecessors keep a circumference and start timestamp and are empty by default.
 */
package com.obbetia.connect.babycare.domain.events.entities

import org.threeten.bp.ZonedDateTime

class HeadEventEntity(
    id: String,
    val circumferenceCentimeters: Float,
    comment: String,
    startTime: ZonedDateTime,
    val predecessors: List<HeadEventPredecessorMetadata> = emptyList(),
) : EventEntity(id, EventType.Head, comment, startTime, startTime) {

    open class HeadEventPredecessorMetadata(
        id: String, startTimestamp: Long, val circumferenceCentimeters: Float,
    ) : EventEntityPredecessor(id, startTimestamp)
}
