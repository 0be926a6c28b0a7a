/*
 * Exposes the app's persisted settings as Preference properties backed by one private
 * SharedPreferences file: device setup flags, last sync timestamps in seconds, a debug logging
 * switch and chosen measurement units. Each property delegates to a PersistentPreferenceHelper
 * builder given that store and a fallback value, so all of them share the same file.
 */
package com.obbetia.connect.babycare.data.preferences

import android.content.Context
import android.content.SharedPreferences
import com.obbetia.connect.babycare.domain.preferences.ApplicationPreferences
import com.obbetia.connect.babycare.ui.screens.common.UnitsConverterCollection
import de.renvivex.android.preferences.Preference
import de.renvivex.android.preferences.persistent.PersistentPreferenceHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApplicationPreferencesImpl @Inject constructor(
    context: Context
) : ApplicationPreferences {

    companion object {
        private const val TAG_PREFS = "applicationPrefs"
    }

    /**
     * Changing TAG_PREFS would open a different file, leaving earlier saved values behind.
     */
    private val sharedPrefs: SharedPreferences = context.getSharedPreferences(TAG_PREFS, Context.MODE_PRIVATE)

    override val scaleSetUp: Preference<Boolean> by PersistentPreferenceHelper.boolean_(sharedPrefs, false)

    // Defaults to the current time in seconds
    override val scaleLastSyncTimestamp: Preference<Long> by
        PersistentPreferenceHelper.long_(
            sharedPrefs,
            System.currentTimeMillis()/1000L
        )

    override val thermometerSetUp: Preference<Boolean> by PersistentPreferenceHelper.boolean_(sharedPrefs, false)

    /**
     * As with the scale timestamp, the fallback is epoch seconds computed once, when this object
     * is constructed, not at each read.
     */
    override val thermometerLastSyncTimestamp: Preference<Long> by
        PersistentPreferenceHelper.long_(
            sharedPrefs,
            System.currentTimeMillis()/1000L
        )

    override val debugLoggingEnabled: Preference<Boolean> by PersistentPreferenceHelper.boolean_(sharedPrefs, false)

    override val unitsSetUp: Preference<Boolean> by PersistentPreferenceHelper.boolean_(sharedPrefs, false)

    /**
     * Units are stored as enum ordinals, so reordering a Units enum would remap values already
     * saved; fallbacks are fluid ounces, Fahrenheit, inches and ounces.
     */
    override val unitsVolume: Preference<Int> by PersistentPreferenceHelper.int_(
        sharedPrefs,
        UnitsConverterCollection.VolumeUnitsConverter.Units.FLUID_OUNCES.ordinal)

    override val unitsTemperature: Preference<Int> by PersistentPreferenceHelper.int_(
        sharedPrefs, UnitsConverterCollection.TemperatureUnitsConverter.Units.FAHRENHEIT.ordinal)

    override val unitsLength: Preference<Int> by PersistentPreferenceHelper.int_(
        sharedPrefs,
        UnitsConverterCollection.LengthUnitsConverter.Units.INCHES.ordinal)

    override val unitsWeight: Preference<Int> by PersistentPreferenceHelper.int_(
        sharedPrefs, UnitsConverterCollection.MassUnitsConverter.Units.OUNCES.ordinal)

}
