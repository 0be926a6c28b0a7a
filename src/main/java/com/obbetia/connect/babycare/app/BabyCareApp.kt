/*
 * Starts the app in a fixed order: Realm init, Dagger injection inside super.onCreate() via
 * applicationInjector, then crash reporting, time-zone data, logging and the RxJava error hook,
 * and last the injected storage authenticator and reminder scheduler.
 */
package com.obbetia.connect.babycare.app

import android.util.Log
import com.obbetia.connect.babycare.app.di.DaggerBabyCareAppComponent
import com.obbetia.connect.babycare.app.services.reminders.RemindersScheduler
import com.obbetia.connect.babycare.app.utils.PersistentLoggingHandler
import com.obbetia.connect.babycare.data.local.RealmStorageAuthenticator
import com.obbetia.connect.babycare.domain.preferences.ApplicationPreferences
import com.jakewharton.threetenabp.AndroidThreeTen
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.crashes.Crashes
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import io.reactivex.plugins.RxJavaPlugins
import io.realm.Realm
import javax.inject.Inject
import timber.log.Timber

class BabyCareApp : DaggerApplication() {

    /**
     * Set by appComponent.inject(this) during super.onCreate(); reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var realmStorageAuthenticator: RealmStorageAuthenticator
    @Inject lateinit var reminderScheduler: RemindersScheduler
    @Inject lateinit var applicationPreferences: ApplicationPreferences
    @Inject lateinit var persistentLoggingHandler: PersistentLoggingHandler

    var runsAsInstrumentationTest = false

    override fun onCreate() {
        // Precedes super.onCreate() because injection may build the module's RealmConfiguration,
        // which needs Realm initialized first.
        Realm.init(this)

        super.onCreate()

        initAppCenterServices()

        AndroidThreeTen.init(this)
        Timber.plant(object : Timber.DebugTree() {
            // Warnings and errors always pass; lower priorities pass only while the debug-logging
            // preference is on, which is read on every call.
            override fun isLoggable(tag: String?, priority: Int) =
                priority > Log.INFO || applicationPreferences.debugLoggingEnabled.get()
        })

        persistentLoggingHandler.init()

        // Routes undeliverable RxJava errors to the log instead of the default handler, which
        // crashes the process.
        RxJavaPlugins.setErrorHandler { Timber.e(it) }

        realmStorageAuthenticator.init()
        reminderScheduler.setup()
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        val appComponent = DaggerBabyCareAppComponent.builder()
                .application(this)
                .build()
        appComponent.inject(this)
        return appComponent
    }

    private fun initAppCenterServices() {
        AppCenter.start(
                this,
                "<APP_CENTER_APP_SECRET>",
                Crashes::class.java
        )
    }

}
