/*
 * Stores reminders in Realm, converting between ReminderEntity and RealmReminderModel through the
 * two map overloads. Reads go through queryRealm, which opens a Realm from the injected
 * configuration, runs the query and closes the instance. Writes go through execOnRealm, which does
 * the same inside a transaction. Because the instance is closed when each call ends, results are
 * copied into plain entities before the block returns, so no live Realm objects leave this class.
 */
package com.obbetia.connect.babycare.data.local.reminder

import com.obbetia.connect.babycare.data.local.reminder.models.RealmReminderModel
import com.obbetia.connect.babycare.domain.reminder.ReminderStorage
import com.obbetia.connect.babycare.domain.reminder.entity.ReminderEntity

import io.realm.Realm
import io.realm.RealmConfiguration

import javax.inject.Inject

/**
 * Reminder storage implementation, based on the Realm db
 */
class RealmReminderStorage
@Inject constructor(
    private val localRealmConfig: RealmConfiguration
) : ReminderStorage {
    // Returns an empty list when no reminders are stored.
    override fun getAllReminders(): List<ReminderEntity> =
        queryRealm { realm ->
            realm
                .where(RealmReminderModel::class.java)
                .findAll()
                .mapNotNull { model ->
                    map(model)
                }
        }

    // Returns null when no reminder has this id; if several match, only the first is mapped.
    override fun getReminderById(id: String): ReminderEntity? =
        queryRealm { realm ->
            realm
                .where(RealmReminderModel::class.java)
                .equalTo(ID, id)
                .findFirst()
                ?.let { model ->
                    map(model)
                }
        }

    // Realm rejects writes outside a transaction, so every change goes through execOnRealm.
    override fun insertOrUpdate(reminder: ReminderEntity) {
        execOnRealm { realm ->
            realm.insertOrUpdate(map(reminder))
        }
    }

    // Deletes every model with this id and does nothing if there are none.
    override fun deleteById(id: String) =
        execOnRealm {
            it.where(RealmReminderModel::class.java)
                .equalTo(ID, id)
                .findAll()
                .deleteAllFromRealm()
        }

    override fun deleteAll() =
        execOnRealm {
            it.where(RealmReminderModel::class.java)
                .findAll()
                .deleteAllFromRealm()
        }

    // The query must produce its final value inside the block, because Realm objects become
    // unusable once use closes the instance.
    private fun <E> queryRealm(query: (Realm) -> E): E = Realm.getInstance(localRealmConfig).use {
        query.invoke(it)
    }

    private fun <E> execOnRealm(execute: (Realm) -> E) = Realm.getInstance(localRealmConfig).use {
        it.executeTransaction { realm -> execute.invoke(realm) }
    }

    // The model's startTime is mapped to the entity's startTimeMillis, and the reverse overload
    // maps it back, so these two overloads must be changed together.
    private fun map(model: RealmReminderModel): ReminderEntity =
        ReminderEntity(
            model.id,
            model.startTime,
            model.intervalHrs,
            model.intervalMin,
            model.message,
            model.active
        )

    private fun map(entity: ReminderEntity): RealmReminderModel =
        RealmReminderModel(
            entity.id,
            entity.startTimeMillis,
            entity.intervalHrs,
            entity.intervalMin,
            entity.message,
            entity.active
        )

    companion object {
        // Field name used in the equalTo queries; it must match the model's field name, or the
        // lookups and deletes by id will fail.
        const val ID = "id"
    }

}
