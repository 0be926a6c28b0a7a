/*
 * Edits one reminder, identified by a string id passed in the fragment's arguments. newInstance
 * stores the id, and the nested Dagger module reads it back under the same key to build the
 * injected ScreenParams. onBindViewModel connects the toolbar, the description field, the interval
 * picker, the active switch and the delete button to the view model's states and actions. When
 * editing finishes successfully, it broadcasts a refresh to the reminders receiver and navigates
 * back.
 */
package com.obbetia.connect.babycare.ui.screens.profile.reminder.editor

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.app.services.reminders.RemindersBroadcastReceiver
import com.obbetia.connect.babycare.ui.screens.common.grabFocus
import com.obbetia.connect.babycare.ui.screens.common.releaseFocus
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment
import com.obbetia.connect.babycare.ui.screens.common.views.setVisible
import com.jakewharton.rxbinding2.view.clicks
import dagger.Provides
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_reminder_editor.*

class ReminderEditorFragment : BaseFragment<ReminderEditorViewModel>() {

    companion object {

        private const val REMINDER_ID_STRING = "REMINDER_ID_STRING"

        /**
         * The id is kept in the arguments Bundle, which Android restores when the fragment is
         * recreated.
         */
        fun newInstance(reminderId: String): ReminderEditorFragment {
            val reminderEditorFragment = ReminderEditorFragment()
            val args = Bundle()
            args.putString(REMINDER_ID_STRING, reminderId)
            reminderEditorFragment.arguments = args
            return reminderEditorFragment
        }
    }

    override fun inflateLayout(): Int = R.layout.fragment_reminder_editor

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Focus moves to the description when the view is created; both the cancel and the success
        // exits release it before navigating back.
        reminder_description.grabFocus()
    }

    override fun onBindViewModel(vm: ReminderEditorViewModel) {

        // The left button leaves without calling any view model action, so nothing is saved.
        bindTo(toolbar.leftOptionTextButtonClicks) {
            reminder_description.releaseFocus()
            router.back()
        }

        // The right button triggers finishAction, and success returns through
        // finishEditingSuccessCommand below.
        bindTo(toolbar.rightOptionTextButtonClicks, vm.finishAction)

        bindTo(vm.reminderMessageState, reminder_description)
        bindTo(vm.reminderIntervalState, reminder_interval_picker)
        bindTo(vm.reminderActiveState, reminder_active)

        bindTo(reminder_delete.clicks(), vm.deleteAction)

        bindTo(vm.errorMessageCommand) { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }

        bindTo(vm.finishEditingSuccessCommand) {
            reminder_description.releaseFocus()
            // Let the receiver reschedule the reminder alarms after the edit
            context?.sendBroadcast(Intent(context, RemindersBroadcastReceiver::class.java).apply {
                action = "com.obbetia.connect.babycare.intent.linkAction.REMINDER_ALARM_REFRESH"
            })
            router.back()
        }

        bindTo(vm.deleteButtonVisibilityState) { reminder_delete.setVisible(it) }
    }

    @dagger.Module
    class Module {

        @Provides
        fun provideScreenParams(fragment: ReminderEditorFragment): ScreenParams {
            // A missing arguments bundle or a missing key both produce an empty id.
            return ScreenParams(fragment.arguments?.getString(REMINDER_ID_STRING, "") ?: "")
        }
    }

    class ScreenParams @Inject constructor(
            val id: String
    )
}
