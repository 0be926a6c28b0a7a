/*
 * Models timeline list entries as a closed set of variants sharing an id, type, start and end
 * time. Regular takes its type from the caller; Note, Photo and Tip fix theirs in the base
 * constructor call.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.views.list

import org.threeten.bp.ZonedDateTime

/**
 * Being sealed, a when over its subclasses can be exhaustive without an else branch.
 */
sealed class TimelineEventItem(
    open val id: String,
    open val type: TimelineEventItemType,
    open val startTime: ZonedDateTime,
    open val endTime: ZonedDateTime
) {

    /**
     * Unlike the other variants, its type is any value the caller passes, and only its note may be
     * null.
     */
    data class Regular(
        override val id: String,
        override val type: TimelineEventItemType,
        override val startTime: ZonedDateTime,
        override val endTime: ZonedDateTime,
        val iconResId: Int,
        val value: String,
        val category: String,
        val note: String?
    ) : TimelineEventItem(id, type, startTime, endTime)

    data class Note(
        override val id: String,
        override val startTime: ZonedDateTime,
        override val endTime: ZonedDateTime,
        val text: String
    ) : TimelineEventItem(id, TimelineEventItemType.Note, startTime, endTime)

    data class Photo(
        override val id: String,
        override val startTime: ZonedDateTime,
        override val endTime: ZonedDateTime,
        val imageUrl: String
    ) : TimelineEventItem(id, TimelineEventItemType.Photo, startTime, endTime)

    // A tip is a single point in time, so it ends when it starts
    data class Tip(
        override val id: String,
        override val startTime: ZonedDateTime,
        val text: CharSequence
    ) : TimelineEventItem(id, TimelineEventItemType.Tip, startTime, startTime)
}
