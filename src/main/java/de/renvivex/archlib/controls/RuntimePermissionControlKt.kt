/*
 * Connects a RuntimePermissionControl to a Fragment or an Activity while the view is bound. Each
 * bind overload makes two subscriptions, both released by untilUnbind. Permission results carrying
 * the control's request code become Granted or Denied and go to sendResult. Each emission of
 * requestCommand is handled on the main thread, and it either reports Granted at once or asks the
 * system for the permissions. The two overloads differ only in which context checks the
 * permissions and which API requests them.
 */
package de.renvivex.archlib.controls

import android.app.Activity
import android.content.pm.PackageManager
import android.support.v4.app.ActivityCompat
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import de.renvivex.archlib.controls.RuntimePermissionControl.PermissionsResult
import de.renvivex.archlib.core.LibView
import de.renvivex.archlib.core.LibViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The extension form passes the receiving view model on as the owner of the new control.
 */
fun LibViewModel.runtimePermissionsControl(vararg permissions: String) = RuntimePermissionControl(this, permissions)

/**
 * Without this name, the plain function and the extension above would compile to the same JVM
 * method signature, which is (LibViewModel, String[]).
 */
@JvmName("runtimePermissionsControlOf")
fun runtimePermissionsControl(vm: LibViewModel, vararg permissions: String) = RuntimePermissionControl(vm, permissions)

fun RuntimePermissionControl.bind(fragment: Fragment, view: LibView<*>) {
    // The request code filter drops results that belong to other requests made through the same
    // view.
    view.viewDelegate.untilUnbind(view.viewDelegate.permissionResults
            .filter { it.requestCode == requestCode }
            .map {
                // Denied as soon as one permission is refused, or when the grantResults array is
                // empty because the request was interrupted.
                if (it.grantResults.isEmpty() || it.grantResults.any { it == PackageManager.PERMISSION_DENIED }) {
                    PermissionsResult.Denied
                } else {
                    PermissionsResult.Granted
                }
            }
            .subscribe {
                sendResult(it)
            })

    view.viewDelegate.untilUnbind(requestCommand.observable.observeOn(AndroidSchedulers.mainThread()).subscribe {
        // One refused permission is enough to start a request. For example, with [A, B] where only
        // B is denied, this finds B and both are requested.
        val deniedPermission = permissions.firstOrNull {
            ContextCompat.checkSelfPermission(fragment.requireContext(), it) == PackageManager.PERMISSION_DENIED
        }

        if (deniedPermission == null) {
            // Every permission is already held, so no dialog is needed and the result is sent
            // directly.
            sendResult(PermissionsResult.Granted)
        } else {
            // The request lists every permission of the control, not only the denied one.
            fragment.requestPermissions(permissions, requestCode)
        }
    })
}

fun RuntimePermissionControl.bind(activity: Activity, view: LibView<*>) {
    // This follows the same flow as the Fragment overload, but it uses the activity as context and
    // ActivityCompat to request.
    view.viewDelegate.untilUnbind(view.viewDelegate.permissionResults
            .filter { it.requestCode == requestCode }
            .map {
                // This uses the same rule as the Fragment overload: an empty or partly refused
                // result counts as Denied.
                if (it.grantResults.isEmpty() || it.grantResults.any { it == PackageManager.PERMISSION_DENIED }) {
                    PermissionsResult.Denied
                } else {
                    PermissionsResult.Granted
                }
            }
            .subscribe {
                sendResult(it)
            })

    view.viewDelegate.untilUnbind(requestCommand.observable.observeOn(AndroidSchedulers.mainThread()).subscribe {
        val deniedPermission = permissions.firstOrNull {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_DENIED
        }

        if (deniedPermission == null) {
            sendResult(PermissionsResult.Granted)
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
        }
    })
}
