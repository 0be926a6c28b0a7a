/*
 * Lets the user pick an hour-and-minute interval in a dialog with two number wheels and shows the
 * choice as headline text. Wheel edits go into a scratch value, which becomes `selectedValue` only
 * when OK is pressed. `showPicker` reloads the scratch value from `selectedValue` before the
 * dialog appears, so a cancelled edit is dropped.
 */
package com.obbetia.connect.babycare.ui.screens.common.views.widgets

import android.app.Dialog
import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.v7.app.AlertDialog
import android.util.AttributeSet
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor

class TimeIntervalPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseValuePickerView<TimeIntervalPickerView.TimeInterval>(context, attrs, defStyleAttr) {

    /**
     * Scratch value for the open dialog: the wheel listeners write it and the OK button copies it
     * into `selectedValue`, while Cancel leaves `selectedValue` untouched.
     */
    private var tmpDateTime: TimeInterval = TimeInterval()

    data class TimeInterval(
        val hour: Int = 0,
        val minute: Int = 0
    )

    override fun createPickerDialog(): Dialog =
        AlertDialog.Builder(context)
            .setTitle(context.resources.getString(R.string.reminder_intervall))
            .setView(createDialogView())
            .setPositiveButton(context.getString(R.string.alert_ok)) { dialogInterface, _ ->
                selectedValue = tmpDateTime
                dialogInterface.dismiss()
            }
            .setNegativeButton(context.getString(R.string.alert_cancel)) { dialogInterface, _ ->
                dialogInterface.cancel()
            }.create()

    private fun createDialogView(): View {
        val view = ConstraintLayout.inflate(context, R.layout.view_time_interval_picker_dialog, null)
        view.findViewById<NumberPicker>(R.id.hour).setDividerColor(context.getAttributeColor(R.attr.colorPrimary))
        view.findViewById<NumberPicker>(R.id.minute).setDividerColor(context.getAttributeColor(R.attr.colorPrimary))
        view.findViewById<NumberPicker>(R.id.hour).minValue = 0
        // The hour wheel allows up to 48, so the largest interval is 48 h 59 m.
        view.findViewById<NumberPicker>(R.id.hour).maxValue = 48
        view.findViewById<NumberPicker>(R.id.minute).minValue = 0
        view.findViewById<NumberPicker>(R.id.minute).maxValue = 59

        // These values are set after the ranges because NumberPicker clamps a value to its min and
        // max; set earlier, they would clamp to the default range.
        view.findViewById<NumberPicker>(R.id.hour).value = tmpDateTime.hour
        view.findViewById<NumberPicker>(R.id.minute).value = tmpDateTime.minute

        // Each listener replaces only its own field through `copy`, so the other wheel's choice is
        // kept.
        view.findViewById<NumberPicker>(R.id.hour).setOnValueChangedListener { _, _, newVal -> tmpDateTime = tmpDateTime.copy(hour = newVal) }
        view.findViewById<NumberPicker>(R.id.minute).setOnValueChangedListener { _, _, newVal -> tmpDateTime = tmpDateTime.copy(minute = newVal) }

        return view
    }

    override fun showPicker() {
        // A null `selectedValue` starts both wheels at 0 h 0 m.
        tmpDateTime = tmpDateTime.copy(hour = selectedValue?.hour ?: 0)
        tmpDateTime = tmpDateTime.copy(minute = selectedValue?.minute ?: 0)
        super.showPicker()
        // The dialog is built once; its wheels show the reloaded value, not a cancelled edit.
        dialog.findViewById<NumberPicker>(R.id.hour).value = tmpDateTime.hour
        dialog.findViewById<NumberPicker>(R.id.minute).value = tmpDateTime.minute
    }

    override fun updateTextView() {
        selectedValue?.let {
            // For hour 1 and minute 30 this shows "1 h 30 m". While `selectedValue` is null, the
            // previous text stays.
            findViewById<TextView>(R.id.headline_text).text = "${it.hour} h ${it.minute} m"
        }
    }

}
