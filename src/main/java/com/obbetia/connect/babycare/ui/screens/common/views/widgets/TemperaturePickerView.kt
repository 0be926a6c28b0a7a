/*
 * Temperature picker built from two wheels, one for whole degrees and one for tenths, with ranges
 * chosen by the converter's system. A null converter counts as Metric, and every other system gets
 * the second set. Metric wheels run 34–42 and 0–9, with limits of 34 to 42.2. Otherwise the wheels
 * run 93–108, with limits of 93.2 to 108.
 */
package com.obbetia.connect.babycare.ui.screens.common.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import com.obbetia.connect.babycare.ui.screens.common.UnitsConverterCollection.System

class TemperaturePickerView : WheelNumberPickerView {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun createPickers(): List<NumberPicker> =
            when (unitsConverter?.system ?: System.Metric) {
                System.Metric -> listOf(createPicker(34, 42), createPicker(0, 9).asFirstFractionalDigit())
                else -> listOf(createPicker(93, 108), createPicker(0, 9).asFirstFractionalDigit())
            }

    override val minValue: Float get() = when (unitsConverter?.system ?: System.Metric) {
        System.Metric -> 34f
        else -> 93.2f
    }

    override val maxValue: Float get() = when (unitsConverter?.system ?: System.Metric) {
        System.Metric -> 42.2f
        else -> 108f
    }

    override fun createPickersEvaluator(pickers: List<NumberPicker>): () -> Float {
        // Adds the whole-degree wheel to the tenths wheel divided by ten, so 37 and 5 give 37.5.
        return { pickers[0].value + pickers[1].value / 10f }
    }

    override fun createPickersInitializer(pickers: List<NumberPicker>): (Float) -> Unit {
        return { value ->
            val val10f = 10.0f
            // Rounds to one decimal before splitting the value. For example, 37.46 becomes 37.5,
            // so the wheels get 37 and 375 % 10 = 5.
            val rounded = (Math.round(value * val10f) / val10f)
            pickers[0].value = rounded.toInt()
            pickers[1].value = (rounded * val10f).toInt() % val10f.toInt()
        }
    }
}
