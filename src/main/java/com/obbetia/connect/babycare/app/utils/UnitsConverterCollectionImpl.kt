/*
 * Converts measurements between a normalized unit for each quantity and the unit currently chosen
 * for display, and supplies matching unit labels from the app's string resources through the
 * Context. The normalized units are centimeters, grams, kilograms, Celsius and milliliters, the
 * ones each converter passes through unchanged. Each of the five converter objects holds its own
 * mutable units field. applySystem or applyManually sets all five together. After that,
 * getLocalizedValue turns a normalized value into a display value, getNormalizedValue turns a
 * displayed or entered value back, and system reports which system the current unit belongs to.
 */
package com.obbetia.connect.babycare.app.utils

import android.content.Context
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.UnitsConverterCollection

/**
 * The Context is used only to read label strings in the localizedUnits getters, so it must stay
 * valid for as long as those labels are read.
 */
class UnitsConverterCollectionImpl(private val context: Context) : UnitsConverterCollection {
    /**
     * Applies a whole system at once by overwriting the units of every converter. Metric and
     * Imperial are the only values handled; any other System value, such as ImperialPound, reaches
     * the empty else branch and leaves all five converters as they were.
     */
    override fun applySystem(system: UnitsConverterCollection.System) {
        when (system) {
            UnitsConverterCollection.System.Metric -> {
                lengthUnitsConverter.units =
                    UnitsConverterCollection.LengthUnitsConverter.Units.CENTIMETERS
                massUnitsConverter.units =
                    UnitsConverterCollection.MassUnitsConverter.Units.GRAMS
                weightMassUnitsConverter.units =
                    UnitsConverterCollection.WeightMassUnitsConverter.Units.KILOGRAMS
                temperatureUnitsConverter.units =
                    UnitsConverterCollection.TemperatureUnitsConverter.Units.CELSIUS
                volumeUnitsConverter.units =
                    UnitsConverterCollection.VolumeUnitsConverter.Units.MILLILITERS
            }

            // Imperial picks ounces for general mass but pounds for body weight, so the two mass
            // converters deliberately differ within one system.
            UnitsConverterCollection.System.Imperial -> {
                lengthUnitsConverter.units =
                    UnitsConverterCollection.LengthUnitsConverter.Units.INCHES
                massUnitsConverter.units =
                    UnitsConverterCollection.MassUnitsConverter.Units.OUNCES
                weightMassUnitsConverter.units =
                    UnitsConverterCollection.WeightMassUnitsConverter.Units.POUNDS
                temperatureUnitsConverter.units =
                    UnitsConverterCollection.TemperatureUnitsConverter.Units.FAHRENHEIT
                volumeUnitsConverter.units =
                    UnitsConverterCollection.VolumeUnitsConverter.Units.FLUID_OUNCES
            }

            else -> {}
        }
    }

    /**
     * Selects each unit by indexing the enum's values() array, so each ordinal must lie within its
     * enum's range or the lookup throws ArrayIndexOutOfBoundsException. weightOrdinal drives both
     * mass converters. For example, weightOrdinal 2 selects index 2 of the mass units, while the
     * body weight index is clamped to 1.
     */
    override fun applyManually(
        weightOrdinal: Int,
        temperatureOrdinal: Int,
        lengthOrdinal: Int,
        volumeOrdinal: Int
    ) {
        lengthUnitsConverter.units =
            UnitsConverterCollection.LengthUnitsConverter.Units.values()[lengthOrdinal]
        massUnitsConverter.units =
            UnitsConverterCollection.MassUnitsConverter.Units.values()[weightOrdinal]
        // Body weight only offers kilograms and pounds
        weightMassUnitsConverter.units =
            UnitsConverterCollection.WeightMassUnitsConverter.Units.values()[weightOrdinal.coerceIn(
                0,
                1
            )]
        temperatureUnitsConverter.units =
            UnitsConverterCollection.TemperatureUnitsConverter.Units.values()[temperatureOrdinal]
        volumeUnitsConverter.units =
            UnitsConverterCollection.VolumeUnitsConverter.Units.values()[volumeOrdinal]
    }

    /**
     * Temperature is an affine conversion, not a single factor, so the offset of 32 must be added
     * after scaling and removed before it. For example, 37 Celsius becomes 37 * 9 / 5 + 32 = 98.6
     * Fahrenheit, and (98.6 - 32) * 5 / 9 gives back 37, apart from float rounding.
     */
    override val temperatureUnitsConverter: UnitsConverterCollection.TemperatureUnitsConverter =
        object : UnitsConverterCollection.TemperatureUnitsConverter {

            override var units: UnitsConverterCollection.TemperatureUnitsConverter.Units =
                UnitsConverterCollection.TemperatureUnitsConverter.Units.CELSIUS

            // Looked up on every read, so the label always follows the current units without any
            // caching.
            override val localizedUnits: String
                get() = when (units) {
                    UnitsConverterCollection.TemperatureUnitsConverter.Units.CELSIUS -> context
                        .getString(R.string.unit_celsius)

                    UnitsConverterCollection.TemperatureUnitsConverter.Units.FAHRENHEIT -> context
                        .getString(R.string.unit_fahrenheit)
                }

            // Each unit maps to exactly one system, so a caller can compare this against the other
            // converters to tell whether a manual mix of units matches a single system.
            override val system: UnitsConverterCollection.System
                get() = when (units) {
                    UnitsConverterCollection.TemperatureUnitsConverter.Units.CELSIUS -> UnitsConverterCollection.System.Metric
                    UnitsConverterCollection.TemperatureUnitsConverter.Units.FAHRENHEIT -> UnitsConverterCollection.System.Imperial
                }

            override fun getLocalizedValue(input: Float): Float =
                when (units) {
                    UnitsConverterCollection.TemperatureUnitsConverter.Units.CELSIUS -> input
                    UnitsConverterCollection.TemperatureUnitsConverter.Units.FAHRENHEIT -> input * 9 / 5 + 32
                }

            override fun getNormalizedValue(input: Float): Float = when (units) {
                UnitsConverterCollection.TemperatureUnitsConverter.Units.CELSIUS -> input
                UnitsConverterCollection.TemperatureUnitsConverter.Units.FAHRENHEIT -> (input - 32) * 5 / 9
            }

        }

    /**
     * Uses 28.413 milliliters per fluid ounce. Localizing divides by that factor and normalizing
     * multiplies by it, so 120 ml shows as about 4.22 fl oz.
     */
    override val volumeUnitsConverter: UnitsConverterCollection.VolumeUnitsConverter =
        object : UnitsConverterCollection.VolumeUnitsConverter {

            override var units: UnitsConverterCollection.VolumeUnitsConverter.Units =
                UnitsConverterCollection.VolumeUnitsConverter.Units.MILLILITERS

            override val localizedUnits: String
                get() = when (units) {
                    UnitsConverterCollection.VolumeUnitsConverter.Units.MILLILITERS -> context
                        .getString(R.string.unit_milliliter)

                    UnitsConverterCollection.VolumeUnitsConverter.Units.FLUID_OUNCES -> context
                        .getString(R.string.unit_fluid_ounce)
                }

            override val system: UnitsConverterCollection.System
                get() = when (units) {
                    UnitsConverterCollection.VolumeUnitsConverter.Units.MILLILITERS -> UnitsConverterCollection.System.Metric
                    UnitsConverterCollection.VolumeUnitsConverter.Units.FLUID_OUNCES -> UnitsConverterCollection.System.Imperial
                }

            override fun getLocalizedValue(input: Float): Float = when (units) {
                UnitsConverterCollection.VolumeUnitsConverter.Units.MILLILITERS -> input
                UnitsConverterCollection.VolumeUnitsConverter.Units.FLUID_OUNCES -> input / 28.413f
            }

            override fun getNormalizedValue(input: Float): Float = when (units) {
                UnitsConverterCollection.VolumeUnitsConverter.Units.MILLILITERS -> input
                UnitsConverterCollection.VolumeUnitsConverter.Units.FLUID_OUNCES -> input * 28.413f
            }

        }

    /**
     * Grams are the normalized unit, with 28.35 grams per ounce and 453.6 grams per pound. For
     * example, 3400 g shows as about 119.93 oz or about 7.50 lb, and normalizing multiplies by the
     * same factors to get grams back.
     */
    override val massUnitsConverter: UnitsConverterCollection.MassUnitsConverter =
        object : UnitsConverterCollection.MassUnitsConverter {

            override var units: UnitsConverterCollection.MassUnitsConverter.Units =
                UnitsConverterCollection.MassUnitsConverter.Units.GRAMS

            override val localizedUnits: String
                get() = when (units) {
                    UnitsConverterCollection.MassUnitsConverter.Units.GRAMS -> context
                        .getString(R.string.unit_gram)

                    UnitsConverterCollection.MassUnitsConverter.Units.OUNCES -> context
                        .getString(R.string.unit_ounce)

                    UnitsConverterCollection.MassUnitsConverter.Units.POUNDS -> context
                        .getString(R.string.unit_pound)
                }

            // POUNDS reports ImperialPound rather than Imperial. applySystem has no branch for
            // that value, so passing this result back into it changes nothing.
            override val system: UnitsConverterCollection.System
                get() = when (units) {
                    UnitsConverterCollection.MassUnitsConverter.Units.GRAMS -> UnitsConverterCollection.System.Metric
                    UnitsConverterCollection.MassUnitsConverter.Units.OUNCES -> UnitsConverterCollection.System.Imperial
                    UnitsConverterCollection.MassUnitsConverter.Units.POUNDS -> UnitsConverterCollection.System.ImperialPound
                }

            override fun getLocalizedValue(input: Float): Float =
                when (units) {
                    UnitsConverterCollection.MassUnitsConverter.Units.GRAMS -> input
                    UnitsConverterCollection.MassUnitsConverter.Units.OUNCES -> input / 28.35f
                    UnitsConverterCollection.MassUnitsConverter.Units.POUNDS -> input / 453.6f
                }

            override fun getNormalizedValue(input: Float): Float =
                when (units) {
                    UnitsConverterCollection.MassUnitsConverter.Units.GRAMS -> input
                    UnitsConverterCollection.MassUnitsConverter.Units.OUNCES -> input * 28.35f
                    UnitsConverterCollection.MassUnitsConverter.Units.POUNDS -> input * 453.6f
                }

        }

    /**
     * Unlike the other converters, length starts in inches, so until applySystem or applyManually
     * runs, lengths display in inches while every other quantity displays in metric.
     */
    override val lengthUnitsConverter: UnitsConverterCollection.LengthUnitsConverter = object :
        UnitsConverterCollection.LengthUnitsConverter {
        override var units: UnitsConverterCollection.LengthUnitsConverter.Units =
            UnitsConverterCollection.LengthUnitsConverter.Units.INCHES

        override val localizedUnits: String
            get() = when (units) {
                UnitsConverterCollection.LengthUnitsConverter.Units.CENTIMETERS -> context
                    .getString(R.string.unit_centimeter)

                UnitsConverterCollection.LengthUnitsConverter.Units.INCHES -> context
                    .getString(R.string.unit_inch)
            }

        override val system: UnitsConverterCollection.System
            get() = when (units) {
                UnitsConverterCollection.LengthUnitsConverter.Units.CENTIMETERS -> UnitsConverterCollection.System.Metric
                UnitsConverterCollection.LengthUnitsConverter.Units.INCHES -> UnitsConverterCollection.System.Imperial
            }

        // Centimeters are normalized, so 50 cm shows as 50 / 2.54 ≈ 19.69 in. getNormalizedValue
        // multiplies by 2.54 to return to centimeters.
        override fun getLocalizedValue(input: Float): Float = when (units) {
            UnitsConverterCollection.LengthUnitsConverter.Units.CENTIMETERS -> input
            UnitsConverterCollection.LengthUnitsConverter.Units.INCHES -> input / 2.54f
        }

        override fun getNormalizedValue(input: Float): Float = when (units) {
            UnitsConverterCollection.LengthUnitsConverter.Units.CENTIMETERS -> input
            UnitsConverterCollection.LengthUnitsConverter.Units.INCHES -> input * 2.54f
        }
    }

    /**
     * Body weight is normalized to kilograms, and the factor 2.205 is pounds per kilogram. That
     * makes the direction the reverse of the other converters: localizing multiplies and
     * normalizing divides. So 4 kg shows as 8.82 lb, and 8.82 / 2.205 gives 4 kg back.
     */
    override val weightMassUnitsConverter: UnitsConverterCollection.WeightMassUnitsConverter =
        object : UnitsConverterCollection.WeightMassUnitsConverter {

            override var units: UnitsConverterCollection.WeightMassUnitsConverter.Units =
                UnitsConverterCollection.WeightMassUnitsConverter.Units.KILOGRAMS

            override val localizedUnits: String
                get() = when (units) {
                    UnitsConverterCollection.WeightMassUnitsConverter.Units.KILOGRAMS -> context
                        .getString(R.string.unit_kg)

                    UnitsConverterCollection.WeightMassUnitsConverter.Units.POUNDS -> context
                        .getString(R.string.unit_lbs)
                }

            override val system: UnitsConverterCollection.System
                get() = when (units) {
                    UnitsConverterCollection.WeightMassUnitsConverter.Units.KILOGRAMS -> UnitsConverterCollection.System.Metric
                    UnitsConverterCollection.WeightMassUnitsConverter.Units.POUNDS -> UnitsConverterCollection.System.Imperial
                }

            // A repeated round trip through both methods can drift slightly because of float
            // rounding. Callers that store values should therefore keep the normalized figure
            // rather than re-deriving it from a displayed one.
            override fun getLocalizedValue(input: Float): Float =
                when (units) {
                    UnitsConverterCollection.WeightMassUnitsConverter.Units.KILOGRAMS -> input
                    UnitsConverterCollection.WeightMassUnitsConverter.Units.POUNDS -> input * 2.205f
                }

            override fun getNormalizedValue(input: Float): Float =
                when (units) {
                    UnitsConverterCollection.WeightMassUnitsConverter.Units.KILOGRAMS -> input
                    UnitsConverterCollection.WeightMassUnitsConverter.Units.POUNDS -> input / 2.205f
                }

        }
}
