/*
 * Checks that UnitsConverterCollectionImpl turns stored values into displayed ones and back, first
 * with the whole imperial system applied and then with one unit picked by ordinal.
 */
package com.obbetia.connect.babycare.app.utils

import android.app.Application
import com.obbetia.connect.babycare.ui.screens.common.UnitsConverterCollection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnitsConverterCollectionImplTest {

    private val units = UnitsConverterCollectionImpl(RuntimeEnvironment.getApplication())

    /**
     * Each direction allows a tolerance of a thousandth of its expected value, so 98.6 may be off
     * by about 0.1 and 3.5195 by about 0.0035.
     */
    private fun UnitsConverterCollection.UnitsConverter.assertBothWays(normalized: Float, localized: Float, label: String) {
        assertEquals(localized, getLocalizedValue(normalized), localized / 1000)
        assertEquals(normalized, getNormalizedValue(localized), normalized / 1000)
        assertEquals(label, localizedUnits)
    }

    @Test
    fun imperialUnitsConvertStoredMetricValuesBothWays() {
        units.applySystem(UnitsConverterCollection.System.Imperial)

        // 37 × 9/5 + 32 = 98.6, and 98.6 must convert back to 37.
        units.temperatureUnitsConverter.assertBothWays(37f, 98.6f, "°F")
        units.volumeUnitsConverter.assertBothWays(100f, 3.5195f, "fl oz")
        units.massUnitsConverter.assertBothWays(1000f, 35.274f, "oz")
        units.lengthUnitsConverter.assertBothWays(25.4f, 10f, "in")
        units.weightMassUnitsConverter.assertBothWays(10f, 22.05f, "lbs")

        // the mass ordinal 2 picks pounds, which keep two decimals
        units.applyManually(2, 0, 0, 0)
        // Only mass moves, to ImperialPound. With the other ordinals at 0, temperature reads in
        // °C, so 37 stays 37.
        units.massUnitsConverter.assertBothWays(1000f, 2.2046f, "lb")
        assertEquals(UnitsConverterCollection.System.ImperialPound, units.massUnitsConverter.system)
        units.temperatureUnitsConverter.assertBothWays(37f, 37f, "°C")
    }
}
