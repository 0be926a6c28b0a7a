/*
 * Number picker whose dialog takes a typed value instead of wheels. showPicker lets the base class
 * open the dialog, then fills the field with selectedValue formatted by dialogNumberFormatter and
 * focuses it. createDialogView builds that dialog's content with a digits-only key listener and
 * the converter's unit label. Pressing Done parses the text through inputValue, stores the result
 * in selectedValue and dismisses the dialog.
 */
package com.obbetia.connect.babycare.ui.screens.common.views.widgets

import android.content.Context
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.app.utils.updateFormatting
import com.obbetia.connect.babycare.ui.screens.common.grabFocus
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import timber.log.Timber

/**
 * Views number picker with free input (instead of wheel) on dialog.
 */
class FreeInputNumberPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NumberPickerView(context, attrs, defStyleAttr) {

    /**
     * This keeps at most one fraction digit (two for pounds) and no grouping separators, so the text stays within
     * the digits and separator the key listener accepts. For example, 1234.56 shows as "1234.6"
     * with a dot separator.
     */
    private val dialogNumberFormatter: NumberFormat = NumberFormat.getNumberInstance().apply {
        maximumFractionDigits = 1
        isGroupingUsed = false
    }

    override fun showPicker() {
        super.showPicker()

        // Initialize input text
        val inputText = dialog.findViewById<EditText>(R.id.input_text)
        // With no selectedValue, the field keeps whatever the inflated layout holds.
        selectedValue?.let {
            // The converter, when present, is given to updateFormatting before the value is
            // formatted.
            unitsConverter?.let { converter -> dialogNumberFormatter.updateFormatting(converter) }
            val numberText = dialogNumberFormatter.format(it)
            inputText.setText(numberText, TextView.BufferType.EDITABLE)

            // Puts the cursor after the last character; a failure is only logged so the dialog
            // still opens.
            try {
                inputText.setSelection(numberText.length)
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }

        // Posted to run later on the UI thread rather than inside showPicker itself.
        post {
            inputText.grabFocus()
        }
    }

    override fun createDialogView(): View = inflate(context, R.layout.view_free_input_number_picker_dialog, null).apply {
        findViewById<EditText>(R.id.input_text).apply {
            // Only the keyboard's Done action commits and closes; other actions return false so
            // their default handling still runs.
            setOnEditorActionListener { _, actionId, _ ->
                return@setOnEditorActionListener when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        applyAndClose()
                        true
                    }
                    else -> false
                }
            }
            // Typing is limited to 0–9 plus the locale's decimal separator, so a minus sign and
            // grouping characters cannot be entered.
            keyListener = DigitsKeyListener.getInstance("0123456789" + DecimalFormatSymbols.getInstance().decimalSeparator)
        }

        findViewById<TextView>(R.id.unit_text).apply {
            // Empty when no converter is set.
            text = unitsConverter?.localizedUnits ?: ""
        }
    }

    /**
     * Parses with numberFormatter rather than dialogNumberFormatter. Text that cannot be parsed,
     * such as an empty field, is logged and yields 0f.
     */
    override val inputValue: Float get() {
        val inputText = dialog.findViewById<EditText>(R.id.input_text)
        return try {
            numberFormatter.parse(inputText.text.toString()).toFloat()
        } catch (ex: NumberFormatException) {
            Timber.e(ex)
            0f
        } catch (ex: ParseException) {
            Timber.e(ex)
            return 0f
        }
    }

    private fun applyAndClose() {
        // Stores the parsed value, which is 0f when parsing failed, before closing the dialog.
        selectedValue = inputValue
        dialog.dismiss()
    }
}
