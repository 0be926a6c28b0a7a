/*
 * Keeps a value in an AtomicReference and tells registered callbacks when set changes it. clear
 * sets defaultValue back through set, so observers hear of it too. observe adds a callback, can
 * call it at once with the current value, and returns a Connection that removes it. The
 * CopyOnWriteArraySet adds one lambda instance only once and lets callbacks disconnect during
 * notification.
 */
package de.renvivex.android.preferences

import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicReference

open class BasePreference<T>(
    private val defaultValue: T,
    initialValue: T
) : Preference<T> {

    private val observers = CopyOnWriteArraySet<(Preference<T>, T) -> Unit>()

    protected val value = AtomicReference(initialValue)

    override fun get(): T = value.get()
    override fun set(value: T) {
        val oldValue = this.value.get()
        this.value.set(value)
        // Uses equals, so setting an equal value notifies nobody.
        if (oldValue != value) {
            notifyObservers(value)
        }
    }

    override fun clear() = set(defaultValue)

    override fun observe(observer: (Preference<T>, T) -> Unit) =
        observe(true, observer)

    /**
     * The callback is registered before it receives the initial value.
     */
    override fun observe(receiveInitialValue: Boolean, observer: (Preference<T>, T) -> Unit): Preference.Connection<T> {
        observers.add(observer)
        if (receiveInitialValue) {
            observer(this, get())
        }
        return Preference.Connection(this, observer)
    }

    override fun disconnect(observer: (Preference<T>, T) -> Unit) {
        observers.remove(observer)
    }

    /**
     * Iterates over a snapshot, so callbacks added or removed during notification do not affect
     * this pass.
     */
    private fun notifyObservers(value: T) {
        observers.forEach { it(this, value) }
    }
}
