/*
 * The preference reads its starting value once, at construction, and each set first goes through
 * writer before the base class stores the value.
 */
package de.renvivex.android.preferences.persistent

import de.renvivex.android.preferences.BasePreference

class PersistentPreference<T>(
        defaultValue: T,
        reader: () -> T,
        private val writer: (value: T) -> Unit
) : BasePreference<T>(defaultValue, reader()) {

    override fun set(value: T) {
        writer(value)
        super.set(value)
    }

}
