// Stand-in for realm-android-kotlin-extensions (io.realm.kotlin, not served): the sync session of a synced Realm.
package io.realm.kotlin

import io.realm.Realm
import io.realm.SyncConfiguration
import io.realm.SyncManager
import io.realm.SyncSession

val Realm.syncSession: SyncSession
    get() = SyncManager.getSession(
        configuration as? SyncConfiguration
            ?: throw IllegalStateException("This method is only available for synchronized Realms.")
    )
