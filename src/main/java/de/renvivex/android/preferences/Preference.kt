/*
 * Contract for a typed value that can be read, written, reset and observed, with a Connection
 * handle whose dispose removes one observer from its preference.
 */
package de.renvivex.android.preferences

interface Preference<T> {

    fun set(value: T)
    fun get(): T
    fun clear()

    fun observe(observer: (Preference<T>, T) -> Unit): Preference.Connection<T>
    fun observe(receiveInitialValue: Boolean, observer: (Preference<T>, T) -> Unit): Preference.Connection<T>
    fun disconnect(observer: (Preference<T>, T) -> Unit)

    interface Disposable {
        fun dispose()
    }

    /**
     * Holds the preference and the observer so that dispose can pass that same lambda to
     * disconnect.
     */
    class Connection<T>(
        private val preference: Preference<T>,
        private val observer: (Preference<T>, T) -> Unit
    ) : Disposable {
        override fun dispose() {
            preference.disconnect(observer)
        }
    }
}
