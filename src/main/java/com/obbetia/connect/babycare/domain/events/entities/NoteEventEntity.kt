/*
 * Models a free-text note event whose content lives in the comment; startTime fills both
 * EventEntity time arguments.
 */
package com.obbetia.connect.babycare.domain.events.entities

import org.threeten.bp.ZonedDateTime

class NoteEventEntity(
    id: String,
    comment: String,
    startTime: ZonedDateTime,
    val predecessors: List<NoteEventPredecessorMetadata> = emptyList(),
) : EventEntity(id, EventType.Note, comment, startTime, startTime) {

    /**
     * Earlier versions keep only an id and a Long start time, since a note has no measured value.
     */
    open class NoteEventPredecessorMetadata(
        id: String,
        startTimestamp: Long,
    ) : EventEntityPredecessor(id, startTimestamp)
}
