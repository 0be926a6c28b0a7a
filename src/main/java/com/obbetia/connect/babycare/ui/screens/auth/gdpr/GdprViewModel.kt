package com.obbetia.connect.babycare.ui.screens.auth.gdpr

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.app.utils.ResourcesProviderImpl
import com.obbetia.connect.babycare.app.utils.UIUtils
import com.obbetia.connect.babycare.data.local.RealmStorageAuthenticator
import com.obbetia.connect.babycare.domain.account.AccountApiService
import com.obbetia.connect.babycare.domain.auth.token.AuthTokenManager
import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.baby.entity.BabyEntity
import com.obbetia.connect.babycare.domain.legalfrontend.LegalFrontEndApiService
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.navigation.Screen
import de.renvivex.archlib.controls.dialogControl
import de.renvivex.archlib.core.LibViewModel
import io.reactivex.Single
import javax.inject.Inject

class GdprViewModel @Inject constructor(
    private val router: Router,
    private val resources: ResourcesProviderImpl,
    private val screenParams: GdprFragment.ScreenParams,
    private val tokenManager: AuthTokenManager,
    private val realmStorageAuthenticator: RealmStorageAuthenticator,
    private val accountApiService: AccountApiService,
    private val babyService: BabyService,
    val apiService: LegalFrontEndApiService
) : LibViewModel() {

    val acceptAction = Action<Unit>()
    val declineAction = Action<Unit>()
    val errorMessageDialog = dialogControl<String, Unit>()
    val loadingIndicatorDialog = dialogControl<Unit, Unit>()
    val gdprTextState = State<String>()

    init {
        // Both subscriptions are disposed when the view model is destroyed.
        acceptAction.observable.subscribe {
            accept()
        }.untilDestroy()

        declineAction.observable.subscribe {
            cancel()
        }.untilDestroy()
    }

    private fun accept() {
        // This is true only when the fragment was created with the newsletter argument.
        if (screenParams.registerApp) {
            registerAndContinue()
        } else {
            router.forwardTo(Screen.UserRegister)
        }
    }

    private fun cancel() {
        router.back()
    }

    fun navigateToNextDataProtection() {
        router.forwardTo(Screen.DataProtection())
    }

    private fun registerAndContinue() {
        accountApiService.registerApp(screenParams.subscribeToNewsletter)
            .flatMap {
                // A returned API error is turned into a stream error, so it ends in the general
                // error dialog.
                if (it.error != null) {
                    Single.error(RuntimeException(it.error.message))
                } else {
                    // A refreshed token carries the app registration, so the next start doesn't
                    // ask for consent again. Signing in relies on the stored token. Without one,
                    // the chain fails.
                    tokenManager.refreshToken().flatMap {
                        val token = tokenManager.latestToken
                        if (token != null) {
                            realmStorageAuthenticator.signInWithToken(token)
                        } else {
                            Single.error(RuntimeException("Auth token is null"))
                        }
                    }
                }
            }
            .flatMap {
                // Takes only the first emission. If the stream completes empty, an empty list
                // leads to the baby editor.
                babyService
                    .allBabies
                    .first(listOf())
            }
            .doOnSubscribe { loadingIndicatorDialog.show(Unit) }
            .subscribe { babies: Collection<BabyEntity>, error: Throwable? ->
                loadingIndicatorDialog.dismiss()

                // Every failure shows the same general message, and the cause is dropped.
                if (error != null) {
                    errorMessageDialog.show(resources.getString(R.string.error_general))
                } else {
                    // newRootScreen clears the back stack, so Back cannot return to this screen.
                    if (babies.isEmpty()) {
                        router.newRootScreen(Screen.BabyEditor(null, true))
                    } else {
                        router.newRootScreen(Screen.Timeline)
                    }
                }
            }.untilDestroy()
    }

    /**
     * The bundled text is shown on an API error, a missing content field, or a request failure.
     */
    fun getGDPR(localContent: String) {
        apiService.getGDPR(UIUtils.languageCode())
            .doOnSubscribe { loadingIndicatorDialog.show(Unit) }
            .doOnSuccess{loadingIndicatorDialog.dismiss() }
            .doOnError{loadingIndicatorDialog.dismiss() }
            .subscribe(
                { response ->
                    if (response.error != null) {
                        gdprTextState.set(localContent)
                    } else {
                        response.response?.content?.let {
                            gdprTextState.set(it)
                        } ?: gdprTextState.set(localContent)
                    }
                },
                {
                    gdprTextState.set(localContent)
                }).untilDestroy()
    }

}
