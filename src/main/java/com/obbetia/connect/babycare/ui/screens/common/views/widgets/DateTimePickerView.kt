/*
 * A form field that shows a chosen date-time as headline text and edits it in a dialog holding a
 * time picker and a date picker, which two tabs can switch between. Edits go into a working copy,
 * tmpDateTime, which the picker listeners update and invalidateTimeConstraints keeps within
 * minValue and maxValue. The OK button copies the working copy into selectedValue. The dialog
 * views are bound only in createDialogView, and the initialized flag makes any constraint check
 * before that a no-op. The styled mode attribute chooses both pickers, date only or time only, and
 * the headline format.
 */
package com.obbetia.connect.babycare.ui.screens.common.views.widgets

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.support.constraint.ConstraintLayout
import android.support.design.widget.TabLayout
import android.support.v7.app.AlertDialog
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import android.widget.TimePicker

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.getLocalizedTimeFormatter
import com.obbetia.connect.babycare.ui.screens.common.views.setVisible

import kotlin.properties.Delegates

import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.temporal.ChronoUnit

class DateTimePickerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : BaseValuePickerView<ZonedDateTime>(context, attrs, defStyleAttr) {

    companion object {
        private const val MODE_FULL = 1
        private const val MODE_DATE = 2
        private const val MODE_TIME = 3
    }

    private val timeFormat = context.getLocalizedTimeFormatter()
    private val dateFormat = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)

    /**
     * Read once from the styled attributes. Values other than the three constants get no branch in
     * createDialogView and fall to the else branch in updateTextView, so they behave like
     * MODE_FULL.
     */
    private val mode: Int
    /**
     * Guards the lateinit pickers and tabs, which stay unset until createDialogView runs.
     */
    private var initialized = false

    private lateinit var timePicker: TimePicker
    private lateinit var datePicker: DatePicker
    /**
     * Working value edited while the dialog is open; it reaches selectedValue only through OK or a
     * bound clamp.
     */
    private var tmpDateTime = ZonedDateTime.now()

    private lateinit var tabs: TabLayout

    /**
     * Every assignment, even of the same value, re-runs the constraint check.
     */
    var minValue: ZonedDateTime? by Delegates.observable<ZonedDateTime?>(null) { _, _, _ ->
        invalidateTimeConstraints()
    }

    /**
     * Defaults to the moment the view was built, so later times are rejected unless callers
     * replace or clear it.
     */
    var maxValue: ZonedDateTime? by Delegates.observable<ZonedDateTime?>(ZonedDateTime.now()) { _, _, _ ->
        invalidateTimeConstraints()
    }

    init {
        val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.DateTimePickerView, 0, 0)
        // Index 0 is the first attribute of the DateTimePickerView styleable; a missing attribute
        // gives MODE_FULL.
        mode = typedArray.getInt(0, MODE_FULL)
        typedArray?.recycle()
    }

    override fun createPickerDialog(): Dialog {
        val dialogView = createDialogView()

        return AlertDialog.Builder(context)
                .setTitle(findViewById<TextView>(R.id.label_text).text)
                .setView(dialogView)
                .setPositiveButton(context.getString(R.string.alert_ok)) { di, _ ->
                    selectedValue = tmpDateTime
                    di.dismiss()
                }
                .setNegativeButton(context.getString(R.string.alert_cancel)) { di, _ -> di.cancel() }
                .create()
    }

    @Suppress("DEPRECATION")
    private fun createDialogView(): View {
        val dialogView = ConstraintLayout.inflate(context, R.layout.view_date_time_picker_dialog, null)

        timePicker = dialogView.findViewById(R.id.time_picker)
        datePicker = dialogView.findViewById(R.id.date_picker)

        tabs = dialogView.findViewById(R.id.tabs)

        initialized = true

        // In MODE_FULL the tabs stay visible and the layout's initial picker visibility applies
        // until a tab is selected.
        when (mode) {
            MODE_FULL -> {
                // nothing to do here
            }
            MODE_DATE -> {
                dialogView.findViewById<TabLayout>(R.id.tabs).setVisible(false)
                timePicker.setVisible(false)
                datePicker.setVisible(true)
            }
            MODE_TIME -> {
                dialogView.findViewById<TabLayout>(R.id.tabs).setVisible(false)
                timePicker.setVisible(true)
                datePicker.setVisible(false)
            }
        }

        // Tab 0 maps to the time picker and tab 1 to the date picker; the tab text updaters rely
        // on the same order.
        dialogView.findViewById<TabLayout>(R.id.tabs).addOnTabSelectedListener(object :
            TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabSelected(tab: TabLayout.Tab) {
                timePicker.setVisible(tab.position == 0)
                datePicker.setVisible(tab.position == 1)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // nothing to do here
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // nothing to do here
            }
        })

        timePicker.setIs24HourView(DateFormat.is24HourFormat(context))

        datePicker.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Stretches the picker's first child as well, so its content fills the dialog width.
        datePicker.getChildAt(0).layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

        invalidateTimeConstraints()

        return dialogView
    }

    internal fun invalidateTimeConstraints() {
        // Bound setters can fire before any dialog exists; returning here avoids touching unset
        // lateinit views.
        if (!initialized) return

        minValue?.let { min ->
            datePicker.minDate = min.toEpochSecond() * 1000

            // Only hour and minute are copied from the bound and the date stays. For example, with
            // min at 08:30 today and tmpDateTime at 07:15 today, the result is 08:30 today, and it
            // is also written to selectedValue at once, without waiting for OK.
            if (tmpDateTime.isBefore(min)) {
                timePicker.setTime(min.hour, min.minute)
                tmpDateTime = tmpDateTime.withHour(min.hour).withMinute(min.minute)
                selectedValue = tmpDateTime
            }
        }

        maxValue?.let { max ->
            datePicker.maxDate = max.toEpochSecond() * 1000

            if (tmpDateTime.isAfter(max)) {
                timePicker.setTime(max.hour, max.minute)
                tmpDateTime = tmpDateTime.withHour(max.hour).withMinute(max.minute)
                selectedValue = tmpDateTime
            }
        }

        // Refreshes the tabs after any clamp so their labels match the working copy.
        updateTimePickerTabText()
        updateDatePickerTabText()
    }

    override fun showPicker() {
        // The pickers have minute resolution, so seconds are dropped. Otherwise they would stay in
        // tmpDateTime and affect the bound comparisons. Reloaded before the dialog is first built,
        // so its bound check clamps the selected value, not the view's construction time.
        tmpDateTime = selectedValue?.truncatedTo(ChronoUnit.MINUTES)
                ?: ZonedDateTime.now().truncatedTo(ChronoUnit.MINUTES)
        super.showPicker()

        val rootView = dialog.findViewById<ViewGroup>(R.id.root)
        // The picker is set after the working copy is reloaded, so it shows the selected value and
        // not a time left from an earlier dialog.
        timePicker.setTime(tmpDateTime.hour, tmpDateTime.minute)
        timePicker.setOnTimeChangedListener(timeChangeListener)
        updateTimePickerTabText()

        val dialogDatePicker = datePicker
        if (Build.VERSION.SDK_INT >= 23) {
            // DatePicker months count from 0, so a threeten month of 1 (January) is passed as 0.
            dialogDatePicker.init(tmpDateTime.year, tmpDateTime.monthValue - 1, tmpDateTime.dayOfMonth, dateChangeListener)
        } else {
            (dialogDatePicker as MyDatePicker).init(tmpDateTime.year, tmpDateTime.monthValue - 1, tmpDateTime.dayOfMonth, dateChangeListener)
            dialogDatePicker.setOnDateChangedListener(dateChangeListener)
        }
        updateDatePickerTabText()
    }

    @Suppress("DEPRECATION")
    override fun updateTextView() {
        val headlineTextView = findViewById<TextView>(R.id.headline_text)
        // A null selection shows an empty headline.
        headlineTextView.text = selectedValue?.let {
            when (mode) {
                MODE_DATE -> {
                    if (it.toLocalDate() == LocalDate.now()) {
                        context.getString(R.string.entry_today)
                    } else {
                        dateFormat.format(it)
                    }
                }
                MODE_TIME -> timeFormat.format(it)
                else -> {
                    // A value dated today shows the localized word for today instead of the date.
                    // Date and time are separated by four spaces.
                    if (it.toLocalDate() == LocalDate.now()) {
                        "${context.getString(R.string.entry_today)}    ${timeFormat.format(it)}"
                    } else {
                        "${dateFormat.format(it)}    ${timeFormat.format(it)}"
                    }
                }
            }
        } ?: ""
    }

    private val timeChangeListener: TimePicker.OnTimeChangedListener =
            TimePicker.OnTimeChangedListener { _, hourOfDay, minute ->
                tmpDateTime = tmpDateTime.withHour(hourOfDay).withMinute(minute)
                invalidateTimeConstraints()
            }

    private val dateChangeListener: DatePicker.OnDateChangedListener =
            DatePicker.OnDateChangedListener { _, year, monthOfYear, dayOfMonth ->
                tmpDateTime = tmpDateTime.withYear(year)
                        .withMonth(monthOfYear + 1)
                        .withDayOfMonth(dayOfMonth)
                invalidateTimeConstraints()
            }

    private fun updateTimePickerTabText() {
        // Tab 0 is labelled with the working time and tab 1 with the working date, so the labels
        // show the edit in progress before OK.
        tabs.getTabAt(0)?.text = timeFormat.format(tmpDateTime)
    }

    private fun updateDatePickerTabText() {
        tabs.getTabAt(1)?.text = dateFormat.format(tmpDateTime)
    }

}
