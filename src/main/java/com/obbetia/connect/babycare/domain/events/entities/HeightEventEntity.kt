/*
 * Models a height measurement taken at one instant; startTime is passed to EventEntity twice, for
 * both time arguments, and predecessors defaults to an empty list.
 */
package com.obbetia.connect.babycare.domain.events.entities

import org.threeten.bp.ZonedDateTime

class HeightEventEntity(
    id: String,
    val heightCentimeters: Float,
    comment: String,
    startTime: ZonedDateTime,
    val predecessors: List<HeightEventPredecessorMetadata> = emptyList(),
) : EventEntity(id, EventType.Height, comment, startTime, startTime) {

    /**
     * Snapshot of an earlier version: a Long start time plus that version's own height.
     */
    open class HeightEventPredecessorMetadata(
        id: String,
        startTimestamp: Long,
        val heightCentimeters: Float,
    ) : EventEntityPredecessor(id, startTimestamp)
}
