/*
 * Breast feeds span startTime to endTime and record a Side; each predecessor entry keeps its own
 * start and end timestamps and side, and there are none by default.
 */
package com.obbetia.connect.babycare.domain.events.entities

import org.threeten.bp.ZonedDateTime

class BreastEventEntity(
    id: String,
    val side: Side,
    comment: String,
    startTime: ZonedDateTime,
    endTime: ZonedDateTime,
    val predecessors: List<BreastEventPredecessorMetadata> = emptyList(),
) : EventEntity(id, EventType.Breast, comment, startTime, endTime) {

    enum class Side {
        Left,
        Right
    }

    open class BreastEventPredecessorMetadata(
        id: String, startTimestamp: Long, val endTimestamp: Long, val side: Side,
    ) : EventEntityPredecessor(id, startTimestamp)
}
