/*
 * Drives the account editor screen. It fills the form controls with the user's profile, saves
 * edits, and runs account deletion through two dialogs. On creation it fetches the profile from
 * the API and falls back to the latest auth token's payload if the call fails. Saving updates the
 * profile first and only then changes the newsletter subscription. Each API call shows a loading
 * dialog while it runs and a general error message on failure, and every subscription lives until
 * the view model is destroyed.
 */
package com.obbetia.connect.babycare.ui.screens.profile.account.editor

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.data.remote.account.model.response.GetProfileResponse
import com.obbetia.connect.babycare.domain.account.AccountApiService
import com.obbetia.connect.babycare.domain.account.model.ApiResultModel
import com.obbetia.connect.babycare.domain.auth.isNewsletterSubscribed
import com.obbetia.connect.babycare.domain.auth.token.AuthTokenManager
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.common.controls.buttonGroupControl
import com.obbetia.connect.babycare.ui.screens.profile.account.editor.custom.AccountDeleteDialogResult
import de.renvivex.archlib.controls.checkControl
import de.renvivex.archlib.controls.dialogControl
import de.renvivex.archlib.controls.textInputControl
import de.renvivex.archlib.core.LibViewModel
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class AccountEditorViewModel @Inject constructor(
    private val router: Router,
    private val tokenManager: AuthTokenManager,
    private val apiService: AccountApiService,
    private val resourcesProvider: ResourcesProvider
) : LibViewModel() {

    val cancelAction = Action<Unit>()

    val saveAction = Action<Unit>()

    val changePasswordAction = Action<Unit>()

    val accountDeleteAction = Action<Unit>()

    val whichAccountDeleteDialog = dialogControl<Unit, AccountDeleteDialogResult>()

    val confirmAccountDeleteDialog =
        dialogControl<AccountDeleteDialogResult.ForType, AccountDeleteDialogResult>()

    val firstName = textInputControl()

    val lastName = textInputControl()

    val email = textInputControl()

    val gender = buttonGroupControl()

    /**
     * Starts checked. Saving is blocked only when the newsletter box is checked and this box is
     * not.
     */
    val privacyAccepted = checkControl(true)

    /**
     * Set from the loaded data so the privacy check is hidden when the user is already subscribed
     * to the newsletter.
     */
    val privacyCheckVisible = State(true)

    val subscribedToNewsletter = checkControl()

    val messageDialog = dialogControl<String, Unit>()

    val loadingIndicatorDialog = dialogControl<Unit, Unit>()

    val showPrivacyInfoAction = Action<Unit>()

    init {
        cancelAction.observable.subscribe {
            router.back()
        }.untilDestroy()

        saveAction.observable.subscribe {
            saveModifiedUserInfo()
        }.untilDestroy()

        changePasswordAction.observable.subscribe {
            router.forwardTo(Screen.UserRestore)
        }.untilDestroy()

        // Because of switchMapMaybe, a new delete tap drops any dialog still pending from an
        // earlier tap. Choosing abort in the first dialog ends the chain here.
        accountDeleteAction.observable.switchMapMaybe {
            whichAccountDeleteDialog.showForResult(Unit)
        }.filter { result ->
            result != AccountDeleteDialogResult.DeleteAbort
        }.switchMapMaybe { result ->
            when (result) {
                // The first dialog's choice selects which confirmation dialog to show. Any other
                // result yields an empty Maybe, so nothing further happens.
                AccountDeleteDialogResult.DeleteAppAccount ->
                    confirmAccountDeleteDialog.showForResult(AccountDeleteDialogResult.ForType.AppAccount)
                AccountDeleteDialogResult.DeleteGeneralAccount ->
                    confirmAccountDeleteDialog.showForResult(AccountDeleteDialogResult.ForType.GeneralAccount)
                else -> Maybe.empty()
            }
        }.subscribe { result ->
            when (result) {
                // The confirmation dialog's result decides which deletion runs. Any other result,
                // such as an abort, does nothing.
                AccountDeleteDialogResult.DeleteAppAccount ->
                    deleteAppAccount()
                AccountDeleteDialogResult.DeleteGeneralAccount ->
                    deleteGeneralAccount()
                else -> Unit
            }
        }.untilDestroy()

        showPrivacyInfoAction.observable.subscribe {
            router.forwardTo(Screen.DataProtection())
        }.untilDestroy()
    }

    override fun onCreated() {
        super.onCreated()

        // A result carrying an error and a thrown error both lead to the token fallback. If both
        // error and response are null, the form stays unchanged.
        bindToLoadingIndicator(apiService.getProfile()).subscribe({ result ->
            when {
                result.error != null -> parseProfileInformationFromLastToken()
                result.response != null -> handleProfileData(result.response!!)
            }
        }, { parseProfileInformationFromLastToken() }).untilDestroy()
    }

    /**
     * Fills the form from the API response. Null names become empty strings, and the newsletter
     * state comes from the API service rather than the token.
     */
    private fun handleProfileData(profile: GetProfileResponse) {
        set(firstName.text, profile.firstName.orEmpty())
        set(lastName.text, profile.lastName.orEmpty())
        set(email.text, profile.email)
        set(gender.value, getGenderText(profile.gender))
        set(subscribedToNewsletter.checked, apiService.isSubscribedToNewsletter(profile))
        set(privacyCheckVisible, !subscribedToNewsletter.checked.value)
    }

    private fun saveModifiedUserInfo() {
        // The save stops before any API call, so nothing is sent until the user accepts the terms
        // or unchecks the newsletter box.
        if (subscribedToNewsletter.checked.value && !privacyAccepted.checked.value) {
            messageDialog.show(resourcesProvider.getString(R.string.alert_accept_terms_First))

            return
        }

        // call API endpoints in order:
        // first update profile data, returns a single result. map result to different api call of
        // newsletter subscription depending on form value
        val apiCall = apiService.updateProfile(
            getGenderFromText(gender.value.value),
            firstName.text.value,
            lastName.text.value
        ).flatMap {
            // Throwing inside flatMap turns the Single into an error. The newsletter call is then
            // skipped and subscribeToApiCall shows the general error message.
            if (it.error != null) throw IllegalStateException("Profile update returned an error")
            if (subscribedToNewsletter.checked.value) apiService.subscribeToNewsletter()
            else apiService.unsubscribeFromNewsletter()
        }

        // The user returns to the Profile screen only after both calls succeed. An error in the
        // newsletter result shows the error message and the user stays on this screen.
        subscribeToApiCall(bindToLoadingIndicator(apiCall)) { result ->
            router.backTo(Screen.Profile::class.java)
        }.untilDestroy()
    }

    /**
     * Only after the deletion succeeds without an error is the stored token removed. Nothing here
     * navigates away.
     */
    private fun deleteAppAccount() {
        subscribeToApiCall(bindToLoadingIndicator(apiService.deleteApp())) { result ->
            tokenManager.deleteToken()
        }.untilDestroy()
    }

    private fun deleteGeneralAccount() {
        subscribeToApiCall(bindToLoadingIndicator(apiService.deleteUser())) { result ->
            tokenManager.deleteToken()
        }.untilDestroy()
    }

    /**
     * Shows the loading dialog when the call is subscribed and dismisses it on either terminal
     * outcome, success or error.
     */
    private fun <T> bindToLoadingIndicator(call: Single<T>): Single<T> {
        return call.doOnSubscribe {
            loadingIndicatorDialog.show(Unit)
        }.doOnSuccess {
            loadingIndicatorDialog.dismiss()
        }.doOnError {
            loadingIndicatorDialog.dismiss()
        }
    }

    /**
     * Routes both error paths to the same general message: an ApiResultModel whose error field is
     * set, and a Single that fails. Only a result with no error reaches body.
     */
    private fun <R, E> subscribeToApiCall(
        call: Single<ApiResultModel<R, E>>,
        body: (result: ApiResultModel<R, E>) -> Unit
    ): Disposable {
        return call.subscribe({ result ->
            when {
                result.error != null -> {
                    messageDialog.show(resourcesProvider.getString(com.obbetia.connect.babycare.R.string.error_general))
                }
                else -> {
                    body(result)
                }
            }
        }, {
            messageDialog.show(resourcesProvider.getString(com.obbetia.connect.babycare.R.string.error_general))
        })
    }

    // region Field Evaluation

    private fun getGenderText(gender: Int): CharSequence {
        // Maps the numeric gender code to display text. 1 gives female, 2 gives male, and any
        // other value, such as 0 or 7, gives neutral.
        return when (gender) {
            1 -> resourcesProvider.getString(R.string.general_gender_female)
            2 -> resourcesProvider.getString(R.string.general_gender_male)
            else -> resourcesProvider.getString(R.string.general_gender_neutral)
        }
    }

    /**
     * The inverse of getGenderText. It compares the control's text to the same resource strings,
     * so neutral text or any unmatched text maps to 0.
     */
    private fun getGenderFromText(genderText: CharSequence): Int =
        when (genderText) {
            resourcesProvider.getString(R.string.general_gender_female) -> 1
            resourcesProvider.getString(R.string.general_gender_male) -> 2
            else -> 0
        }

    /**
     * Fills the form from the latest token's payload. The gender arrives as a string, and a value
     * like "abc" fails toIntOrNull, becomes 0 and shows as neutral.
     */
    private fun parseProfileInformationFromLastToken() {
        val token = tokenManager.latestToken
        val payload = token?.payload
        if (token != null && payload != null) {
            set(firstName.text, payload.firstName)
            set(lastName.text, payload.lastName)
            set(email.text, payload.email)
            set(gender.value, getGenderText(payload.gender.toIntOrNull() ?: 0))
            set(subscribedToNewsletter.checked, token.isNewsletterSubscribed)
            set(privacyCheckVisible, !subscribedToNewsletter.checked.value)
        } else {
            // With no token or no payload there is nothing to show, so the form stays empty and an
            // error message appears.
            messageDialog.show(resourcesProvider.getString(R.string.error_general))
        }
    }

    // endregion
}
