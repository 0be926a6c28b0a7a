/*
 * Runs navigation commands against an attached FragmentNavigator, building each fragment through a
 * ScreensFactory and keying it by the screen's class via Screen.getKey. Every public command goes
 * through postTransaction, which runs the action at once if a navigator is attached, or else
 * queues it until attachNavigator replays the queue in order.
 */
package com.obbetia.connect.babycare.ui.navigation

import java.util.concurrent.CopyOnWriteArrayList

open class Router {
    private var navigator: FragmentNavigator? = null

    private val screensFactory: ScreensFactory = ScreensFactory()

    // Transactions posted while no navigator is attached; replayed on attach
    private val pendingTransactions = CopyOnWriteArrayList<((FragmentNavigator) -> Unit)>()

    val currentScreenKey: String?
        get() = navigator?.currentScreenKey

    fun attachNavigator(navigator: FragmentNavigator) {
        this.navigator = navigator
        // The navigator was just set, so each queued action now runs instead of being queued
        // again.
        executePendingActions()
    }

    fun detachNavigator() {
        navigator = null
    }

    private fun executePendingActions() {
        pendingTransactions.forEach {
            postTransaction(it)
        }
        pendingTransactions.clear()
    }

    fun forwardTo(screen: Screen) = postTransaction {
        it.openFragment(Screen.getKey(screen::class.java), screensFactory.getFragmentForScreen(screen))
    }

    fun replace(screen: Screen) = postTransaction {
        it.replaceFragment(Screen.getKey(screen::class.java), screensFactory.getFragmentForScreen(screen))
    }

    fun newScreenChain(screen: Screen) = postTransaction {
        it.backTo("")
        it.openFragment(Screen.getKey(screen::class.java), screensFactory.getFragmentForScreen(screen))
    }

    fun newRootScreen(screen: Screen) = postTransaction {
        it.backTo("")
        it.replaceFragment(Screen.getKey(screen::class.java), screensFactory.getFragmentForScreen(screen))
    }

    fun back() = postTransaction {
        it.back()
    }

    fun back(callback: (Boolean) -> Unit) = postTransaction {
        // The callback gets the Boolean returned by the navigator's back, and only once a
        // navigator is attached.
        callback(it.back())
    }

    fun <T : Screen> backTo(clazz: Class<T>) = postTransaction {
        it.backTo(Screen.getKey(clazz))
    }

    private fun postTransaction(action: (FragmentNavigator) -> Unit) {
        // Copying the field to a local makes the null check and the call use the same navigator.
        val navigator = navigator
        if (navigator != null) {
            navigator.executeTransaction(action)
        } else {
            pendingTransactions.add(action)
        }
    }
}
