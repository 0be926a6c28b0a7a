/*
 * Stores baby-care events in the default Realm. Writes turn each EventStorageModel into a
 * RealmEventModel row, and reads return detached copies. Every method opens its own default Realm
 * and closes it through use, which is why query results go through copyFromRealm before they are
 * returned. A subscription to configuration changes keeps one extra Realm open only to watch sync
 * downloads. Both a finished download and a configuration switch emit on invalidateEvents so
 * observers can reload. Event queries filter by babyId and sort newest first by start.
 */
package com.obbetia.connect.babycare.data.local.events

import com.obbetia.connect.babycare.data.local.RealmStorageAuthenticator
import com.obbetia.connect.babycare.data.local.events.models.RealmEventModel
import com.obbetia.connect.babycare.domain.events.EventsStorage
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.schedulers.Schedulers
import io.realm.ProgressListener
import io.realm.ProgressMode
import io.realm.Realm
import io.realm.Sort
import io.realm.kotlin.syncSession
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RealmEventsStorage @Inject constructor(realmStorageAuthenticator: RealmStorageAuthenticator) : EventsStorage {

    /**
     * Emits Unit with no payload and never completes; a subscriber only receives signals sent
     * after it subscribes.
     */
    override val invalidateEvents: PublishRelay<Unit> = PublishRelay.create()
    /**
     * Held open on purpose so the sync session listener stays attached; it is null until the first
     * configuration arrives and is replaced on each later one.
     */
    private var syncObservableRealm: Realm? = null

    private val syncProgressListener = ProgressListener {
        // Intermediate progress updates are ignored; only a completed transfer triggers a reload.
        if (it.isTransferComplete) {
            invalidateEvents.accept(Unit)
        }
    }

    init {
        // On every configuration change, move the download listener to the new default realm
        realmStorageAuthenticator
                .currentRealmConfigurations
                .observeOn(Schedulers.io())
                .subscribe {
                    // The listener is detached before the old realm closes, so the previous
                    // session does not keep emitting. On the first emission both calls are skipped
                    // because the field is still null.
                    syncObservableRealm?.syncSession?.removeProgressListener(syncProgressListener)
                    syncObservableRealm?.close()
                    Realm.getDefaultInstance().apply {
                        syncSession.addDownloadProgressListener(ProgressMode.INDEFINITELY, syncProgressListener)
                        syncObservableRealm = this
                    }
                    // Emitted on every switch, even when no download follows, because data under
                    // the new configuration can differ.
                    invalidateEvents.accept(Unit)
                }
    }

    override fun getAllSortedByDate(babyId: String): Collection<EventsStorage.EventStorageModel> {
        return Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(realm.where(RealmEventModel::class.java)
                .equalTo("babyId", babyId)
                .sort("start", Sort.DESCENDING)
                .findAll())
        }
    }

    override fun getAllByTypeSortedByDate(type: Int, babyId: String): Collection<EventsStorage.EventStorageModel> {
        return Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(realm.where(RealmEventModel::class.java)
                .equalTo("babyId", babyId)
                .equalTo("type", type)
                .sort("start", Sort.DESCENDING)
                .findAll())
        }
    }

    override fun getById(id: String): EventsStorage.EventStorageModel? {
        return Realm.getDefaultInstance().use { realm ->
            realm.where(RealmEventModel::class.java)
                .equalTo("id", id)
                .findFirst()
                ?.let { realm.copyFromRealm(it) }
        }
    }

    /**
     * The window is half-open. For start 1000 and end 2000, an event starting at 1000 is included
     * and one starting at 2000 is not.
     */
    override fun getAllOfTypeWithinTimeWindow(type: Int, startTimestamp: Long, endTimestamp: Long, babyId: String):
            List<EventsStorage.EventStorageModel> {
        return Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(realm.where(RealmEventModel::class.java)
                .equalTo("babyId", babyId)
                .equalTo("type", type)
                .sort("start", Sort.DESCENDING)
                .greaterThanOrEqualTo("start", startTimestamp.toDouble())
                .lessThan("start", endTimestamp.toDouble())
                .findAll())
        }
    }

    /**
     * The body runs after beginTransaction, and its result is returned only after the commit.
     */
    override fun <T> executeInTransaction(body: () -> T): T {
        return Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            try {
                val result = body()
                realm.commitTransaction()
                return result
            } finally {
                // After a successful commit the realm is no longer in a transaction, so this only
                // cancels when body or the commit threw.
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                }
            }
        }
    }

    /**
     * Sorting descending and taking the first row below timestamp yields the latest event strictly
     * earlier than timestamp, or null.
     */
    override fun getFirstOfTypeBefore(type: Int, timestamp: Long, babyId: String): EventsStorage.EventStorageModel? {
        return Realm.getDefaultInstance().use { realm ->
            realm.where(RealmEventModel::class.java)
                .equalTo("babyId", babyId)
                .equalTo("type", type)
                .sort("start", Sort.DESCENDING)
                .lessThan("start", timestamp.toDouble())
                .findFirst()
                ?.let { realm.copyFromRealm(it) }
        }
    }

    override fun delete(id: String) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // The query uses findAll, so every row with this id is removed; an unknown id
                // deletes nothing.
                it.where(RealmEventModel::class.java)
                    .equalTo("id", id)
                    .findAll()
                    .deleteAllFromRealm()
            }
        }
    }

    override fun deleteAllForBaby(babyId: String) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.where(RealmEventModel::class.java)
                    .equalTo("babyId", babyId)
                    .findAll()
                    .deleteAllFromRealm()
            }
        }
    }

    override fun insert(events: Collection<EventsStorage.EventStorageModel>, babyId: String) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // All events are written in one transaction, and each row gets the babyId
                // argument.
                it.insertOrUpdate(events.map { map(it, babyId) })
            }
        }
    }

    override fun insertOrUpdate(event: EventsStorage.EventStorageModel, babyId: String) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.insertOrUpdate(map(event, babyId))
            }
        }
    }

    override fun generateNewEventId(): String = UUID.randomUUID().toString()

    /**
     * Null when no event has this id.
     */
    override fun getBabyIdForEvent(eventId: String): String? {
        // The String is read from the managed object before the realm closes, so no copy is
        // needed.
        return Realm.getDefaultInstance().use { realm ->
            realm.where(RealmEventModel::class.java)
                .equalTo("id", eventId)
                .findFirst()?.babyId
        }
    }

    /**
     * babyId comes from the argument, not from the event.
     */
    private fun map(event: EventsStorage.EventStorageModel, babyId: String) = RealmEventModel(
        event.id,
        event.type,
        event.comment,
        event.start,
        event.end,
        event.value,
        babyId
    )
}
