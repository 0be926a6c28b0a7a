/*
 * Base for predecessor records: an id plus a start timestamp kept as a Long.
 */
package com.obbetia.connect.babycare.domain.events.entities

open class EventEntityPredecessor(val id: String, val startTimestamp: Long)
