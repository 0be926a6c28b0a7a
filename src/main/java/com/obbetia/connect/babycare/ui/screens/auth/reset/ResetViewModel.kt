/*
 * Resets a password in exchange for a code sent to the email from ScreenParams. Each restore tap
 * is validated, then sent to AccountApiService with a loading dialog around the call. On success
 * the login screen becomes the new root; on an error model a general alert is shown. Cancel simply
 * navigates back.
 */
package com.obbetia.connect.babycare.ui.screens.auth.reset

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.account.AccountApiService
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import de.renvivex.archlib.controls.dialogControl
import de.renvivex.archlib.controls.textInputControl
import de.renvivex.archlib.core.LibViewModel
import javax.inject.Inject

class ResetViewModel @Inject constructor(
    private val router: Router,
    apiService: AccountApiService,
    private val resourcesProvider: ResourcesProvider,
    private val screenParams: ScreenParams
) : LibViewModel() {

    data class ScreenParams(val email: String)

    val codeInput = textInputControl()
    val passwordInput = textInputControl()
    val passwordRepeatInput = textInputControl()
    val restoreAction = Action<Unit>()
    val cancelAction = Action<Unit>()
    val messageDialog = dialogControl<String, Unit>()
    val loadingIndicatorDialog = dialogControl<Unit, Unit>()

    init {
        /**
         * validateInputs runs as a filter, so a tap with bad input never reaches the API. The
         * loading dialog opens on subscribe and closes on both success and error.
         */
        restoreAction.observable
            .filter { validateInputs() }
            .flatMapSingle {
                apiService.setNewPassword(codeInput.text.value, screenParams.email, passwordInput.text.value)
                    .doOnSubscribe { loadingIndicatorDialog.show(Unit) }
                    .doOnSuccess { loadingIndicatorDialog.dismiss() }
                    .doOnError { loadingIndicatorDialog.dismiss() }
            }
            .subscribe { model ->
                if (model.error != null) {
                    messageDialog.show(resourcesProvider.getString(R.string.error_general))
                } else {
                    router.newRootScreen(Screen.UserLogin)
                }
            }.untilDestroy()
        /**
         * Both subscriptions are released through untilDestroy when the view model is destroyed.
         */
        cancelAction.observable.subscribe {
            router.back()
        }.untilDestroy()
    }

    /**
     * The input is valid only when all three fields are non-empty and both passwords match.
     * Invalid input also shows an alert, for example "abc" against "abd" gives false and the
     * alert.
     */
    private fun validateInputs(): Boolean {
        val valid = codeInput.isNotEmpty() &&
            passwordInput.isNotEmpty() &&
            passwordRepeatInput.isNotEmpty() &&
            passwordInput.text.value == passwordRepeatInput.text.value

        if (!valid) messageDialog.show(resourcesProvider.getString(R.string.alert_wrong_input))
        return valid
    }
}
