/*
 * Declares a contract for a set of unit converters, one each for temperature, body weight, mass,
 * length and volume. Each converter reports its System and a localized unit label and converts a
 * value in both directions through getLocalizedValue and getNormalizedValue. The whole set can be
 * switched to one System at once, or set per kind through four ordinals.
 */
package com.obbetia.connect.babycare.ui.screens.common

interface UnitsConverterCollection {
    val temperatureUnitsConverter: TemperatureUnitsConverter
    val weightMassUnitsConverter: WeightMassUnitsConverter
    val massUnitsConverter: MassUnitsConverter
    val lengthUnitsConverter: LengthUnitsConverter
    val volumeUnitsConverter: VolumeUnitsConverter

    fun applySystem(system: System)
    fun applyManually(weightOrdinal: Int, temperatureOrdinal: Int, lengthOrdinal: Int, volumeOrdinal: Int)
    enum class System { Metric, Imperial, ImperialPound }

    interface UnitsConverter {
        val system: System
        val localizedUnits: String

        fun getLocalizedValue(input: Float): Float
        fun getNormalizedValue(input: Float): Float
    }
    interface TemperatureUnitsConverter : UnitsConverter { var units: Units; enum class Units { CELSIUS, FAHRENHEIT } }
    interface WeightMassUnitsConverter : UnitsConverter { var units: Units; enum class Units { KILOGRAMS, POUNDS } }
    /**
     * Unlike WeightMassUnitsConverter, which has two units, this enum has three, and both enums
     * include POUNDS.
     */
    interface MassUnitsConverter : UnitsConverter { var units: Units; enum class Units { GRAMS, OUNCES, POUNDS } }
    interface LengthUnitsConverter : UnitsConverter { var units: Units; enum class Units { CENTIMETERS, INCHES } }
    interface VolumeUnitsConverter : UnitsConverter { var units: Units; enum class Units { MILLILITERS, FLUID_OUNCES }}
}
