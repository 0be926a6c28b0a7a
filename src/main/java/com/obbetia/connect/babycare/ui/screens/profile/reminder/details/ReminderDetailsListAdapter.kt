/*
 * Renders reminders as RecyclerView rows through a ListAdapter, which diffs each submitted list by
 * reminder id and equality so only changed rows are rebound. Each row shows the message and either
 * the interval or an inactive label, and tapping a row hands its entity to the callback given by
 * the owner.
 */
package com.obbetia.connect.babycare.ui.screens.profile.reminder.details

import android.content.Context
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.reminder.entity.ReminderEntity

class ReminderDetailsListAdapter(private val context: Context, val callback: ReminderClickCallback)
    : ListAdapter<ReminderEntity, ReminderDetailsListAdapter.ReminderViewHolder>(RemindersDiffCallback()) {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Unit suffixes are read once here and reused for every row that is bound.
     */
    private val hoursText = context.getString(R.string.unit_hour)
    private val minutesText = context.getString(R.string.unit_minute)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReminderViewHolder {
        val view = layoutInflater.inflate(R.layout.view_reminder_item, parent, false)
        return ReminderViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReminderViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    interface ReminderClickCallback {
        fun clicked(reminder: ReminderEntity)
    }

    /**
     * Views are looked up once per holder in init, so bind only updates their text.
     */
    inner class ReminderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var description: TextView? = null
        var interval: TextView? = null

        init {
            description = view.findViewById(R.id.reminder_description)
            interval = view.findViewById(R.id.reminder_interval)
        }

        fun bind(entity: ReminderEntity) {
            this.description?.text = entity.message
            // For an active reminder with intervalHrs 2 and intervalMin 30 this gives 2, the hour
            // unit, a space, 30 and the minute unit; number and unit are joined with no space of
            // their own.
            interval?.text = if (entity.active)
                    "" + entity.intervalHrs + hoursText + " " + entity.intervalMin + minutesText
                else
                    itemView.context.getString(R.string.reminder_inactive)

            // The listener is replaced on every bind, so a recycled row reports the entity it
            // currently shows, not the one it was first bound to.
            itemView.setOnClickListener {
                callback.clicked(entity)
            }
        }

    }

    class RemindersDiffCallback : DiffUtil.ItemCallback<ReminderEntity>() {
        /**
         * Rows count as the same item when ids match, so an edited reminder is updated in place
         * rather than removed and reinserted.
         */
        override fun areItemsTheSame(old: ReminderEntity, new: ReminderEntity): Boolean {
            return old.id == new.id
        }

        /**
         * Contents compare with equals; when this returns false DiffUtil rebinds that row.
         */
        override fun areContentsTheSame(old: ReminderEntity, new: ReminderEntity): Boolean {
            return old == new
        }
    }

}
