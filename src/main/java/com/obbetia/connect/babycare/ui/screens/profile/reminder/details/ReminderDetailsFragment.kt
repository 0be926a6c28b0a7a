/*
 * Shows the reminder list screen: the RecyclerView gets an adapter whose row clicks open the
 * editor for that reminder's id, and binding the view model wires the back button, the add button,
 * the list state and error toasts. The list state handler reads the adapter back from the
 * RecyclerView and casts it, so it relies on onViewCreated having installed it first.
 */
package com.obbetia.connect.babycare.ui.screens.profile.reminder.details

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.reminder.entity.ReminderEntity
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment
import com.obbetia.connect.babycare.ui.screens.common.views.toolbar.SimpleToolbar
import com.jakewharton.rxbinding2.view.clicks

class ReminderDetailsFragment : BaseFragment<ReminderDetailsViewModel>() {

    override fun inflateLayout(): Int {
        return R.layout.fragment_reminder_details
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recycler = requireView().findViewById<RecyclerView>(R.id.reminders)
        // Each row click forwards the router to the editor screen with the clicked reminder's id.
        recycler.adapter = ReminderDetailsListAdapter(requireContext(), object : ReminderDetailsListAdapter.ReminderClickCallback {
            override fun clicked(reminder: ReminderEntity) {
                router.forwardTo(Screen.ReminderEditor(reminder.id))
            }
        })
    }

    override fun onBindViewModel(vm: ReminderDetailsViewModel) {
        requireView().findViewById<SimpleToolbar>(R.id.toolbar).backButtonClicks
                .subscribe { router.back() }
                .untilUnbind()

        // Add taps go to the view model's action, which either opens the editor or emits the limit
        // error.
        requireView().findViewById<TextView>(R.id.add_reminder).clicks().bindTo(vm.addReminderAction)

        vm.remindersState.bindTo {
            val reminders = requireView().findViewById<RecyclerView>(R.id.reminders)
            val adapter = reminders.adapter as ReminderDetailsListAdapter
            // submitList lets the adapter diff the new list against the previous one instead of
            // redrawing every row.
            adapter.submitList(it)
        }

        vm.errorMessageCommand.bindTo {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }
    }
}
