/*
 * Routes RxAndroidBle log output into Timber and switches a debug tree on or off to follow a
 * stored preference. init must be called before either takes effect.
 */
package com.obbetia.connect.babycare.app.utils

import android.content.Context
import com.obbetia.connect.babycare.domain.preferences.ApplicationPreferences
import com.polidea.rxandroidble2.internal.RxBleLog
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * This class contains the following functionalities:
 *  - Write Android Ble devices
 */
@Singleton
class PersistentLoggingHandler @Inject constructor(
    private val context: Context,
    private val applicationPreferences: ApplicationPreferences,

    ) {
    /**
     * Kept as one instance so the same tree that was planted can later be found and uprooted.
     */
    private val timberTree = Timber.DebugTree()

    fun init() {

        // Init Ble device logging
        RxBleLog.setLogger { level, tag, message ->
            Timber.tag(tag).log(level, message)
        }

        // Manage debug logging on/off
        applicationPreferences.debugLoggingEnabled.observe { _, enabled ->
            if (enabled) {
                Timber.plant(timberTree)
            } else {
                if (Timber.forest().contains(timberTree)) {
                    // Uproots only when the tree is planted, so a disabled value arriving while
                    // the tree is absent does nothing.
                    Timber.uproot(timberTree)
                }
            }
        }
    }

}
