/*
 * Maps each event kind to a fixed Int id and a category; fromId turns a stored Int back into the
 * enum.
 */
package com.obbetia.connect.babycare.domain.events.entities

enum class EventType(val id: Int, val category: EventCategory) {
    Cry(0, EventCategory.Behavior),
    Sleep(1, EventCategory.Behavior),
    Bottle(2, EventCategory.Feeding),
    Breast(3, EventCategory.Feeding),
    Pump(4, EventCategory.Feeding),
    Solid(5, EventCategory.Feeding),
    Diapers(6, EventCategory.Health),
    Head(7, EventCategory.Health),
    Height(8, EventCategory.Health),
    Temperature(9, EventCategory.Health),
    Weight(10, EventCategory.Health),
    Appointment(11, EventCategory.Misc),
    Note(12, EventCategory.Misc),
    Photo(13, EventCategory.Misc);

    companion object {
        /**
         * first throws NoSuchElementException when no entry has the id, for example fromId(14),
         * and it scans all values on each call.
         */
        fun fromId(id: Int) = EventType.values().first { it.id == id }
    }
}
