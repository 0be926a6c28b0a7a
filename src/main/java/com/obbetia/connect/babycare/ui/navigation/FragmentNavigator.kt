/*
 * Drives fragment navigation within one container and keeps a local list of back stack entry names
 * that mirrors the FragmentManager. executeTransaction runs on the main thread: it resyncs the
 * list from the manager, applies the caller's commands and then hides the soft keyboard. The open,
 * replace and back operations change the manager and the list together. FragmentManager commits
 * and pops run asynchronously, so currentScreenKey already reflects changes that are still queued.
 */
package com.obbetia.connect.babycare.ui.navigation

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentTransaction
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.obbetia.connect.babycare.ui.screens.stats.events.common.StatsBaseLongPeriodFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.common.StatsBaseShortPeriodFragment
import java.util.LinkedList

class FragmentNavigator(
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
    private val rootView: View
) {
    /**
     * Back stack entry names, oldest first. The last entry is the current screen.
     */
    private val localStackCopy = LinkedList<String>()
    private val mainThreadHandler = Handler(Looper.getMainLooper())

    init {
        copyStackToLocal()
    }

    val currentScreenKey get() = localStackCopy.lastOrNull()

    private fun copyStackToLocal() {
        localStackCopy.clear()

        for (i in 0 until fragmentManager.backStackEntryCount) {
            // Each entry must have a non-null name, as openFragment gives it. An unnamed entry
            // makes this throw.
            localStackCopy.add(fragmentManager.getBackStackEntryAt(i).name!!)
        }
    }

    fun executeTransaction(commands: FragmentNavigator.() -> Unit) {
        ensureMainThread {
            copyStackToLocal()
            commands()
            hideKeyboard()
        }
    }

    fun openFragment(key: String, fragment: Fragment) {
        fragmentManager
            .beginTransaction()
            .setupAnimation(fragment)
            .replace(containerId, fragment)
            .addToBackStack(key)
            .commit()

        localStackCopy.add(key)
    }

    fun replaceFragment(key: String, fragment: Fragment) {
        if(localStackCopy.isNotEmpty()) {
            fragmentManager.popBackStack()
            localStackCopy.removeLast()
            openFragment(key, fragment)
        } else {
            openFragment(key, fragment)
        }
    }

    fun back(): Boolean {
        // With zero or one entry, nothing is popped and false is returned. The root screen is left
        // for the caller to handle.
        if (localStackCopy.size < 2) return false

        fragmentManager.popBackStack()

        if (localStackCopy.isNotEmpty()) {
            localStackCopy.removeLast()
        }

        return true
    }

    fun backTo(key: String) {
        val index = localStackCopy.indexOf(key)
        if (index != -1) {
            // the entry for key stays on the stack, only the ones above it are popped
            for (i in 1 until localStackCopy.size - index) {
                localStackCopy.removeLast()
            }
            fragmentManager.popBackStack(key, 0)
        } else {
            // An unknown key pops the whole back stack, including the first entry.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            localStackCopy.clear()
        }
    }

    private fun FragmentTransaction.setupAnimation(fragment: Fragment): FragmentTransaction {
        // Stats period fragments open with no transition. All other fragments get the standard
        // open transition.
        if (fragment !is StatsBaseShortPeriodFragment<*> && fragment !is StatsBaseLongPeriodFragment<*>) {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        }

        return this
    }

    private fun hideKeyboard() {
        val inputMethodManager =
            rootView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(rootView.windowToken, 0)
    }

    private fun ensureMainThread(body: () -> Unit) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // A posted body runs later, so a call from another thread returns before its commands
            // take effect.
            mainThreadHandler.post(body)
        } else {
            body()
        }
    }
}
