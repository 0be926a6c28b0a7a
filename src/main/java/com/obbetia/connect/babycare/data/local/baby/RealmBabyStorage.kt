/*
 * Persists baby profiles in Realm and keeps the selected baby and color scheme in the private
 * "babies" shared preferences. Each read or write opens the default Realm instance inside a use
 * block that closes it. The private map extensions convert between RealmBabyModel and BabyEntity.
 * Whenever the authenticator emits a new Realm configuration, a long-lived instance is reopened on
 * the io scheduler with a download progress listener attached. invalidateEvents fires after each
 * such switch and after each completed download transfer, so subscribers can reload.
 */
package com.obbetia.connect.babycare.data.local.baby

import android.content.Context

import com.obbetia.connect.babycare.data.local.RealmStorageAuthenticator
import com.obbetia.connect.babycare.data.local.baby.models.RealmBabyModel
import com.obbetia.connect.babycare.domain.baby.BabyStorage
import com.obbetia.connect.babycare.domain.baby.entity.BabyEntity
import com.obbetia.connect.babycare.domain.baby.entity.BabyEntity.ColorScheme
import com.obbetia.connect.babycare.domain.baby.entity.BabyEntity.ColorScheme.Blue
import com.obbetia.connect.babycare.domain.baby.entity.BabyEntity.ColorScheme.Orange
import com.obbetia.connect.babycare.domain.baby.entity.BabyEntity.ColorScheme.Pink
import com.jakewharton.rxrelay2.PublishRelay

import de.renvivex.android.preferences.persistent.PersistentPreferenceHelper

import io.reactivex.schedulers.Schedulers
import io.realm.ProgressListener
import io.realm.ProgressMode
import io.realm.Realm
import io.realm.kotlin.syncSession

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.io.use

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

@Singleton
class RealmBabyStorage @Inject constructor(
    context: Context,
    realmStorageAuthenticator: RealmStorageAuthenticator
) : BabyStorage {

    /**
     * A PublishRelay does not replay, so only subscribers present when an event is emitted receive
     * it.
     */
    override val invalidateEvents: PublishRelay<Unit> = PublishRelay.create<Unit>()
    private val sharedPrefs = context.getSharedPreferences("babies", Context.MODE_PRIVATE)

    // The preferences are stored under their property names, which the overrides below also use.
    private val stored = object {
        val currentBabyId by PersistentPreferenceHelper.string(sharedPrefs, "")
        val currentColorScheme by PersistentPreferenceHelper.int_(sharedPrefs, -1)
    }

    /**
     * A blank stored string reads as null, and null is stored as an empty string, so an empty or
     * whitespace id cannot be told apart from no selection.
     */
    override var currentBabyId: String?
        get() = stored.currentBabyId.get().let { if (it.isBlank()) null else it }
        set(id) = stored.currentBabyId.set(id ?: "")

    /**
     * -1 marks no scheme, and any other stored value goes through toColorScheme, so an unknown
     * number reads as Blue.
     */
    override var currentColorScheme: ColorScheme?
        get() = stored.currentColorScheme.get().let { if (it == -1) null else it.toColorScheme() }
        set(scheme) = stored.currentColorScheme.set(scheme?.toInt() ?: -1)

    /**
     * Managed results are copied out before use closes the instance, and the detached copies are
     * then mapped to entities.
     */
    override fun getAll(): Collection<BabyEntity> =
        Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(realm.where(RealmBabyModel::class.java).findAll()).map { it.map() }
        }

    /**
     * Stays open between configuration changes so that its sync session keeps reporting download
     * progress, and is replaced on each new configuration.
     */
    private var syncObservableRealm: Realm? = null
    private val syncProgressListener = ProgressListener { if (it.isTransferComplete) invalidateEvents.accept(Unit) }

    init {
        realmStorageAuthenticator.currentRealmConfigurations
            .observeOn(Schedulers.io())
            .subscribe {
                // The listener is detached and the previous instance closed before the next one
                // opens, so the old session stops sending invalidations.
                syncObservableRealm?.syncSession?.removeProgressListener(syncProgressListener)
                syncObservableRealm?.close()
                syncObservableRealm = Realm.getDefaultInstance().apply {
                    syncSession.addDownloadProgressListener(ProgressMode.INDEFINITELY, syncProgressListener)
                }
                invalidateEvents.accept(Unit)
            }
    }

    override fun getById(id: String): BabyEntity? =
        Realm.getDefaultInstance().use { realm ->
            realm.where(RealmBabyModel::class.java).equalTo("id", id).findFirst()?.let { baby ->
                realm.copyFromRealm(baby)
                baby.map()
            }
        }

    /**
     * Realm's insertOrUpdate overwrites a row with a matching primary key or inserts a new one.
     */
    override fun insertOrUpdate(baby: BabyEntity) =
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.insertOrUpdate(baby.map())
            }
        }

    override fun delete(id: String) =
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Removes every row with this id; if nothing matches, the transaction commits
                // without changes.
                it.where(RealmBabyModel::class.java).equalTo("id", id).findAll()?.deleteAllFromRealm()
            }
        }

    /**
     * A random UUID string, 36 characters including hyphens.
     */
    override fun generateNewBabyId(): String = UUID.randomUUID().toString()

    // Stored gender: 2 = male, anything else = female
    private fun RealmBabyModel.map() = BabyEntity(
        id = id,
        name = name,
        photoUrl = photoUrl,
        birthDate = ZonedDateTime.ofInstant(Instant.ofEpochSecond(birthdate.toLong()), ZoneId.systemDefault()),
        birthWeightGrams = birthWeight.toFloat(),
        birthHeightsCentimeters = birthSize.toFloat(),
        gender = if (gender == 2) BabyEntity.Gender.Male else BabyEntity.Gender.Female,
        colorScheme = colorScheme.toColorScheme()
    )

    /**
     * The birth date is written as epoch seconds in a Double and read back in the system default
     * zone, so the original offset and any sub-second part are not kept. Male is written as 2 and
     * any other gender as 1.
     */
    private fun BabyEntity.map() = RealmBabyModel(
        id,
        name,
        photoUrl,
        birthDate.toEpochSecond().toDouble(),
        birthWeightGrams.toDouble(),
        birthHeightsCentimeters.toDouble(),
        if (gender == BabyEntity.Gender.Male) 2 else 1,
        colorScheme.toInt()
    )

    /**
     * These codes are stored both in Realm and in preferences, so changing them changes how
     * existing data reads back.
     */
    private fun ColorScheme.toInt() = when (this) {
        Orange -> 0
        Pink -> 1
        Blue -> 2
    }

    /**
     * Any value other than 0 or 1 falls back to Blue, so both 2 and unknown codes map to Blue.
     */
    private fun Int.toColorScheme() = when (this) {
        0 -> Orange
        1 -> Pink
        else -> Blue
    }
}
