/*
 * Turns domain event entities into timeline list items. mapEventEntity picks the item shape by the
 * entity's runtime class. Photo and note entities keep only their id, their times and their image
 * URL or comment. Every other entity becomes a Regular item built from the type mapping, category
 * label, icon id, formatted value and short hint. The injected ResourcesProvider supplies the
 * labels and is also handed to EventHintFactory and EventValueFormatter, so all text follows that
 * provider's strings and unit settings.
 */
package com.obbetia.connect.babycare.ui.screens.timeline

import androidx.annotation.DrawableRes
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.EventEntity
import com.obbetia.connect.babycare.domain.events.entities.EventType
import com.obbetia.connect.babycare.domain.events.entities.NoteEventEntity
import com.obbetia.connect.babycare.domain.events.entities.PhotoEventEntity
import com.obbetia.connect.babycare.ui.screens.common.EventHintFactory
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.timeline.views.list.TimelineEventItem
import com.obbetia.connect.babycare.ui.screens.timeline.views.list.TimelineEventItemType

class EventItemsMapper(private val resourcesProvider: ResourcesProvider) {

    /**
     * Built once per mapper from the same provider, so an item's hint and its other text come from
     * one resource source.
     */
    private val eventHintFactory: EventHintFactory = EventHintFactory(resourcesProvider)

    fun mapEventEntity(eventEntity: EventEntity): TimelineEventItem {
        // Dispatch goes by the entity's class, not its type field, so an entity typed Photo or
        // Note that is not a PhotoEventEntity or NoteEventEntity still falls to the Regular
        // branch.
        return when (eventEntity) {
            is PhotoEventEntity -> mapPhotoEventEntity(eventEntity)
            is NoteEventEntity -> mapNoteEventEntity(eventEntity)
            else -> mapRegularEventEntity(eventEntity)

        }
    }

    private fun mapPhotoEventEntity(eventEntity: PhotoEventEntity): TimelineEventItem.Photo {
        return TimelineEventItem.Photo(
            eventEntity.id,
            eventEntity.startTime, eventEntity.endTime,
            eventEntity.imageUrl
        )
    }

    private fun mapNoteEventEntity(eventEntity: NoteEventEntity): TimelineEventItem.Note {
        return TimelineEventItem.Note(
            eventEntity.id,
            eventEntity.startTime, eventEntity.endTime,
            eventEntity.comment
        )
    }

    private fun mapRegularEventEntity(eventEntity: EventEntity): TimelineEventItem.Regular {
        // Arguments are positional and must match the Regular constructor's order: id, item type,
        // start and end time, icon id, value text, category label, then hint.
        return TimelineEventItem.Regular(
            eventEntity.id,
            mapEventTypeToTimelineEventType(eventEntity.type),
            eventEntity.startTime, eventEntity.endTime,
            mapEventIconId(eventEntity),
            mapEventValue(eventEntity),
            mapEventTypeToCategory(eventEntity.type),
            eventHintFactory.getShortEventHint(eventEntity)
        )
    }

    private fun mapEventTypeToTimelineEventType(type: EventType): TimelineEventItemType {
        // This when has no else branch, so adding an EventType constant makes compilation fail
        // here until that constant gets a matching item type.
        return when (type) {
            EventType.Cry -> TimelineEventItemType.Cry
            EventType.Sleep -> TimelineEventItemType.Sleep
            EventType.Bottle -> TimelineEventItemType.Bottle
            EventType.Breast -> TimelineEventItemType.Breast
            EventType.Pump -> TimelineEventItemType.Pump
            EventType.Solid -> TimelineEventItemType.Solid
            EventType.Diapers -> TimelineEventItemType.Diapers
            EventType.Head -> TimelineEventItemType.Head
            EventType.Height -> TimelineEventItemType.Height
            EventType.Temperature -> TimelineEventItemType.Temperature
            EventType.Weight -> TimelineEventItemType.Weight
            EventType.Appointment -> TimelineEventItemType.Appointment
            EventType.Note -> TimelineEventItemType.Note
            EventType.Photo -> TimelineEventItemType.Photo
        }
    }

    private fun mapEventValue(eventEntity: EventEntity): String {
        // The formatter returns a CharSequence, and toString flattens it, so any spans a Spanned
        // value carried are lost. Entities the formatter does not handle give an empty string.
        return EventValueFormatter.getFormattedValue(eventEntity, resourcesProvider).toString()
    }

    private fun mapEventTypeToCategory(eventType: EventType): String {
        // Maps each type to its localized category label. Like the type mapping above, it has no
        // else branch, so every EventType needs an entry. Height takes R.string.entry_size.
        return when (eventType) {
            EventType.Cry -> resourcesProvider.getString(R.string.entry_cry)
            EventType.Sleep -> resourcesProvider.getString(R.string.entry_sleep)
            EventType.Bottle -> resourcesProvider.getString(R.string.entry_bottles)
            EventType.Breast -> resourcesProvider.getString(R.string.entry_breast_feed)
            EventType.Pump -> resourcesProvider.getString(R.string.entry_pump_out)
            EventType.Solid -> resourcesProvider.getString(R.string.entry_solid_food)
            EventType.Diapers -> resourcesProvider.getString(R.string.entry_diapers)
            EventType.Head -> resourcesProvider.getString(R.string.entry_head_size)
            EventType.Height -> resourcesProvider.getString(R.string.entry_size)
            EventType.Temperature -> resourcesProvider.getString(R.string.entry_temperature)
            EventType.Weight -> resourcesProvider.getString(R.string.entry_weight)
            EventType.Appointment -> resourcesProvider.getString(R.string.entry_appointement)
            EventType.Note -> resourcesProvider.getString(R.string.entry_note)
            EventType.Photo -> resourcesProvider.getString(R.string.entry_photo)
        }
    }

    @DrawableRes
    private fun mapEventIconId(eventEntity: EventEntity): Int {
        return when (eventEntity.type) {
            EventType.Cry -> {
                0
            }

            else -> 0
        }
    }
}
