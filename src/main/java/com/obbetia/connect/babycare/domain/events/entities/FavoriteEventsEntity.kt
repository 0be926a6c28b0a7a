/*
 * Favorite event types for one user, keyed by userEmail.
 */
package com.obbetia.connect.babycare.domain.events.entities

data class FavoriteEventsEntity(
    val userEmail: String,
    val types: List<EventType>,
)
