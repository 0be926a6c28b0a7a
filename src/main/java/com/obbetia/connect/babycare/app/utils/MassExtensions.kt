/*
 * Sets how many fraction digits a number formatter shows for a mass: two under the imperial pound
 * system and one otherwise.
 */
package com.obbetia.connect.babycare.app.utils

import com.obbetia.connect.babycare.ui.screens.common.UnitsConverterCollection
import java.text.NumberFormat

fun NumberFormat.updateFormatting(converter: UnitsConverterCollection.UnitsConverter) {
    if (converter.system == UnitsConverterCollection.System.ImperialPound) {
        maximumFractionDigits = 2
    } else {
        maximumFractionDigits = 1
    }
}
