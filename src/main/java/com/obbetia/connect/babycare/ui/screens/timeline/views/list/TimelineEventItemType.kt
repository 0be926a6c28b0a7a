/*
 * Kinds of timeline entry; Tip, Note and Photo are set by their matching item variants.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.views.list

enum class TimelineEventItemType {
    Tip,
    Cry,
    Sleep,
    Bottle,
    Breast,
    Pump,
    Solid,
    Diapers,
    Head,
    Height,
    Temperature,
    Weight,
    Appointment,
    Note,
    Photo
}
