/*
 * Keeps two persisted sets of event ids in one private SharedPreferences file: ids still pending
 * and ids already handled. Each operation is wrapped in an Rx Single or Completable, so nothing is
 * read or written until it is subscribed. Marking an event handled moves its id from the pending
 * set to the handled set, and wasHandled looks only at the handled set.
 */
package com.obbetia.connect.babycare.data.local.peripheral

import android.content.Context
import android.content.SharedPreferences

import com.obbetia.connect.babycare.domain.peripheral.PeripheralDevicesPendingEventsStorage

import de.renvivex.android.preferences.Preference
import de.renvivex.android.preferences.persistent.PersistentPreferenceHelper

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Stores ids of peripheral devices pending events in [SharedPreferences].
 */
class SharedPreferencesPeripheralDevicesPendingEventsStorage @Inject constructor(context: Context) : PeripheralDevicesPendingEventsStorage {

    private val sharedPrefs = context.getSharedPreferences("peripheralPendingEvents", Context.MODE_PRIVATE)
    /**
     * Both sets live in the same preferences file and read as an empty set when nothing has been
     * stored yet.
     */
    private val pendingEvents by PersistentPreferenceHelper.stringSet(sharedPrefs, emptySet())
    private val handledEvents by PersistentPreferenceHelper.stringSet(sharedPrefs, emptySet())

    override fun wasHandled(eventId: String): Single<Boolean> = Single.fromCallable { eventId in handledEvents.get() }

    override fun markAsHandled(eventId: String): Completable = Completable.fromCallable {
        // The remove and the add are two separate writes, so a failure between them can leave the
        // id in neither set.
        pendingEvents.remove(eventId)
        handledEvents.add(eventId)
    }

    override fun addToPending(eventId: String): Completable = Completable.fromCallable {
        pendingEvents.add(eventId)
    }

    /**
     * The stored set is copied because it is read-only, and the whole set is written back; adding
     * an id that is already present still rewrites the same set.
     */
    private fun Preference<Set<String>>.add(value: String) {
        val mutable = get().toMutableSet()
        mutable += value
        set(mutable)
    }

    private fun Preference<Set<String>>.remove(value: String) {
        val mutable = get().toMutableSet()
        mutable -= value
        set(mutable)
    }
}
