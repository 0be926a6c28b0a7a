/*
 * Shows timeline events in a RecyclerView, picking one of four row layouts per item subtype and
 * using the layout resource id itself as the view type. Items come in through ListAdapter's
 * submitted list and are diffed first by id, then by equals. Each view holder pipes its row clicks
 * into one shared relay when it is built, so clicks from any row reach itemsClicks as the item at
 * that row's current position. Time labels use strings and a formatter read once from the context,
 * so a later change to the 24-hour setting reaches only a newly built adapter.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.views.list

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.getLocalizedTimeFormatter
import com.obbetia.connect.babycare.ui.screens.common.getTimeAgo
import com.obbetia.connect.babycare.ui.screens.common.views.drawables.GreyPhotoPlaceholderDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable

import org.threeten.bp.format.DateTimeFormatter

class TimelineEventsListAdapter(
        private val context: Context
) : ListAdapter<TimelineEventItem, TimelineEventsListAdapter.EventViewHolder>(itemCallback) {

    /**
     * One placeholder instance is shared by every photo row's Glide request.
     */
    private val placeholderDrawable = GreyPhotoPlaceholderDrawable(context)
    /**
     * Every view holder subscribes into this single relay; as a relay it passes no terminal
     * events, so recycled rows never end the stream.
     */
    private val itemsClicksEmitter: PublishRelay<TimelineEventItem> =
            PublishRelay.create<TimelineEventItem>()
    /**
     * hide() gives callers an Observable they cannot push items into.
     */
    val itemsClicks: Observable<TimelineEventItem> = itemsClicksEmitter.hide()
    
    private val timeFormatter: DateTimeFormatter = context.getLocalizedTimeFormatter()
    private val stringAgo: String = context.getString(R.string.general_from)
    private val stringUntil: String = context.getString(R.string.date_until)
    /**
     * The suffix carries its own leading space, so it can be appended directly after a formatted
     * time; it stays empty on a 12-hour clock.
     */
    private val stringOClock: String = if (DateFormat.is24HourFormat(context)) {
        " " + context.getString(R.string.date_oclock)
    } else {
        ""
    }
    
    private val inflater = LayoutInflater.from(context)
    
    /**
     * Exposes ListAdapter's protected getItem so the holders' click mapping can look up the
     * clicked item.
     */
    fun getEventItem(position: Int): TimelineEventItem {
        return getItem(position)
    }
    
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        
        // Raises the pool cap to 10 for the three event layouts; the tip layout keeps the pool's
        // default cap.
        recyclerView.recycledViewPool.apply {
            setMaxRecycledViews(R.layout.view_timeline_regular_event_list_item, 10)
            setMaxRecycledViews(R.layout.view_timeline_note_event_list_item, 10)
            setMaxRecycledViews(R.layout.view_timeline_photo_event_list_item, 10)
        }
    }
    
    /**
     * Because viewType is a layout id, it is passed straight to inflate; an unknown id is still
     * inflated but bound as a regular row.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): EventViewHolder = when(viewType) {
        R.layout.view_timeline_regular_event_list_item -> 
            RegularEventViewHolder(inflater.inflate(viewType, viewGroup, false))
        R.layout.view_timeline_note_event_list_item -> 
            NoteEventViewHolder(inflater.inflate(viewType, viewGroup, false))
        R.layout.view_timeline_photo_event_list_item -> 
            PhotoEventViewHolder(inflater.inflate(viewType, viewGroup, false))
        R.layout.view_timeline_tip_list_item ->
            TipViewHolder(inflater.inflate(viewType, viewGroup, false))
        else -> RegularEventViewHolder(inflater.inflate(viewType, viewGroup, false))
    }
    
    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so adding a TimelineEventItem subtype breaks compilation
        // here until it gets a layout.
        return when(val item = getItem(position)) {
            is TimelineEventItem.Regular -> R.layout.view_timeline_regular_event_list_item
            is TimelineEventItem.Note -> R.layout.view_timeline_note_event_list_item
            is TimelineEventItem.Photo -> R.layout.view_timeline_photo_event_list_item
            is TimelineEventItem.Tip -> R.layout.view_timeline_tip_list_item
        }
    }
    
    override fun onBindViewHolder(viewHolder: EventViewHolder, position: Int) {
        viewHolder.bind(getItem(position))
    }
    
    /**
     * A zero-length non-tip event shows one time plus the suffix. A 9:00 to 10:30 event shows the
     * start, the until string, the end and then the suffix. A tip with equal times shows the ago
     * string followed by a relative time.
     */
    private fun getFormattedTimeForEvent(eventItem: TimelineEventItem): String {
        return if (eventItem.startTime == eventItem.endTime) {
            if (eventItem is TimelineEventItem.Tip) {
                "$stringAgo ${getTimeAgo(eventItem.startTime)}"
            } else {
                eventItem.startTime.format(timeFormatter) + stringOClock
            }
        } else {
            eventItem.startTime.format(timeFormatter) +
                    " $stringUntil " +
                    eventItem.endTime.format(timeFormatter) +
                    stringOClock
        }
    }
    
    private fun getIconForEvent(event: TimelineEventItem): Drawable {
        // Builds a new drawable on every bind instead of reusing one.
        return CategoryIconRoundDrawable(event.type, context)
    }
    
    abstract inner class EventViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        init {
            // Runs once per holder. The filter drops clicks while the holder has no adapter
            // position, so getEventItem is never asked for NO_POSITION.
            itemView.clicks()
                    .filter { adapterPosition != RecyclerView.NO_POSITION }
                    .map { getEventItem(adapterPosition) }
                    .subscribe(itemsClicksEmitter)
        }
        abstract fun bind(data: TimelineEventItem)
    }
    
    inner class RegularEventViewHolder(itemView: View): EventViewHolder(itemView) {
        private val timeText: TextView = itemView.findViewById(R.id.time)
        private val headlineText: TextView = itemView.findViewById(R.id.headline_text)
        private val categoryText: TextView = itemView.findViewById(R.id.category_text)
        private val hintText: TextView = itemView.findViewById(R.id.hint_text)
        private val icon: View = itemView.findViewById(R.id.icon)

        override fun bind(data: TimelineEventItem) {
            (data as? TimelineEventItem.Regular)?.let {
                timeText.text = getFormattedTimeForEvent(it)
                headlineText.text = it.value
                categoryText.text = it.category
                hintText.text = it.note
                // The hint is hidden for a null or empty note, so no blank line takes up space in
                // the row.
                if (TextUtils.isEmpty(it.note)) {
                    hintText.visibility = View.GONE
                } else {
                    hintText.visibility = View.VISIBLE
                }
                icon.background = getIconForEvent(data)
            }
        }
    }
    
    inner class NoteEventViewHolder(itemView: View): EventViewHolder(itemView) {
        private val timeText: TextView = itemView.findViewById(R.id.time)
        private val noteText: TextView = itemView.findViewById(R.id.note_text)
        private val icon: View = itemView.findViewById(R.id.icon)
    
        override fun bind(data: TimelineEventItem) {
            (data as? TimelineEventItem.Note)?.let {
                timeText.text = getFormattedTimeForEvent(it)
                noteText.text = it.text
                icon.background = getIconForEvent(data)
            }
        }
    }
    
    inner class PhotoEventViewHolder(itemView: View): EventViewHolder(itemView) {
        private val timeText: TextView = itemView.findViewById(R.id.time)
        /**
         * Set once at creation so the photo is clipped to the view's outline shape on every bind.
         */
        private val photo: ImageView = itemView.findViewById<ImageView>(R.id.photo).apply {
            clipToOutline = true
        }
        private val icon: View = itemView.findViewById(R.id.icon)
    
        override fun bind(data: TimelineEventItem) {
            (data as? TimelineEventItem.Photo)?.let {
                timeText.text = getFormattedTimeForEvent(it)
                // The placeholder shows until the image loads, then the image cross-fades in;
                // loading into the same ImageView replaces any earlier request when the row is
                // recycled.
                Glide.with(itemView.context)
                        .applyDefaultRequestOptions(
                                RequestOptions().placeholder(placeholderDrawable)
                        )
                        .load(it.imageUrl)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(photo)
                icon.background = getIconForEvent(data)
            }
        }
    }
    
    inner class TipViewHolder(itemView: View): EventViewHolder(itemView) {
        private val timeText: TextView = itemView.findViewById(R.id.time)
        private val tips: TextView = itemView.findViewById(R.id.tips_text)
        private val icon: View = itemView.findViewById(R.id.icon)
    
        override fun bind(data: TimelineEventItem) {
            (data as? TimelineEventItem.Tip)?.let {
                timeText.text = getFormattedTimeForEvent(it)
                tips.text = it.text
                icon.background = getIconForEvent(data)
            }
        }
    }
    
    companion object {
        /**
         * A single stateless callback in the companion object serves every adapter instance.
         */
        private val itemCallback = object : DiffUtil.ItemCallback<TimelineEventItem>() {
            override fun areItemsTheSame(oldEvent: TimelineEventItem,
                                         newEvent: TimelineEventItem): Boolean {
                // Matching ids mark the same row, so DiffUtil treats it as a move or change rather
                // than a removal plus an insert.
                return oldEvent.id == newEvent.id
            }
    
    
            override fun areContentsTheSame(oldEvent: TimelineEventItem,
                                            newEvent: TimelineEventItem): Boolean {
                // Any difference reported by equals makes the row rebind through onBindViewHolder.
                return oldEvent == newEvent
            }
        }
    }
}
