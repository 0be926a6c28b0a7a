/*
 * Wheel picker for height with the same two-wheel layout as the head circumference picker. The
 * whole-number wheel runs 20–130 when the system is metric or no converter is set, and 8–51
 * otherwise; the tenths wheel always runs 0–9. minValue and maxValue follow the same system
 * choice. The evaluator and initializer convert between the two wheels and a single Float.
 */
package com.obbetia.connect.babycare.ui.screens.common.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import com.obbetia.connect.babycare.ui.screens.common.UnitsConverterCollection

/**
 * Views number picker with wheel.
 */
class HeightPickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WheelNumberPickerView(context, attrs, defStyleAttr) {

    override fun createPickers() = with(unitsConverter) {
        if (this == null) listOf(createPicker(20, 130), createPicker(0, 9).asFirstFractionalDigit())
        else when (system) {
            UnitsConverterCollection.System.Metric -> listOf(
                createPicker(20, 130), createPicker(0, 9).asFirstFractionalDigit()
            )
            else -> listOf(
                createPicker(8, 51), createPicker(0, 9).asFirstFractionalDigit()
            )
        }
    }

    override val minValue get() = with(unitsConverter) {
        if (this == null) 20f
        else when (system) {
            UnitsConverterCollection.System.Metric -> 20f
            else -> 8f
        }
    }

    override val maxValue get() = with(unitsConverter) {
        if (this == null) 130f
        else when (system) {
            UnitsConverterCollection.System.Metric -> 130f
            else -> 51.1f
        }
    }

    /**
     * Example: wheels at 75 and 0 give 75 + 0 / 10f = 75.0.
     */
    override fun createPickersEvaluator(pickers: List<NumberPicker>) = { pickers[0].value + pickers[1].value / 10f }

    /**
     * Example: 51.04 rounds to round(510.4) / 10 = 51.0, which sets the whole wheel to 51 and the
     * tenths wheel to 510 % 10 = 0.
     */
    override fun createPickersInitializer(pickers: List<NumberPicker>) = { value: Float ->
        val valueToDisplay = Math.round(value * 10f) / 10f
        pickers[0].value = valueToDisplay.toInt()
        pickers[1].value = (valueToDisplay * 10f).toInt() % 10
    }
}
