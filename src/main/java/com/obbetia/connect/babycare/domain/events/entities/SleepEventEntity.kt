/*
 * Models a sleep span: unlike the point-in-time events, it passes distinct startTime and endTime
 * to EventEntity.
 */
package com.obbetia.connect.babycare.domain.events.entities

import org.threeten.bp.ZonedDateTime

class SleepEventEntity(
    id: String,
    comment: String,
    startTime: ZonedDateTime,
    endTime: ZonedDateTime,
    val predecessors: List<SleepEventPredecessorMetadata> = emptyList(),
) : EventEntity(id, EventType.Sleep, comment, startTime, endTime) {

    /**
     * Snapshots store both bounds as Long timestamps, with endTimestamp declared here.
     */
    open class SleepEventPredecessorMetadata(
        id: String,
        startTimestamp: Long,
        val endTimestamp: Long,
    ) : EventEntityPredecessor(id, startTimestamp)
}
