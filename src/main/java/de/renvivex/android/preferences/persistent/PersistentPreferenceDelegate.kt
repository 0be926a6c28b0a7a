/*
 * Builds property delegates that expose SharedPreferences entries as Preference objects keyed by
 * the name of the delegating property. Each public helper gives persistent a typed reader and
 * writer, and persistent wraps them in a delegate. On first access the delegate calls its
 * initializer with the property name. That creates a PersistentPreference, which reads the stored
 * value once and commits each later set through an editor apply.
 */
package de.renvivex.android.preferences.persistent

import android.content.SharedPreferences
import de.renvivex.android.preferences.Preference
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

private class PersistentPreferenceDelegate<T>(
        private val initializer: (name: String) -> Preference<T>
) : ReadOnlyProperty<Any, Preference<T>> {
    /**
     * Created on the first getValue and reused afterwards, so one delegate instance always hands
     * out the same preference.
     */
    private lateinit var preference: Preference<T>

    override fun getValue(thisRef: Any, property: KProperty<*>): Preference<T> {
        if (!::preference.isInitialized) {
            preference = initializer(property.name)
        }
        return preference
    }
}

/**
 * Preferences persisted in [SharedPreferences], each stored under the name of the property that
 * delegates to it.
 */
object PersistentPreferenceHelper {

    /**
     * The property name is the storage key; for example, a property named theme reads and writes
     * the key "theme". getString may return null, so the default covers that case too.
     */
    fun string(prefs: SharedPreferences, defaultValue: String): ReadOnlyProperty<Any, Preference<String>> =
            persistent(defaultValue, { prefs.getString(it, defaultValue) ?: defaultValue }) { name, value ->
                prefs.edit().putString(name, value).apply()
            }

    fun boolean_(prefs: SharedPreferences, defaultValue: Boolean): ReadOnlyProperty<Any, Preference<Boolean>> =
            persistent(defaultValue, { prefs.getBoolean(it, defaultValue) }) { name, value ->
                prefs.edit().putBoolean(name, value).apply()
            }

    fun int_(prefs: SharedPreferences, defaultValue: Int): ReadOnlyProperty<Any, Preference<Int>> =
            persistent(defaultValue, { prefs.getInt(it, defaultValue) }) { name, value ->
                prefs.edit().putInt(name, value).apply()
            }

    fun long_(prefs: SharedPreferences, defaultValue: Long): ReadOnlyProperty<Any, Preference<Long>> =
            persistent(defaultValue, { prefs.getLong(it, defaultValue) }) { name, value ->
                prefs.edit().putLong(name, value).apply()
            }

    /**
     * toSet copies the returned set, so the preference holds its own set and not the one
     * SharedPreferences handed back.
     */
    fun stringSet(prefs: SharedPreferences, defaultValue: Set<String>): ReadOnlyProperty<Any, Preference<Set<String>>> =
            persistent(defaultValue, { prefs.getStringSet(it, defaultValue)?.toSet() ?: defaultValue }) { name, value ->
                prefs.edit().putStringSet(name, value).apply()
            }

    /**
     * Captures the property name so that the PersistentPreference's reader and writer need no key
     * argument.
     */
    private fun <T> persistent(
            defaultValue: T,
            reader: (name: String) -> T,
            writer: (name: String, value: T) -> Unit
    ): ReadOnlyProperty<Any, Preference<T>> = PersistentPreferenceDelegate { name ->
        PersistentPreference(defaultValue, { reader(name) }, { writer(name, it) })
    }
}
