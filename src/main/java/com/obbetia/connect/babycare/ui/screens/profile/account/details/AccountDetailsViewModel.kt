/*
 * Backs the account details screen. The init block subscribes the three Unit actions to
 * navigation: back, the account editor, or logout. onCreated loads the profile from
 * AccountApiService, shows a loading dialog while the request runs, and writes first name, last
 * name and email into the three states. If the response carries an error or the request fails, the
 * same fields are read from the latest stored auth token's payload instead. A general error
 * message appears when neither the token nor its payload exists. Every subscription is registered
 * with untilDestroy.
 */
package com.obbetia.connect.babycare.ui.screens.profile.account.details

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.data.remote.account.model.response.GetProfileResponse
import com.obbetia.connect.babycare.domain.account.AccountApiService
import com.obbetia.connect.babycare.domain.auth.token.AuthTokenManager
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import de.renvivex.archlib.controls.dialogControl
import de.renvivex.archlib.core.LibViewModel
import javax.inject.Inject

class AccountDetailsViewModel @Inject constructor(
    private val router: Router,
    private val tokenManager: AuthTokenManager,
    private val apiService: AccountApiService,
    private val resourcesProvider: ResourcesProvider
) : LibViewModel() {

    val toolbarBackAction = Action<Unit>()
    val toolbarEditAction = Action<Unit>()
    val logoutAction = Action<Unit>()

    val firstNameState = State("")
    val lastNameState = State("")
    val emailState = State("")

    val messageDialog = dialogControl<String, Unit>(this)
    val loadingIndicatorDialog = dialogControl<Unit, Unit>(this)

    /**
     * Each subscription goes through untilDestroy, which ties its disposal to the view model's
     * destruction.
     */
    init {
        untilDestroy(toolbarBackAction.observable.subscribe {
            router.back()
        })
        untilDestroy(toolbarEditAction.observable.subscribe {
            router.forwardTo(Screen.AccountEditor)
        })
        untilDestroy(logoutAction.observable.subscribe {
            logout()
        })
    }

    override fun onCreated() {
        super.onCreated()

        untilDestroy(
            apiService.getProfile()
                .doOnSubscribe{
                    loadingIndicatorDialog.show(Unit)
                }
                .doOnSuccess{
                    loadingIndicatorDialog.dismiss()
                }
                .doOnError {
                    loadingIndicatorDialog.dismiss()
                }
                .subscribe({
                    // If error is null but response is also null, nothing is set and the fields
                    // keep their empty-string defaults.
                    if(it.error == null) {
                        it.response?.let { mutableProfile ->
                            handleProfileData(mutableProfile)
                        }
                    } else {
                        parseProfileInformationFromLastToken()
                    }
                },
                {
                    parseProfileInformationFromLastToken()
                })
        )

    }

    /**
     * Null first or last names are shown as empty strings; email is passed through without a
     * fallback.
     */
    private fun handleProfileData(profileData : GetProfileResponse) {
        set(firstNameState, profileData.firstName ?: "")
        set(lastNameState, profileData.lastName ?: "")
        set(emailState, profileData.email)
    }

    /**
     * Fallback order: no stored token shows the general error, a token without a payload also
     * shows it, and otherwise the payload's names and email fill the states.
     */
    private fun parseProfileInformationFromLastToken() {
        val lastToken = tokenManager.latestToken
        if (lastToken != null) {
            val userInfo = lastToken.payload
            if (userInfo != null) {
                set(firstNameState, userInfo.firstName)
                set(lastNameState, userInfo.lastName)
                set(emailState, userInfo.email)
            } else {
                messageDialog.show(resourcesProvider.getString(R.string.error_general))
            }
        } else {
            messageDialog.show(resourcesProvider.getString(R.string.error_general))
        }
    }

    /**
     * The stored token is deleted first, then UserLogin is set as the new root screen.
     */
    private fun logout() {
        tokenManager.deleteToken()
        router.newRootScreen(Screen.UserLogin)
    }
}
