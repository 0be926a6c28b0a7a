package com.obbetia.connect.babycare.ui.screens.profile.units

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.preferences.ApplicationPreferences
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.common.UnitsConverterCollection.LengthUnitsConverter
import com.obbetia.connect.babycare.ui.screens.common.UnitsConverterCollection.MassUnitsConverter
import com.obbetia.connect.babycare.ui.screens.common.UnitsConverterCollection.TemperatureUnitsConverter
import com.obbetia.connect.babycare.ui.screens.common.UnitsConverterCollection.VolumeUnitsConverter
import com.obbetia.connect.babycare.ui.screens.common.UnitsConverterCollection.WeightMassUnitsConverter
import com.obbetia.connect.babycare.ui.screens.common.controls.buttonGroupControl

import de.renvivex.archlib.core.LibViewModel

import javax.inject.Inject

/**
 * Provides ability to edit user units and store changes to [ApplicationPreferences]
 */
class UnitsViewModel @Inject constructor(
        private val resourcesProvider: ResourcesProvider,
        private val prefs: ApplicationPreferences) : LibViewModel() {

    val weight = buttonGroupControl()
    val temperature = buttonGroupControl()
    val length = buttonGroupControl()
    val volume = buttonGroupControl()

    /**
     * Each control is seeded from its converter's localizedUnits before any observer below
     * subscribes.
     */
    init {

        weight.value.set(resourcesProvider.unitsConverterCollection.massUnitsConverter.localizedUnits)
        temperature.value.set(resourcesProvider.unitsConverterCollection.temperatureUnitsConverter.localizedUnits)
        length.value.set(resourcesProvider.unitsConverterCollection.lengthUnitsConverter.localizedUnits)
        volume.value.set(resourcesProvider.unitsConverterCollection.volumeUnitsConverter.localizedUnits)

        // Until units are set up, the stored ordinals are mere (imperial) defaults. The units in
        // force are stored first, so changing one unit below keeps the other three at the next
        // start.
        if (!prefs.unitsSetUp.get()) {
            with(resourcesProvider.unitsConverterCollection) {
                prefs.unitsWeight.set(massUnitsConverter.units.ordinal)
                prefs.unitsTemperature.set(temperatureUnitsConverter.units.ordinal)
                prefs.unitsLength.set(lengthUnitsConverter.units.ordinal)
                prefs.unitsVolume.set(volumeUnitsConverter.units.ordinal)
            }
        }

        observeWeight()
        observeTemperature()
        observeLength()
        observeVolume()
    }

    /**
     * Observes temperature changes and stores them to [resourcesProvider] and to [ApplicationPreferences]
     */
    private fun  observeTemperature() {
        temperature.valueChanges.observable
                .subscribe { textTemperature ->

                    val unitsType = getTemperatureFromText(textTemperature)
                    resourcesProvider.unitsConverterCollection.temperatureUnitsConverter.units = unitsType

                    // The enum ordinal is what gets persisted, so reordering or inserting
                    // TemperatureUnitsConverter.Units entries changes the meaning of stored
                    // values.
                    prefs.unitsTemperature.set(unitsType.ordinal)
                    // Every emitted change marks the units as set up.
                    prefs.unitsSetUp.set(true)
                }.untilDestroy()
    }

    /**
     * Observes volume changes and stores them to [resourcesProvider] and to [ApplicationPreferences]
     */
    private fun  observeVolume() {
        volume.valueChanges.observable
                .subscribe { textVolume ->

                    val unitsType = getVolumeFromText(textVolume)
                    resourcesProvider.unitsConverterCollection.volumeUnitsConverter.units = unitsType
                    // Stored by ordinal as well, so VolumeUnitsConverter.Units order must stay
                    // fixed.
                    prefs.unitsVolume.set(unitsType.ordinal)
                    prefs.unitsSetUp.set(true)
                }.untilDestroy()
    }

    /**
     * Observes length changes and stores them to [resourcesProvider] and to [ApplicationPreferences]
     */
    private fun  observeLength() {
        length.valueChanges.observable
                .subscribe { textLength ->

                    val unitsType = getLengthFromText(textLength)
                    resourcesProvider.unitsConverterCollection.lengthUnitsConverter.units = unitsType
                    prefs.unitsLength.set(unitsType.ordinal)
                    prefs.unitsSetUp.set(true)
                }.untilDestroy()
    }

    /**
     * Observes weight changes and stores them to [resourcesProvider] and to [ApplicationPreferences]
     */
    private fun  observeWeight() {
        weight.valueChanges.observable
                .subscribe { textWeight ->

                    val unitsType = getWeightFromText(textWeight)

                    resourcesProvider.unitsConverterCollection.massUnitsConverter.units = unitsType

                    // The weight converter's unit is derived, not chosen: GRAMS gives KILOGRAMS,
                    // while OUNCES and POUNDS both give POUNDS. The when is exhaustive, so a new
                    // MassUnitsConverter.Units entry fails to compile until it is mapped here.
                    val unitsTypeWeight = when(unitsType) {
                        MassUnitsConverter.Units.GRAMS -> WeightMassUnitsConverter.Units.KILOGRAMS
                        MassUnitsConverter.Units.OUNCES -> WeightMassUnitsConverter.Units.POUNDS
                        MassUnitsConverter.Units.POUNDS -> WeightMassUnitsConverter.Units.POUNDS
                    }
                    resourcesProvider.unitsConverterCollection.weightMassUnitsConverter.units = unitsTypeWeight

                    // Only the mass unit ordinal is stored; the derived weight unit is not
                    // persisted here.
                    prefs.unitsWeight.set(unitsType.ordinal)
                    prefs.unitsSetUp.set(true)
                }.untilDestroy()
    }

    /**
     * Transforms [genderText] to [TemperatureUnitsConverter.Units] entity.
     * If not matched default value is [TemperatureUnitsConverter.Units.FAHRENHEIT]
     * @param genderText textual representation of temperature units
     * @return unit type
     */
    private fun getTemperatureFromText(genderText: CharSequence): TemperatureUnitsConverter.Units {

        // Matching uses == against the localized strings, so the text must equal the resource
        // exactly; anything else, including empty text, gives FAHRENHEIT.
        return when {
            genderText == resourcesProvider.getString(R.string.unit_celsius) -> TemperatureUnitsConverter.Units.CELSIUS
            genderText == resourcesProvider.getString(R.string.unit_fahrenheit) -> TemperatureUnitsConverter.Units.FAHRENHEIT
            else ->  TemperatureUnitsConverter.Units.FAHRENHEIT
        }
    }

    /**
     * Transforms [genderText] to [MassUnitsConverter.Units] entity.
     * If not matched default value is [MassUnitsConverter.Units.OUNCES]
     * @param genderText textual representation of weight units
     * @return weight type
     */
    private fun getWeightFromText(genderText: CharSequence): MassUnitsConverter.Units {
        // Unmatched or empty text falls back to OUNCES, which in turn sets the weight converter to
        // POUNDS.
        return when {
            genderText == resourcesProvider.getString(R.string.unit_gram) -> MassUnitsConverter.Units.GRAMS
            genderText == resourcesProvider.getString(R.string.unit_ounce) -> MassUnitsConverter.Units.OUNCES
            genderText == resourcesProvider.getString(R.string.unit_pound) -> MassUnitsConverter.Units.POUNDS
            else -> MassUnitsConverter.Units.OUNCES
        }
    }

    /**
     * Transforms [genderText] to [LengthUnitsConverter.Units] entity.
     * If not matched default value is [LengthUnitsConverter.Units.INCHES]
     * @param genderText textual representation of length units
     * @return length type
     */
    private fun getLengthFromText(genderText: CharSequence): LengthUnitsConverter.Units {
        // Unmatched or empty text falls back to INCHES.
        return when {
            genderText == resourcesProvider.getString(R.string.unit_centimeter) -> LengthUnitsConverter.Units.CENTIMETERS
            genderText == resourcesProvider.getString(R.string.unit_inch) -> LengthUnitsConverter.Units.INCHES
            else -> LengthUnitsConverter.Units.INCHES
        }
    }


    /**
     * Transforms [genderText] to [VolumeUnitsConverter.Units] entity.
     * If not matched default value is [VolumeUnitsConverter.Units.FLUID_OUNCES]
     * @param genderText textual representation of volume units
     * @return volume type
     */
    private fun getVolumeFromText(genderText: CharSequence): VolumeUnitsConverter.Units {
        // Unmatched or empty text falls back to FLUID_OUNCES.
        return when {
            genderText == resourcesProvider.getString(R.string.unit_milliliter) -> VolumeUnitsConverter.Units.MILLILITERS
            genderText == resourcesProvider.getString(R.string.unit_fluid_ounce) -> VolumeUnitsConverter.Units.FLUID_OUNCES
            else ->  VolumeUnitsConverter.Units.FLUID_OUNCES
        }
    }
}
