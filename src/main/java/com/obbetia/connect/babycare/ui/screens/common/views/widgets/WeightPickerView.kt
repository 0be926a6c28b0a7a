/*
 * Supplies the wheels, limits and conversions that WheelNumberPickerView needs to edit a weight as
 * four digit wheels, whose meaning depends on the converter's mass system. The values are read as
 * grams, tenths of an ounce or hundredths of a pound. The base class calls createPickers, then
 * reads minValue and maxValue, then builds the evaluator and initializer over that same list, so
 * all of them must resolve to the same system. Each one resolves it through
 * forMassMeasurementSystem.
 */
package com.obbetia.connect.babycare.ui.screens.common.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import com.obbetia.connect.babycare.ui.screens.common.UnitsConverterCollection

class WeightPickerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : WheelNumberPickerView(context, attrs, defStyleAttr) {

    /**
     * Each min/max pair bounds one system, in that system's own unit.
     */
    companion object {
        const val MIN_GRAM = 2000f
        const val MAX_GRAM = 20000f
        const val MIN_OUNCE = 70.6f
        const val MAX_OUNCE = 705.4f
        const val MIN_POUND = 4.41f
        const val MAX_POUND = 44.09f
    }

    // Without a units converter the metric variant is used.
    private inline fun <T> forMassMeasurementSystem(
            metric: () -> T,
            imperial: () -> T,
            imperialPound: () -> T
    ): T {
        val converter = unitsConverter ?: return metric()
        return when (converter.system) {
            UnitsConverterCollection.System.Metric -> metric()
            UnitsConverterCollection.System.Imperial -> imperial()
            UnitsConverterCollection.System.ImperialPound -> imperialPound()
        }
    }

    override val minValue: Float
        get() = forMassMeasurementSystem(
                { MIN_GRAM },
                { MIN_OUNCE },
                { MIN_POUND }
        )

    override val maxValue: Float
        get() = forMassMeasurementSystem(
                { MAX_GRAM },
                { MAX_OUNCE },
                { MAX_POUND }
        )

    /**
     * In metric the first wheel runs 2 to 20 and holds thousands of grams, so 20000 fits. Ounce
     * wheels hold hundreds, tens, ones and tenths, and pound wheels hold tens, ones, tenths and
     * hundredths. A margin marks the first fractional wheel.
     */
    override fun createPickers(): List<NumberPicker> = forMassMeasurementSystem(
            { listOf(createPicker(2, 20), createPicker(0, 9), createPicker(0, 9), createPicker(0, 9)) },
            { listOf(createPicker(0, 7), createPicker(0, 9), createPicker(0, 9), createPicker(0, 9).asFirstFractionalDigit()) },
            { listOf(createPicker(0, 4), createPicker(0, 9), createPicker(0, 9).asFirstFractionalDigit(), createPicker(0, 9)) }
    )

    /**
     * Scales the four-digit integer back to the unit. For example, wheels 0,7,0,6 give 706, which
     * reads as 70.6 oz, or as 7.06 lb in the pound system.
     */
    override fun createPickersEvaluator(pickers: List<NumberPicker>): () -> Float = forMassMeasurementSystem(
            { { extractPickersValue(pickers).toFloat() } },
            { { extractPickersValue(pickers).toFloat() / 10 } },
            { { extractPickersValue(pickers).toFloat() / 100 } }
    )

    // Combines the four picker digits into one number (thousands, hundreds, tens, ones).
    private fun extractPickersValue(pickers: List<NumberPicker>) = pickers[0].value * 1000 + pickers[1].value * 100 + pickers[2].value * 10 + pickers[3].value

    /**
     * Splits a value into digits as the inverse of the evaluator. For example, 3450 g becomes
     * 3,4,5,0, and 4.41 lb rounds to 441 and becomes 0,4,4,1. The metric split has no % 10 on the
     * thousands, so 20000 puts 20 on the first wheel.
     */
    override fun createPickersInitializer(pickers: List<NumberPicker>): (Float) -> Unit = forMassMeasurementSystem(
            { { selectedValue -> val value = selectedValue.toInt(); pickers[0].value = value / 1000; pickers[1].value = value / 100 % 10; pickers[2].value = value / 10 % 10; pickers[3].value = value % 10 } },
            { { selectedValue -> val value = Math.round(selectedValue * 10); pickers[0].value = value / 1000 % 10; pickers[1].value = value / 100 % 10; pickers[2].value = value / 10 % 10; pickers[3].value = value % 10 } },
            { { selectedValue -> val value = Math.round(selectedValue * 100); pickers[0].value = value / 1000 % 10; pickers[1].value = value / 100 % 10; pickers[2].value = value / 10 % 10; pickers[3].value = value % 10 } }
    )
}
