/*
 * Drives the login screen. signInClicked asks AuthTokenManager for a token using the current field
 * values, showing the loading dialog on subscribe. The result then leads to one of several
 * outcomes: a deleted-user, invalid-credentials or general error dialog; a blocked-user dialog;
 * the privacy policy screen when GDPR is not accepted; or a sign-in to realm storage. The realm
 * path then reads the babies and routes to Timeline or BabyEditor. Every subscription is
 * registered with untilDestroy, and every result branch dismisses the loading dialog.
 */
package com.obbetia.connect.babycare.ui.screens.auth.login

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.data.local.RealmStorageAuthenticator
import com.obbetia.connect.babycare.domain.auth.isGdprAccepted
import com.obbetia.connect.babycare.domain.auth.isUserBlocked
import com.obbetia.connect.babycare.domain.auth.token.AuthTokenManager
import com.obbetia.connect.babycare.domain.auth.token.AuthTokenModel
import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import de.renvivex.archlib.controls.dialogControl
import de.renvivex.archlib.controls.textInputControl
import de.renvivex.archlib.core.LibViewModel
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@Suppress("MemberVisibilityCanBePrivate")
class LoginViewModel @Inject constructor(
        private val router: Router,
        private val resources: ResourcesProvider,
        screenParams: LoginFragment.ScreenParams,
        private val authTokenManager: AuthTokenManager,
        private val realmStorageAuthenticator: RealmStorageAuthenticator,
        private val babyService: BabyService
) : LibViewModel() {

    val usernameState = textInputControl()
    val passwordState = textInputControl()

    val loginAction = Action<Unit>()

    val restoreAction = Action<Unit>()

    val registerAction = Action<Unit>()

    val errorMessageDialog = dialogControl<DialogTexts, Unit>()
    val loadingIndicatorDialog = dialogControl<Unit, Unit>()

    /**
     * Prefills the username only for a non-blank email. The module's "" default leaves the field
     * as it is. The three action streams are subscribed once here, for the view model's lifetime.
     */
    init {
        if (!screenParams.registrationEmail.isNullOrBlank()) {
            usernameState.text.set(screenParams.registrationEmail)
        }
        untilDestroy(loginAction.observable.subscribe { signInClicked() })
        untilDestroy(restoreAction.observable.subscribe { forgotClicked() })
        untilDestroy(registerAction.observable.subscribe { registerClicked() })
    }

    /**
     * Username and password are read when the click happens. doOnSubscribe shows the loading
     * dialog before the token request starts.
     */
    private fun signInClicked() {
        untilDestroy(authTokenManager.obtainNewToken(usernameState.text.value, passwordState.text.value)
                .doOnSubscribe { loadingIndicatorDialog.show(Unit) }
                .subscribe({
                    // A null authToken means the request failed, and it.error tells which way. For
                    // example, InvalidGrant shows the invalid-credentials message, while any other
                    // error except UserDeleted shows the general message.
                    if (it.authToken == null) {
                        loadingIndicatorDialog.dismiss()
                        if (it.error == AuthTokenManager.TokenRefreshError.UserDeleted) {
                            loadingIndicatorDialog.dismiss()
                            errorMessageDialog.show(
                                    DialogTexts(
                                            title = resources.getString(R.string.login_deleted_dialog_message_title),
                                            message = resources.getString(R.string.login_deleted_dialog_message)
                                    )
                            )
                        } else {
                            val errorMessage = if (it.error is AuthTokenManager.TokenRefreshError.InvalidGrant) resources.getString(R.string.error_invalid_credentials) else resources.getString(R.string.error_general)
                            errorMessageDialog.show(DialogTexts(message = errorMessage))
                        }
                    } else if (it.authToken.isUserBlocked) {
                        loadingIndicatorDialog.dismiss()
                        errorMessageDialog.show(
                                DialogTexts(
                                        title = resources.getString(R.string.login_blocked_dialog_message_title),
                                        message = resources.getString(R.string.login_blocked_dialog_message)
                                )
                        )
                    } else if (it.authToken.isGdprAccepted) {
                        // The loading dialog stays open here because logIntoRealmAndContinue
                        // dismisses it once the realm sign-in finishes.
                        logIntoRealmAndContinue(it.authToken)
                    } else {
                        loadingIndicatorDialog.dismiss()
                        router.newScreenChain(Screen.PrivacyPolicy)
                    }
                }, {
                    // A stream error, as opposed to a result with a null token, always shows the
                    // general error message.
                    loadingIndicatorDialog.dismiss()
                    errorMessageDialog.show(DialogTexts(message = resources.getString(R.string.error_general)))
                }))
    }

    /**
     * Signs into realm storage with the token on the io scheduler and waits 100 ms. It then takes
     * the first emission of allBabies. Either an error or the list arrives in the single callback
     * below.
     */
    private fun logIntoRealmAndContinue(authToken: AuthTokenModel) {
        untilDestroy(realmStorageAuthenticator.signInWithToken(authToken)
                .subscribeOn(Schedulers.io())
                .delay(100L, TimeUnit.MILLISECONDS)
                .flatMap {
                    Timber.d("Reading babies from realm")
                    // first(emptyList()) turns a stream that completes without emitting into an
                    // empty list, which routes to the baby editor.
                    babyService.allBabies.first(emptyList())
                }
                .subscribe { babies, error ->
                    Timber.d("Signed into realm: babies: $babies, error: $error")
                    loadingIndicatorDialog.dismiss()
                    Timber.d("Dismissed loading indicator")
                    // Any failure in the sign-in, the delay or the baby read deletes the token
                    // just obtained before showing the general error.
                    if (error != null) {
                        authTokenManager.deleteToken()
                        errorMessageDialog.show(DialogTexts(message = resources.getString(R.string.error_general)))
                    } else {
                        if (!babies.isEmpty()) {
                            // The stored current baby id is kept when it matches a loaded baby.
                            // Otherwise the first loaded baby becomes current.
                            val match = babies.find { it.id == babyService.currentBabyId }
                            if (match != null) {
                                Timber.d("router.newRootScreen(Screen.Timeline)")
                                router.newRootScreen(Screen.Timeline)
                            } else {
                                // stored current baby is not among the loaded ones, fall back to the first
                                val baby = ArrayList(babies)[0]
                                Timber.d("New current baby: $baby")
                                // Makes the first loaded baby current, with triggerUpdate = false.
                                babyService.setCurrentBaby(baby.id, baby.colorScheme, triggerUpdate = false)
                                router.newRootScreen(Screen.Timeline)
                            }
                        } else {
                            Timber.d("newRootScreen(Screen.BabyEditor(goToTimelineWhenFinished = true))")
                            // With no babies, the user goes to the baby editor, flagged to
                            // continue to Timeline when it finishes.
                            router.newRootScreen(Screen.BabyEditor(goToTimelineWhenFinished = true))
                        }
                    }
                })
    }


    /**
     * Navigates forward with no check of the entered fields.
     */
    private fun registerClicked() {
        router.forwardTo(Screen.GdprRegisterScreen)
    }

    private fun forgotClicked() {
        router.forwardTo(Screen.UserRestore)
    }

    /**
     * The title is optional. When it is null, the fragment builds the dialog with a message only.
     */
    data class DialogTexts(val title: String? = null, val message: String)

}
