/*
 * Models a solid-food feeding measured in grams at one instant; startTime fills both EventEntity
 * time arguments.
 */
package com.obbetia.connect.babycare.domain.events.entities

import org.threeten.bp.ZonedDateTime

class SolidFoodEventEntity(
    id: String,
    val amountGrams: Float,
    comment: String,
    startTime: ZonedDateTime,
    val predecessors: List<SolidFoodEventPredecessorMetadata> = emptyList(),
) : EventEntity(id, EventType.Solid, comment, startTime, startTime) {

    /**
     * Earlier versions keep their own gram amount alongside an id and a Long start time.
     */
    open class SolidFoodEventPredecessorMetadata(
        id: String,
        startTimestamp: Long,
        val amountGrams: Float,
    ) : EventEntityPredecessor(id, startTimestamp)
}
