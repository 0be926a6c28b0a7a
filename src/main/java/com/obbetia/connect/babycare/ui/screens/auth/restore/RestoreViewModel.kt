/*
 * Drives the restore screen. A restore tap sends a password reset request for the typed email
 * while a loading dialog shows, then opens a message dialog. After success, a result from that
 * dialog forwards to the reset screen with the same email; after an error the user stays on this
 * screen. The cancel action goes back.
 */
package com.obbetia.connect.babycare.ui.screens.auth.restore

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.account.AccountApiService
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import de.renvivex.archlib.controls.dialogControl
import de.renvivex.archlib.controls.textInputControl
import de.renvivex.archlib.core.LibViewModel
import io.reactivex.Maybe
import javax.inject.Inject

class RestoreViewModel @Inject constructor(
    private val router: Router,
    private val apiService: AccountApiService,
    private val resourcesProvider: ResourcesProvider
) : LibViewModel() {

    val email = textInputControl(text = "")
    val restoreAction = Action<Unit>()
    val cancelAction = Action<Unit>()
    val messageDialog = dialogControl<String, Unit>()
    val loadingIndicatorDialog = dialogControl<Unit, Unit>()

    init {
        getObservable(restoreAction).flatMapSingle {
            // The email is read when each tap arrives, not when the chain is built, and the
            // loading dialog is dismissed after both success and error.
            apiService.requestPasswordReset(email.text.value)
                .doOnSubscribe { loadingIndicatorDialog.show(Unit) }
                .doOnSuccess { loadingIndicatorDialog.dismiss() }
                .doOnError { loadingIndicatorDialog.dismiss() }
        }.flatMapMaybe { // no error? show confirmation and go to reset screen
            if (it.error == null)
                // The next screen is built only once the dialog yields a result, reusing the
                // current email text.
                messageDialog.showForResult(resourcesProvider.getString(R.string.alert_password_resend))
                    .map { Screen.UserReset(email.text.value) }
            else
                messageDialog
                    .showForResult(it.error.message ?: resourcesProvider.getString(R.string.error_general))
                    .flatMap { Maybe.empty<Screen>() }
        }.subscribe(router::forwardTo).untilDestroy()

        getObservable(cancelAction).subscribe { router.back() }.untilDestroy()
    }
}
