/*
 * Shows device readings in a RecyclerView, one row per DeviceValueItem, each with a
 * ListValuePickerView linked both ways to that item's picker control. When a row is bound, the
 * picker shows the control's values as display strings. Changes to the control's state update the
 * picker, and picks made by the user are turned back into raw values and pushed into the control's
 * relay. The subscriptions made by bind are collected per holder and released when the row is
 * recycled. Rows are diffed by id, so a reading whose fields change keeps its row.
 */
package com.obbetia.connect.babycare.ui.screens.devices.assign.base.views

import android.content.Context
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.ListValuePickerView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class DeviceValuesListAdapter(context: Context) : ListAdapter<DeviceValueItem, DeviceValuesListAdapter.DeviceItemViewHolder>(
    itemCallback
) {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DeviceItemViewHolder {
        val view = inflater.inflate(R.layout.item_device_value, viewGroup, false)
        return DeviceItemViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: DeviceItemViewHolder, position: Int) {
        viewHolder.bind(getItem(position))
    }

    override fun onViewRecycled(holder: DeviceItemViewHolder) {
        // Disposes the last bind's subscriptions so a reused view stops updating, and being
        // updated by, the item it showed before; the CompositeDisposable stays usable for the next
        // bind.
        holder.compositeUnbind.clear()
    }

    fun getDeviceValueItem(position: Int): DeviceValueItem {
        return getItem(position)
    }

    inner class DeviceItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val compositeUnbind = CompositeDisposable()
        fun bind(data: DeviceValueItem) {
            val babyPickerList = itemView.findViewById<ListValuePickerView>(R.id.baby_picker)

            data.assignedBabyId.let {
                // The picker only ever deals in display strings, never raw baby ids.
                babyPickerList.values = it.values.map { babyId -> it.displayValueTransformer.invoke(babyId) }
                babyPickerList.selectedValue = it.displayValueTransformer.invoke(it.state.value)

                // Keeps selections made from the state from being fed back into it
                var selectionChanged = false

                // Runs the display transform off the main thread if the state emits there, but
                // sets the picker only on the main thread, inside the guard flag.
                it.state.observable
                    .map { value -> it.displayValueTransformer.invoke(value) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { value ->
                        selectionChanged = true
                        babyPickerList.selectedValue = value
                        selectionChanged = false
                    }.untilUnbind()

                // A user pick arrives as a display string, so it is mapped back by finding the
                // first value whose display form matches; if two values share a display string,
                // the first one wins.
                babyPickerList.selectedValueChanges
                    .filter { !selectionChanged }
                    .map {id -> it.values.find { value ->
                        it.displayValueTransformer.invoke(value) == id} }
                    .subscribe(with(it) { state.relay })
                        .untilUnbind()
            }

            babyPickerList.labelText = data.value
            babyPickerList.descriptionText = data.dateTime
        }

        /**
         * Ties a subscription's lifetime to this holder until onViewRecycled clears it.
         */
        private fun Disposable.untilUnbind() {
            compositeUnbind.add(this)
        }
    }

    companion object {
        /**
         * Identity is the id alone; content equality is data-class equality, which also compares
         * the assignedBabyId controls through their own equals.
         */
        private val itemCallback = object : DiffUtil.ItemCallback<DeviceValueItem>() {
            override fun areItemsTheSame(oldEvent: DeviceValueItem, newEvent: DeviceValueItem) =
                oldEvent.id == newEvent.id

            override fun areContentsTheSame(oldEvent: DeviceValueItem, newEvent: DeviceValueItem) =
                oldEvent == newEvent
        }
    }
}
