package de.renvivex.android.preferences.persistent

import de.renvivex.android.preferences.Preference
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

private class PersistentPreferenceDelegate<T>(
        private val initializer: (name: String) -> Preference<T>
) : ReadOnlyProperty<Any, Preference<T>> {
    private lateinit var preference: Preference<T>

    /**
     * The preference is built on first access, keyed by the property name, then reused by this
     * delegate instance.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Preference<T> {
        if (!::preference.isInitialized) {
            preference = initializer(property.name)
        }
        return preference
    }
}
