/*
 * Base for a labelled widget that shows one Float value with optional units and lets the user
 * change it in an OK/Cancel dialog. Subclasses build the dialog's content and report what is
 * currently entered there through inputValue. OK copies that into selectedValue, while Cancel
 * leaves it unchanged. Assigning unitsConverter reconfigures the shared formatter and redraws the
 * headline.
 */
package com.obbetia.connect.babycare.ui.screens.common.views.widgets

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import android.support.v7.app.AlertDialog
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.app.utils.updateFormatting
import com.obbetia.connect.babycare.ui.screens.common.UnitsConverterCollection.System
import com.obbetia.connect.babycare.ui.screens.common.UnitsConverterCollection.UnitsConverter
import java.text.NumberFormat

abstract class NumberPickerView : BaseValuePickerView<Float> {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Null means no units: the headline gets no suffix and the formatter keeps its defaults.
     */
    var unitsConverter: UnitsConverter? = null
        set(value) {
            field = value
            updateFormatting()
            updateTextView()
        }

    protected val noOpUnitsConverter = object : UnitsConverter {
        override val system = System.Metric
        override val localizedUnits = ""
        override fun getLocalizedValue(normalizedValue: Float) = normalizedValue
        override fun getNormalizedValue(localizedValue: Float) = localizedValue
    }

    /**
     * Uses the default locale and caps output at one fraction digit, so 3.14 shows as 3.1 in an
     * English locale.
     */
    protected val numberFormatter: NumberFormat = NumberFormat.getNumberInstance().apply { maximumFractionDigits = 1 }

    private fun updateFormatting() {
        unitsConverter?.let { numberFormatter.updateFormatting(it) }
    }

    override fun createPickerDialog(): Dialog {
        val contentView = createDialogView()
        // The title is the label view's text at the moment the dialog is built, not a value kept
        // in sync afterwards.
        val pickerDialog = AlertDialog.Builder(context)
                .setTitle(findViewById<TextView>(R.id.label_text).text)
                .setView(contentView)
                .setPositiveButton(context.getString(R.string.alert_ok)) { dialog, _ ->
                    selectedValue = inputValue
                }
                .setNegativeButton(context.getString(R.string.alert_cancel)) { dialog, _ -> dialog.cancel() }
                .create()

        return pickerDialog
    }

    abstract fun createDialogView(): View
    abstract val inputValue: Float

    override fun updateTextView() {

        val localizedUnits = unitsConverter?.localizedUnits ?: ""
        // Units are appended without a space, so 3.14 with "kg" becomes "3.1kg". With no selected
        // value it shows "0" followed by the units.
        findViewById<TextView>(R.id.headline_text).text = selectedValue?.let { formatValue(it) + localizedUnits } ?: "0" + localizedUnits
    }

    private fun formatValue(value: Float) = numberFormatter.format(value)
}
