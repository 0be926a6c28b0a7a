/*
 * Keeps each user's list of favorite event type ids in Realm, keyed by email, and tells listeners
 * through invalidateEvents when the data should be re-read. Each configuration emitted by the
 * authenticator moves the sync download listener onto a newly opened default Realm and sends a
 * signal, and every completed download sends another. Writes turn the domain entity into a Realm
 * model of ids, and reads detach the stored object before mapping it back.
 */
package com.obbetia.connect.babycare.data.local.events

import com.obbetia.connect.babycare.data.local.RealmStorageAuthenticator
import com.obbetia.connect.babycare.data.local.events.models.RealmFavoritesModel
import com.obbetia.connect.babycare.domain.events.FavoriteEventsStorage
import com.obbetia.connect.babycare.domain.events.entities.EventType
import com.obbetia.connect.babycare.domain.events.entities.FavoriteEventsEntity
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.schedulers.Schedulers
import io.realm.ProgressListener
import io.realm.ProgressMode
import io.realm.Realm
import io.realm.RealmList
import io.realm.kotlin.syncSession

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RealmFavoriteEventStorage @Inject constructor(
    realmStorageAuthenticator: RealmStorageAuthenticator
) : FavoriteEventsStorage {

    override val invalidateEvents: PublishRelay<Unit> = PublishRelay.create()
    private var syncObservableRealm: Realm? = null

    /**
     * With ProgressMode.INDEFINITELY this keeps firing for later downloads, so every finished
     * transfer sends a signal, not just the first.
     */
    private val syncProgressListener = ProgressListener { progress ->
        if (progress.isTransferComplete) {
            invalidateEvents.accept(Unit)
        }
    }

    init {
        realmStorageAuthenticator
            .currentRealmConfigurations
            .observeOn(Schedulers.io())
            .subscribe {
                // Takes the listener off the previous session before the Realm reference is
                // replaced.
                syncObservableRealm?.run { syncSession.removeProgressListener(syncProgressListener) }
                syncObservableRealm = Realm.getDefaultInstance().also { realm ->
                    realm.syncSession.addDownloadProgressListener(ProgressMode.INDEFINITELY, syncProgressListener)
                }
                // Sends a signal right after the switch so observers reload from the new Realm
                // without waiting for a download.
                invalidateEvents.accept(Unit)
            }
    }

    override fun insertOrUpdateFavorite(entity: FavoriteEventsEntity) {
        Realm.getDefaultInstance().use {
            it.executeTransaction { innerRealm -> innerRealm.insertOrUpdate(entity.map()) }
        }
    }

    /**
     * Removes one entry from the user's types, e.g. [3, 5, 7] with position 1 becomes [3, 7]. A
     * position outside the list leaves it unchanged, an unknown email changes nothing, and the
     * transaction is committed in every case.
     */
    override fun deleteFavoriteInList(mail: String, position: Int) {
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            realm
                .where(RealmFavoritesModel::class.java)
                .equalTo("userEmail", mail)
                .findFirst()
                ?.let { realmFavoriteModel ->
                    if (position >= 0 && position < realmFavoriteModel.types.size)
                        realmFavoriteModel.types.removeAt(position)
                    realm.insertOrUpdate(realmFavoriteModel)
                }
            realm.commitTransaction()
        }
    }

    override fun getById(mail: String): FavoriteEventsEntity? =
        Realm.getDefaultInstance().use { realm ->
            realm
                .where(RealmFavoritesModel::class.java)
                .equalTo("userEmail", mail)
                .findFirst()
                ?.let {
                    // The Realm is closed when use returns, so the managed object is copied out
                    // first to stay readable.
                    val copiedRealmFavoriteModel = realm.copyFromRealm(it)
                    copiedRealmFavoriteModel.map()
                }
        }

    private fun RealmFavoritesModel.map() =
        FavoriteEventsEntity(
            userEmail = this.userEmail,
            types = this.types.map { EventType.fromId(it) }.toCollection(ArrayList())
        )

    /**
     * Saving replaces the whole stored types list for that email, since userEmail is the primary
     * key.
     */
    private fun FavoriteEventsEntity.map(): RealmFavoritesModel {
        val list = RealmList<Int>()
        list.addAll(this.types.map { it.id })
        return RealmFavoritesModel(
            userEmail = this.userEmail,
            types = list
        )
    }

}
