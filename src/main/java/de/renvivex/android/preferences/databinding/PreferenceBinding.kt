/*
 * Holds both registrations made when a preference is bound to a data-binding observable, so that
 * dispose removes the observable callback and the preference connection together.
 */
package de.renvivex.android.preferences.databinding

import android.databinding.Observable
import de.renvivex.android.preferences.Preference

class PreferenceBinding<T>(
        private val observable: Observable,
        private val propertyChangeCallback: Observable.OnPropertyChangedCallback,
        private val connection: Preference.Connection<T>
) : Preference.Disposable {
    override fun dispose() {
        observable.removeOnPropertyChangedCallback(propertyChangeCallback)
        connection.dispose()
    }
}
