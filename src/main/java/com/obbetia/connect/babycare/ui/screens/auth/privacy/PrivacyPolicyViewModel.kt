/*
 * Holds the state of the privacy step: the user's name from the latest auth token, the acceptance
 * and newsletter checkboxes, two dialog controls and the fetched policy text. Its init block wires
 * each request for the data protection info to a dialog whose answer sets the acceptance checkbox.
 * It also forwards to the GDPR login screen only when that box is checked. getPrivacy loads the
 * policy text for the current language code.
 */
package com.obbetia.connect.babycare.ui.screens.auth.privacy

import com.obbetia.connect.babycare.app.utils.UIUtils
import com.obbetia.connect.babycare.domain.auth.token.AuthTokenManager
import com.obbetia.connect.babycare.domain.legalfrontend.LegalFrontEndApiService
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import de.renvivex.archlib.controls.DialogControl
import de.renvivex.archlib.controls.checkControl
import de.renvivex.archlib.controls.dialogControl
import de.renvivex.archlib.core.LibViewModel
import javax.inject.Inject

class PrivacyPolicyViewModel @Inject constructor(
    router: Router,
    tokenManager: AuthTokenManager,
    private val apiService: LegalFrontEndApiService,
    val resources: ResourcesProvider
) : LibViewModel() {

    val fullName = State("")
    val dataProtectionAcceptedState = checkControl(this, false)
    val subscribeToNewsletter = checkControl(this, false)
    val dataProtectionDialogState = dialogControl<Unit, DialogControl.GenericDialogResult>(this)

    val nextAction = Action<Unit>()
    val cancelAction = Action<Unit>()
    val showDataProtectionInfoAction = Action<Unit>()
    val loadingIndicatorDialog = dialogControl<Unit, Unit>(this)
    /**
     * Starts as null, so the fragment shows the bundled policy until a fetch succeeds.
     */
    val privacyTextState = State<String>(null)

    init {

        // If there is no token or payload, fullName keeps its empty default.
        tokenManager.latestToken?.payload?.also { payload ->
            fullName.set("${payload.firstName} ${payload.lastName}")
        }

        // Each request opens the dialog and waits for its result. Accepted sets the box to true,
        // and any other result sets it to false.
        showDataProtectionInfoAction.observable
                .flatMapMaybe {
                    dataProtectionDialogState.showForResult(Unit)
                }
                .subscribe {
                    dataProtectionAcceptedState.checked.set(it == DialogControl.GenericDialogResult.Accepted)
                }
                .untilDestroy()

        nextAction.observable.subscribe {
            // The next action is checked again here, so it does nothing while the box is
            // unchecked, whatever the button's state. The newsletter choice is passed on to the
            // next screen.
            if (dataProtectionAcceptedState.checked.value) {
                router.forwardTo(Screen.GdprLoginScreen(subscribeToNewsletter.checked.value))
            }
        }.untilDestroy()
    }

    /**
     * The text is published only when there is no error and both the response and its content are
     * non-null. Failures are ignored, which leaves the previous value in place.
     */
    fun getPrivacy() {
        apiService.getPrivacy(UIUtils.languageCode())
            .doOnSubscribe { }
            .doOnSuccess { }
            .doOnError { }
            .subscribe({ r ->
                if (r.error == null) {
                    r.response?.also { response ->
                        response.content?.also {
                            privacyTextState.set(it)
                        }
                    }
                }
            }, {})
            .untilDestroy()
    }
}
