/*
 * Drives a screen that creates or edits a reminder. With a blank id it presets the interval
 * control; otherwise it loads the stored reminder and pushes its fields into the message, interval
 * and active controls. Control changes are copied into reminderState only once a reminder has been
 * loaded, so a new reminder is instead built from the controls when it is saved. finishAction
 * validates and then saves through ReminderService, while deleteAction removes the reminder by id.
 * Results reach the view through finishEditingSuccessCommand or errorMessageCommand, and every
 * subscription is tied to untilDestroy.
 */
package com.obbetia.connect.babycare.ui.screens.profile.reminder.editor

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.reminder.ReminderService
import com.obbetia.connect.babycare.domain.reminder.entity.ReminderEntity
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.common.controls.TimeIntervalPickerControl
import com.obbetia.connect.babycare.ui.screens.common.controls.timeIntervalPickerControl
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.TimeIntervalPickerView.TimeInterval
import de.renvivex.archlib.controls.CheckControl
import de.renvivex.archlib.controls.TextInputControl
import de.renvivex.archlib.controls.checkControl
import de.renvivex.archlib.controls.textInputControl
import de.renvivex.archlib.core.LibViewModel
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

class ReminderEditorViewModel @Inject constructor(
    private val reminderService: ReminderService,
    private val params: ReminderEditorFragment.ScreenParams,
    private val resources: ResourcesProvider
) : LibViewModel() {

    val finishAction = Action<Unit>()
    val deleteAction = Action<Unit>()

    /**
     * Holds the reminder being edited and stays empty in create mode; finishAction uses that
     * emptiness to choose between saving this copy and building a new reminder.
     */
    private val reminderState = State<ReminderEntity>()
    val reminderMessageState: TextInputControl = textInputControl()
    val reminderIntervalState: TimeIntervalPickerControl = timeIntervalPickerControl()
    val reminderActiveState: CheckControl = checkControl(true)

    val deleteButtonVisibilityState = State<Boolean>(true)

    val finishEditingSuccessCommand = Command<Unit>()
    val errorMessageCommand = Command<String>()

    init {
        // The hasValue guards mean control changes made before the load finishes, or on a new
        // reminder, are dropped here; newReminder reads the controls directly instead.
        untilDestroy(reminderMessageState.textChanges.observable.subscribe {
            if (reminderState.hasValue()) reminderState.set(reminderState.value.copy(message = it))
        })
        untilDestroy(reminderIntervalState.state.observable.subscribe {
            if (reminderState.hasValue()) reminderState.set(reminderState.value.copy(intervalHrs = it.hour, intervalMin = it.minute))
        })
        untilDestroy(reminderActiveState.checkedChanges.observable.subscribe {
            if (reminderState.hasValue()) reminderState.set(reminderState.value.copy(active = it))
        })

        // A blank id means create mode: there is nothing to delete, and the 1 h 0 min preset lets
        // the zero-interval check pass unless the user clears it.
        if (params.id.isBlank()) {
            deleteButtonVisibilityState.set(false)
            reminderIntervalState.state.set(TimeInterval(DEFAULT_HRS, DEFAULT_MIN))
        } else {
            deleteButtonVisibilityState.set(true)
            // The lookup runs on the io scheduler. An empty result leaves reminderState empty and
            // the controls unchanged, so a later save would create a reminder with a fresh id.
            untilDestroy(reminderService.getReminderById(params.id).subscribeOn(Schedulers.io()).subscribe({ optionalEntity ->
                optionalEntity.toNullable()?.let { reminder ->
                    reminderState.set(reminder)
                    reminderIntervalState.state.set(TimeInterval(reminderState.value?.intervalHrs ?: DEFAULT_HRS, reminderState.value?.intervalMin ?: DEFAULT_MIN))
                    reminderMessageState.text.set(reminderState.value?.message.orEmpty())
                    reminderActiveState.checked.set(reminder.active)
                }
            }, {
                errorMessageCommand.set(resources.getString(R.string.error_general))
            }))
        }

        // on finishAction is received, first validate, if validation fails, return early
        // need to then check if reminder is being edited or created, the logic differs
        untilDestroy(finishAction.observable.subscribe {
            // validateFields returns true when the fields are valid, so this early return runs
            // only on invalid input, after the matching error message has already been sent.
            var errorPresent = validateFields()
            if (!errorPresent) {
                return@subscribe
            }

            // Edit path: it saves the copy built up from control changes, which keeps the loaded
            // reminder's id, so insertOrUpdate can replace it.
            reminderState.valueOrNull?.let { currentEditingReminder ->
                untilDestroy(reminderService.insertOrUpdate(currentEditingReminder).subscribeOn(Schedulers.io()).subscribe({
                    finishEditingSuccessCommand.set(Unit)
                }, {
                    errorMessageCommand.set(resources.getString(R.string.error_general))
                }))
            } ?: run {
                untilDestroy(reminderService.insertOrUpdate(newReminder()).subscribeOn(Schedulers.io()).subscribe({
                    finishEditingSuccessCommand.set(Unit)
                }, {
                    errorMessageCommand.set(resources.getString(R.string.error_general))
                }))
            }
        })

        untilDestroy(deleteAction.observable.subscribe {
            // It deletes by the screen's id and reports success through the same command as a
            // save.
            untilDestroy(reminderService.delete(params.id).subscribeOn(Schedulers.io()).subscribe({
                finishEditingSuccessCommand.set(Unit)
            }, {
                errorMessageCommand.set(resources.getString(R.string.error_general))
            }))
        })
    }

    /**
     * Builds a reminder from the current controls. The timestamp is epoch seconds times 1000, so
     * it is in milliseconds with a zero sub-second part. An unset interval falls back to 1 h 0
     * min, and an unset message becomes empty.
     */
    private fun newReminder(): ReminderEntity {
        return ReminderEntity(
            UUID.randomUUID().toString(),
            ZonedDateTime.now().toEpochSecond() * 1000,
            reminderIntervalState.state.valueOrNull?.hour ?: DEFAULT_HRS,
            reminderIntervalState.state.valueOrNull?.minute ?: DEFAULT_MIN,
            reminderMessageState.text.valueOrNull.orEmpty(),
            true
        )
    }

    /**
     * Checks run in order and stop at the first failure, so only one error is shown. A message of
     * "  " fails as blank, and an interval of 0 h 0 min fails the interval check.
     */
    private fun validateFields(): Boolean {
        if (reminderMessageState.text.valueOrNull.isNullOrBlank()) {
            errorMessageCommand.set(resources.getString(R.string.error_missing_reminder_action))
            return false
        }

        if (reminderIntervalState.state.value.minute == 0 && reminderIntervalState.state.value.hour == 0) {
            errorMessageCommand.set(resources.getString(R.string.error_interval_not_set))
            return false
        }

        return true
    }

    companion object {
        const val DEFAULT_HRS = 1
        const val DEFAULT_MIN = 0
    }
}
