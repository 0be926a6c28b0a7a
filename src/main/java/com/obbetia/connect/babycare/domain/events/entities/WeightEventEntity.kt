/*
 * Models a weight measurement in grams at one instant; startTime fills both EventEntity time
 * arguments.
 */
package com.obbetia.connect.babycare.domain.events.entities

import org.threeten.bp.ZonedDateTime

class WeightEventEntity(
    id: String,
    val weightGrams: Float,
    comment: String,
    startTime: ZonedDateTime,
    val predecessors: List<WeightEventPredecessorMetadata> = emptyList(),
) : EventEntity(id, EventType.Weight, comment, startTime, startTime) {

    /**
     * Earlier versions keep their own gram weight with an id and a Long start time.
     */
    open class WeightEventPredecessorMetadata(
        id: String,
        startTimestamp: Long,
        val weightGrams: Float,
    ) : EventEntityPredecessor(id, startTimestamp)
}
