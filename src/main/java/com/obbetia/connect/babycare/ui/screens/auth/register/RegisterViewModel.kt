/*
 * Holds the state of a sign-up form and turns its actions into navigation or a registration
 * request. Subscriptions made in init send each action to its handler. Register checks the input
 * and sends it to the account service, with a loading dialog shown while the call runs. It then
 * maps the response or failure to a message dialog. Both a successful sign-up and an already-taken
 * email lead, once the dialog is closed, to the login screen with the entered email filled in.
 */
package com.obbetia.connect.babycare.ui.screens.auth.register

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.account.AccountApiService
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.common.controls.buttonGroupControl

import de.renvivex.archlib.controls.checkControl
import de.renvivex.archlib.controls.dialogControl
import de.renvivex.archlib.controls.textInputControl
import de.renvivex.archlib.core.LibViewModel

import javax.inject.Inject

class RegisterViewModel @Inject constructor(
    val router: Router,
    val resources: ResourcesProvider,
    private val accountApiService: AccountApiService
) : LibViewModel() {
    val firstNameState = textInputControl()
    val lastNameState = textInputControl()
    val emailState = textInputControl()
    /**
     * Starts on the neutral label, which getGenderFromText maps to 0 because it matches neither
     * female nor male.
     */
    val gender = buttonGroupControl(resources.getString(R.string.general_gender_neutral))
    val passwordState = textInputControl()
    val passwordRepeatState = textInputControl()
    val dataProtectionAcceptedState = checkControl(false)
    val newsletterAcceptState = checkControl(false)
    val cancelAction = Action<Unit>()
    val registerAction = Action<Unit>()
    val showDataProtectionInfoAction = Action<Unit>()

    val errorMessageDialog = dialogControl<String, Unit>()
    val loadingIndicatorDialog = dialogControl<Unit, Unit>()

    init {
        // Each subscription is disposed through untilDestroy, so actions stop reaching the router
        // or service once the view model is destroyed.
        registerAction.observable.subscribe { register() }.untilDestroy()
        cancelAction.observable.subscribe { router.replace(Screen.UserLogin) }.untilDestroy()
        showDataProtectionInfoAction.observable.subscribe { router.forwardTo(Screen.DataProtection()) }.untilDestroy()
    }

    private fun register() {
        if(isValidInput()) {
            // The email is read before the call so that later navigation uses the submitted
            // address even if the field is edited while the request runs.
            val email = emailState.text.value
            accountApiService.register(
                email,
                passwordState.text.value,
                getGenderFromText(gender.value.value),
                firstNameState.text.value,
                lastNameState.text.value,
                newsletterAcceptState.checked.value
            )
                .doOnSubscribe { loadingIndicatorDialog.show(Unit) }
                .doOnSuccess { loadingIndicatorDialog.dismiss() }
                .doOnError { loadingIndicatorDialog.dismiss() }
                .subscribe({
                    // A successful call can still carry an error object, so the response is
                    // checked here before it counts as a successful registration.
                    if (it.error != null) {
                        when (it.error?.errorCode) {
                            1001 -> {
                                // showForResult delays the move to login until the user closes the
                                // dialog, and newRootScreen then makes login the root screen.
                                errorMessageDialog.showForResult(resources.getString(R.string.error_email_already_exists))
                                    .subscribe { router.newRootScreen(Screen.UserLoginWithEmail(email)) }.untilDestroy()
                            }
                            1002 -> {
                                errorMessageDialog.show(resources.getString(R.string.register_password_length_hint))
                            }
                            else -> errorMessageDialog.show(resources.getString(R.string.error_general))
                        }
                    } else {
                        errorMessageDialog.showForResult(resources.getString(R.string.register_succeed_text))
                            .subscribe { router.newRootScreen(Screen.UserLoginWithEmail(email)) }.untilDestroy()
                    }
                },
                {
                    // Runs when the call itself fails rather than returning an error code; the
                    // loading dialog was already dismissed in doOnError.
                    errorMessageDialog.show(resources.getString(R.string.error_general))
                })
                .untilDestroy()
        }
    }

    /**
     * Emptiness is checked before the two passwords are compared, so only one dialog appears per
     * attempt. The repeat field is never checked on its own, but it must equal the non-empty
     * password.
     */
    private fun isValidInput() : Boolean {
        return if (emailState.isNotEmpty()
            && firstNameState.isNotEmpty()
            && lastNameState.isNotEmpty()
            && passwordState.isNotEmpty()
        ) {
            if(passwordState.text.value == passwordRepeatState.text.value) {
                true
            } else {
                errorMessageDialog.show(resources.getString(R.string.error_passwords_dont_match))
                false
            }
        } else {
            errorMessageDialog.show(resources.getString(R.string.alert_wrong_input))
            false
        }
    }

    // Maps the selected gender label to the API code: 1 female, 2 male, 0 otherwise
    private fun getGenderFromText(genderText: CharSequence) : Int {
        return when (genderText) {
            resources.getString(R.string.general_gender_female) -> 1
            resources.getString(R.string.general_gender_male) -> 2
            else -> 0
        }
    }
}
