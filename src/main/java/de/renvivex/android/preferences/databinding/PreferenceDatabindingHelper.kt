/*
 * Binds a Preference to an Android data-binding observable in both directions. Each public
 * connectTo overload only turns the observable's typed get and set into lambdas for the private
 * connectTo. That helper registers a change callback, copies the preference's current value into
 * the observable, and then subscribes to the preference. The returned PreferenceBinding undoes
 * both subscriptions.
 */
package de.renvivex.android.preferences.databinding

import android.databinding.Observable
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableFloat
import android.databinding.ObservableInt
import android.databinding.ObservableLong
import de.renvivex.android.preferences.Preference

/**
 * ObservableField.get can return null, and the shared helper skips null values instead of writing
 * them to the preference.
 */
fun <T> Preference<T>.connectTo(observable: ObservableField<T>): PreferenceBinding<T> {
    return connectTo(
            observable = observable,
            getter = { observable.get() },
            setter = { observable.set(it) }
    )
}

fun Preference<Int>.connectTo(observable: ObservableInt): PreferenceBinding<Int> {
    return connectTo(
            observable = observable,
            getter = { observable.get() },
            setter = { observable.set(it) }
    )
}

fun Preference<Long>.connectTo(observable: ObservableLong): PreferenceBinding<Long> {
    return connectTo(
            observable = observable,
            getter = { observable.get() },
            setter = { observable.set(it) }
    )
}

fun Preference<Float>.connectTo(observable: ObservableFloat): PreferenceBinding<Float> {
    return connectTo(
            observable = observable,
            getter = { observable.get() },
            setter = { observable.set(it) }
    )
}

fun Preference<Boolean>.connectTo(observable: ObservableBoolean): PreferenceBinding<Boolean> {
    return connectTo(
            observable = observable,
            getter = { observable.get() },
            setter = { observable.set(it) }
    )
}

// Two-way sync: observable changes are written to the preference, preference changes to the observable.
private fun <T> Preference<T>.connectTo(
        observable: Observable,
        getter: () -> T?,
        setter: (T) -> Unit
): PreferenceBinding<T> {
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            getter()?.let { set(it) }
        }
    }
    observable.addOnPropertyChangedCallback(callback)
    // This runs after the callback is registered, so if setting the observable triggers a
    // notification, the callback writes the same value back into the preference.
    setter(get())
    // The connection is kept so PreferenceBinding.dispose can stop later preference changes from
    // reaching the observable.
    val preferenceConnection = observe { _, value -> setter(value) }

    return PreferenceBinding(
            observable = observable,
            propertyChangeCallback = callback,
            connection = preferenceConnection
    )
}
