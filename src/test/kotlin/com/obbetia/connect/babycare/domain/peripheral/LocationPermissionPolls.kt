package com.obbetia.connect.babycare.domain.peripheral

import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.atomic.AtomicBoolean

/**
 * RxAndroidBle polls the location permission with Observable.interval on a computation thread; if
 * its first poll finds the permission granted, it skips its first state. A test that grants the
 * permission after subscribing to the states watches before subscribing, and grants only once
 * [polled], so a late poll no longer swallows READY or BLUETOOTH_NOT_ENABLED.
 */
object LocationPermissionPolls {
    private val seen = AtomicBoolean()

    fun watch() {
        seen.set(false)
        RxJavaPlugins.setScheduleHandler { task ->
            if (task.javaClass.simpleName != "IntervalObserver") task else Runnable { task.run(); seen.set(true) }
        }
    }

    fun polled() = seen.get()

    fun stop() = RxJavaPlugins.setScheduleHandler(null)
}
