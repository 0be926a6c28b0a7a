/*
 * Diaper changes are instant events, with startTime serving as both ends, though each predecessor
 * entry still stores an endTimestamp beside its Content.
 */
package com.obbetia.connect.babycare.domain.events.entities

import org.threeten.bp.ZonedDateTime

class DiapersEventEntity(
    id: String,
    val content: Content,
    comment: String,
    startTime: ZonedDateTime,
    val predecessors: List<DiapersEventPredecessorMetadata> = emptyList(),
) : EventEntity(id, EventType.Diapers, comment, startTime, startTime) {

    /**
     * Both is its own value, not a combination of Urine and Stool flags.
     */
    enum class Content {
        Urine,
        Stool,
        Both
    }

    open class DiapersEventPredecessorMetadata(
        id: String, startTimestamp: Long, val endTimestamp: Long, val content: Content,
    ) : EventEntityPredecessor(id, startTimestamp)
}
