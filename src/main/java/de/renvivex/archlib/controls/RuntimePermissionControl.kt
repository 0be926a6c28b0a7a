package de.renvivex.archlib.controls

import de.renvivex.archlib.core.LibViewModel
import io.reactivex.Single

/**
 * Asks for permissions through the fragment or activity it is bound to; the answer comes back as
 * Granted or Denied.
 */
class RuntimePermissionControl(vm: LibViewModel, val permissions: Array<out String>) {

    sealed class PermissionsResult {
        object Granted : PermissionsResult()
        object Denied : PermissionsResult()
    }

    // Lower 16 bits, as the support library requires; the same permissions give the same code.
    val requestCode = permissions.contentHashCode() and 0xFFFF
    val requestCommand = vm.Command<Unit>()
    private val results = vm.Action<PermissionsResult>()

    /**
     * Requests on subscribe and emits the answer.
     */
    fun request(): Single<PermissionsResult> =
            results.observable
                    .firstOrError()
                    .doOnSubscribe { requestCommand.set(Unit) }

    fun sendResult(result: PermissionsResult) = results.consumer.accept(result)
}
