/*
 * Models a temperature reading in Celsius at one instant; startTime fills both EventEntity time
 * arguments, and predecessors default to empty.
 */
package com.obbetia.connect.babycare.domain.events.entities

import org.threeten.bp.ZonedDateTime

class TemperatureEventEntity(
    id: String,
    val temperatureCelsius: Float,
    comment: String,
    startTime: ZonedDateTime,
    val predecessors: List<TemperatureEventPredecessorMetadata> = emptyList(),
) : EventEntity(id, EventType.Temperature, comment, startTime, startTime) {

    /**
     * Earlier versions keep their own Celsius value with an id and a Long start time.
     */
    open class TemperatureEventPredecessorMetadata(
        id: String,
        startTimestamp: Long,
        val temperatureCelsius: Float,
    ) : EventEntityPredecessor(id, startTimestamp)
}
