/*
 * Groups EventType values; each type names exactly one category.
 */
package com.obbetia.connect.babycare.domain.events.entities

enum class EventCategory {
    Behavior,
    Feeding,
    Health,
    Misc
}
