/*
 * Keeps Realm's default configuration in step with the signed-in sync user and publishes each new
 * configuration through currentRealmConfigurations. init restores a user who is already logged in,
 * while signInWithToken logs out every existing user, logs in with a JWT and builds a fresh
 * configuration. Both paths set the default before pushing to the relay, so subscribers that open
 * the default Realm get the new one.
 */
package com.obbetia.connect.babycare.data.local

import com.obbetia.connect.babycare.data.local.utils.RealmSyncBabyModelsModule
import com.obbetia.connect.babycare.domain.auth.token.AuthTokenModel
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.SyncCredentials
import io.realm.SyncUser

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class RealmStorageAuthenticator @Inject constructor() {
    private val authUrl = "https://sync-instance.example/auth"

    /**
     * The BehaviorRelay replays the latest configuration to new subscribers and stays empty until
     * init finds a user or a sign-in succeeds.
     */
    val currentRealmConfigurations = BehaviorRelay.create<RealmConfiguration>()

    fun init() {
        SyncUser.current()?.let {
            if (Timber.treeCount() > 0) Timber.d("Realm user: " + it.identity)
            val syncConfig = createSyncConfigForUser(it)

            Realm.setDefaultConfiguration(syncConfig)

            currentRealmConfigurations.accept(syncConfig)
        }
    }

    fun signInWithToken(authToken: AuthTokenModel): Single<RealmConfiguration> {
        // The body runs on each subscription, on the caller's scheduler, and nothing is logged out
        // or in until then.
        return Single.fromCallable {
            val credentials = SyncCredentials.jwt(authToken.rawToken)
            SyncUser.all().values.forEach { it.logOut() }

            val syncUser = SyncUser.logIn(credentials, authUrl)
            if (Timber.treeCount() > 0) Timber.d("New realm user: " + syncUser.identity)

            createSyncConfigForUser(syncUser)
        }.doOnSuccess {
            Realm.setDefaultConfiguration(it)

            currentRealmConfigurations.accept(it)
        }
    }

    /**
     * Each user gets a fully synchronized Realm at /~/babycare, limited to
     * RealmSyncBabyModelsModule, and waitForInitialRemoteData makes opening it wait for the
     * server's data.
     */
    private fun createSyncConfigForUser(syncUser: SyncUser) =
        with(syncUser) {
            createConfiguration("/~/babycare")
                .fullSynchronization()
                .waitForInitialRemoteData()
                .modules(RealmSyncBabyModelsModule())
                .build()
                .let { it as RealmConfiguration }
        }
}
