/*
 * Wraps a preference's change listener in an Observable that emits each value the listener
 * reports. Disposing the subscription disposes the listener, so no callback outlives the
 * subscriber.
 */
package com.obbetia.connect.babycare.app.utils

import de.renvivex.android.preferences.Preference
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposables

fun <T> de.renvivex.android.preferences.Preference<T>.toObservable(): Observable<T> {
    return Observable.create { emitter: ObservableEmitter<T> ->
        val preferenceChangeListener =
            this.observe { _: Preference<T>, value: T ->
                emitter.onNext(value)
            }
        emitter.setDisposable(Disposables.fromAction(preferenceChangeListener::dispose))
    }
}
