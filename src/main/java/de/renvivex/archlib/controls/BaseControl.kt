/*
 * Gives subclasses one overloaded getRelay to reach the relay behind a view model State, Command
 * or Action.
 */
package de.renvivex.archlib.controls

import com.jakewharton.rxrelay2.Relay
import de.renvivex.archlib.core.LibViewModel

open class BaseControl
{
    fun <T> getRelay(state: LibViewModel.State<T>): Relay<T> = state.relay

    fun <T> getRelay(command: LibViewModel.Command<T>): Relay<T> = command.relay

    fun <T> getRelay(action: LibViewModel.Action<T>): Relay<T> = action.relay
}
