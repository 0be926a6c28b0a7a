/*
 * Holds the data for the reminder list screen: on creation it loads all reminders on the IO
 * scheduler into remindersState, or emits a general error message if loading fails. Add requests
 * are checked against MAX_REMINDERS before navigation, and both subscriptions are disposed when
 * the view model is destroyed.
 */
package com.obbetia.connect.babycare.ui.screens.profile.reminder.details

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.reminder.ReminderService
import com.obbetia.connect.babycare.domain.reminder.entity.ReminderEntity
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider

import de.renvivex.archlib.core.LibViewModel

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.Unit

class ReminderDetailsViewModel @Inject constructor(
        router: Router,
        reminderService: ReminderService,
        resources: ResourcesProvider) : LibViewModel() {

    val addReminderAction = Action<Unit>()
    val remindersState = State<List<ReminderEntity>>(listOf())

    val reminders = mutableListOf<ReminderEntity>()
    val errorMessageCommand = Command<String>()

    companion object {
        // Upper bound on reminders; with 5 already loaded, another add is refused with an error.
        const val MAX_REMINDERS = 5
    }

    init {
        addReminderAction.getObservable().subscribe {
            // Without a loaded list the limit is treated as reached
            if ((remindersState.valueOrNull?.size ?: MAX_REMINDERS + 1) >= MAX_REMINDERS) {
                set(errorMessageCommand, resources.getString(R.string.error_max_reminders_reached))
            } else {
                // Below the limit, for example with 4 loaded reminders, the editor opens without
                // an existing reminder's id.
                router.forwardTo(Screen.ReminderEditor(""))
            }
        }.untilDestroy()

        // The initial empty list stays in the state until this load succeeds; no observeOn is
        // applied here, so results are set from the IO thread.
        reminderService.getAllReminders()
                .subscribeOn(Schedulers.io())
                .subscribe({ set(remindersState, it) },
                { set(errorMessageCommand, resources.getString(R.string.error_general)) })
                .untilDestroy()
    }
}
