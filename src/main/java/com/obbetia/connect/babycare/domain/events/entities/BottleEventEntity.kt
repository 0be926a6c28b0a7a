/*
 * Bottle feeds are instant events, with startTime used as both ends; predecessors default to an
 * empty list, and each entry keeps an amount and a start timestamp.
 */
package com.obbetia.connect.babycare.domain.events.entities

import org.threeten.bp.ZonedDateTime

class BottleEventEntity(
    id: String,
    val amountMilliliters: Float,
    comment: String,
    startTime: ZonedDateTime,
    val predecessors: List<BottleEventPredecessorMetadata> = emptyList(),
) : EventEntity(id, EventType.Bottle, comment, startTime, startTime) {

    open class BottleEventPredecessorMetadata(
        id: String, startTimestamp: Long, val amountMilliliters: Float,
    ) : EventEntityPredecessor(id, startTimestamp)
}
