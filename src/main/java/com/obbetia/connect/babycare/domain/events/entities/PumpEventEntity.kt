/*
 * Models a pumping session with separate left and right volumes; startTime fills both EventEntity
 * time arguments.
 */
package com.obbetia.connect.babycare.domain.events.entities

import org.threeten.bp.ZonedDateTime

class PumpEventEntity(
    id: String,
    val amountLeftMilliliters: Float,
    val amountRightMilliliters: Float,
    comment: String,
    startTime: ZonedDateTime,
    val predecessors: List<PumpEventPredecessorMetadata> = emptyList(),
) : EventEntity(id, EventType.Pump, comment, startTime, startTime) {

    /**
     * Computed once at construction; both amounts are vals, so the total always matches them, e.g.
     * 60.5 + 40.0 = 100.5 ml.
     */
    val amountTotalMilliliters = amountLeftMilliliters + amountRightMilliliters

    open class PumpEventPredecessorMetadata(
        id: String,
        startTimestamp: Long,
        val amountLeftMilliliters: Float,
        val amountRightMilliliters: Float,
    ) : EventEntityPredecessor(id, startTimestamp)
}
