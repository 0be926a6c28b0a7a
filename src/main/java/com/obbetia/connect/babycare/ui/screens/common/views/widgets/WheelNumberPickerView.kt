/*
 * Provides a dialog picker that edits one Float through a row of NumberPicker wheels.
 * createDialogView inflates the dialog, asks the subclass for its wheels, and stores the limits.
 * It also stores an evaluator (wheels to value) and an initializer (value to wheels), both built
 * over that same list. Every wheel change re-evaluates the value and snaps the wheels to the
 * nearer limit when it leaves the range. inputValue reads through the evaluator, so it needs the
 * dialog to have been created first.
 */
package com.obbetia.connect.babycare.ui.screens.common.views.widgets

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.UnitsConverterCollection
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.common.views.unit_x10_dp
import com.obbetia.connect.babycare.ui.screens.common.views.unit_x2_dp
import timber.log.Timber

abstract class WheelNumberPickerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : NumberPickerView(context, attrs, defStyleAttr) {

    /**
     * Captured once, when the dialog is built, so later converter changes do not move them. Both
     * stay 0 until then.
     */
    private var minLimit = 0f
    private var maxLimit = 0f

    abstract val minValue: Float

    abstract val maxValue: Float

    abstract fun createPickers(): List<NumberPicker>

    abstract fun createPickersEvaluator(pickers: List<NumberPicker>): () -> Float

    abstract fun createPickersInitializer(pickers: List<NumberPicker>): (Float) -> Unit

    private lateinit var pickersEvaluator: () -> Float

    private lateinit var pickersInitializer: (Float) -> Unit

    override fun createDialogView(): View {
        val view = ConstraintLayout.inflate(context, R.layout.view_wheel_number_picker_dialog, null)

        initPickersContainer(view.findViewById(R.id.pickers_container))

        val unitText = view.findViewById<TextView>(R.id.unit_text)
        // Leaves the unit label empty when no converter is set.
        unitText.text = unitsConverter?.localizedUnits ?: ""

        return view
    }

    private fun initPickersContainer(pickersContainer: LinearLayout) {
        val pickers = createPickers()

        initWithPickers(pickersContainer, pickers)

        minLimit = minValue
        maxLimit = maxValue

        // These lambdas capture the same list that was just added to the container, so they read
        // and set the wheels on screen.
        pickersEvaluator = createPickersEvaluator(pickers)
        pickersInitializer = createPickersInitializer(pickers)
        // Preloads the current value. With no selection, each wheel stays at its own minimum.
        selectedValue?.run(pickersInitializer)
    }

    override fun showPicker() {
        super.showPicker()
        // The dialog is built once; each opening shows the current value, not a cancelled edit.
        selectedValue?.run(pickersInitializer)
    }

    private fun initWithPickers(pickersContainer: LinearLayout, pickers: List<NumberPicker>) = pickers.forEach { picker ->
        picker.setOnValueChangedListener { _, _, _ -> checkSelectedValue() }
        pickersContainer.addView(picker)
    }

    // Resets the pickers to the nearest limit when the entered value is out of range.
    private fun checkSelectedValue() {
        // For example, metric wheels 20,9,9,9 evaluate to 29999 g, which is above 20000, so the
        // wheels are reset to 20,0,0,0.
        val value = pickersEvaluator()
        // Builds the log string only when a Timber tree is planted.
        if (Timber.treeCount() > 0)
            Timber.d(null as Throwable?, value.toString())
        when {
            value < minLimit -> pickersInitializer(minLimit)
            value > maxLimit -> pickersInitializer(maxLimit)
        }
    }

    protected fun createPicker(minVal: Int, maxVal: Int) = NumberPicker(context).apply {
        layoutParams = ViewGroup.MarginLayoutParams(context.unit_x10_dp, ViewGroup.LayoutParams.WRAP_CONTENT)
        minValue = minVal
        maxValue = maxVal
        // Blocks focus on the wheel's text field and stops 9 wrapping round to 0, so each wheel
        // moves only within its own range.
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        wrapSelectorWheel = false
        setDividerColor(context.getAttributeColor(R.attr.colorPrimary))
    }

    /**
     * Throws if read before createDialogView has assigned the evaluator.
     */
    override val inputValue: Float get() = pickersEvaluator()

    /**
     * Adds only a left margin that visually separates the integer and fractional wheels. The
     * evaluator does the actual scaling.
     */
    protected fun NumberPicker.asFirstFractionalDigit() = apply {
        (layoutParams as ViewGroup.MarginLayoutParams).leftMargin = context.unit_x2_dp
    }

    /**
     * Treats every non-metric system, including ImperialPound, as imperial, and uses metric when
     * no converter is set.
     */
    protected fun <T> forMeasurementSystem(
            metric: () -> T,
            imperial: () -> T
    ): T {
        val converter = unitsConverter ?: return metric()
        return when (converter.system) {
            UnitsConverterCollection.System.Metric -> metric()
            else -> imperial()
        }
    }
}
