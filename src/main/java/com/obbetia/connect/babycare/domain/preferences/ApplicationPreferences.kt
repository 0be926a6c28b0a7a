/*
 * Declares the stored app settings, each exposed as a Preference: whether the scale, thermometer
 * and units were set up, the chosen units as ints, each device's last sync time, and a debug
 * logging switch.
 */
package com.obbetia.connect.babycare.domain.preferences

import de.renvivex.android.preferences.Preference

interface ApplicationPreferences {
    /**
     * setup preferences
     */
    val scaleSetUp: Preference<Boolean>
    val thermometerSetUp: Preference<Boolean>
    val unitsSetUp: Preference<Boolean>

    /**
     * unit preferences
     */
    val unitsLength: Preference<Int>
    val unitsTemperature: Preference<Int>
    val unitsWeight: Preference<Int>
    val unitsVolume: Preference<Int>

    /**
     * device sync
     */
    val scaleLastSyncTimestamp: Preference<Long>
    val thermometerLastSyncTimestamp: Preference<Long>

    /**
     * debug
     */
    val debugLoggingEnabled: Preference<Boolean>
}
