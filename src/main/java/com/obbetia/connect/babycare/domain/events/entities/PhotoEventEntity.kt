/*
 * Models a photo event holding an image URL, anchored at one instant because startTime fills both
 * EventEntity time arguments.
 */
package com.obbetia.connect.babycare.domain.events.entities

import org.threeten.bp.ZonedDateTime

class PhotoEventEntity(
    id: String,
    val imageUrl: String,
    comment: String,
    startTime: ZonedDateTime,
    val predecessors: List<PhotoEventPredecessorMetadata> = emptyList(),
) : EventEntity(id, EventType.Photo, comment, startTime, startTime) {

    /**
     * Predecessor snapshots record no imageUrl, only an id and a start time.
     */
    open class PhotoEventPredecessorMetadata(
        id: String,
        startTimestamp: Long,
    ) : EventEntityPredecessor(id, startTimestamp)
}
