/*
 * Builds a list picker of numbers whose labels are unit-converted values followed by the localized
 * unit.
 */
package com.obbetia.connect.babycare.ui.screens.common.controls

import com.obbetia.connect.babycare.ui.screens.common.UnitsConverterCollection
import de.renvivex.archlib.core.LibViewModel
import java.text.NumberFormat

/**
 * Shared default-locale formatter that keeps at most one fractional digit.
 */
private val numberFormatter = NumberFormat.getNumberInstance().apply {
    maximumFractionDigits = 1
}

fun LibViewModel.createNumberValuePicker(
    values: List<Float>, initialValue: Float, unitsConverter: UnitsConverterCollection.UnitsConverter
): ListValuePickerControl<Float> {
    val localizedUnits = unitsConverter.localizedUnits
    // Values with identical labels collapse to the first one. For example, converted 2.04 and 2.01
    // both format as "2", so only 2.04 stays, and order is kept.
    return this.listValuePickerControl(
        values.zip(
            values.map { getDisplayValue(it, localizedUnits, unitsConverter) }
        ).distinctBy { it.second }.associate { it.first to it.second }.keys.toList(),
        { getDisplayValue(it, localizedUnits, unitsConverter) },
        initialValue
    )
}

private fun getDisplayValue(
    value: Float, localizedUnits: String, unitsConverter: UnitsConverterCollection.UnitsConverter
): String = numberFormatter.format(unitsConverter.getLocalizedValue(value)) + " " + localizedUnits
