/*
 * Requests the privacy text for the current language code and publishes it to privacyTextState.
 * The loading dialog shows on subscription and is dismissed on either success or error.
 */
package com.obbetia.connect.babycare.ui.screens.profile.dataprotect

import com.obbetia.connect.babycare.app.utils.UIUtils
import com.obbetia.connect.babycare.domain.legalfrontend.LegalFrontEndApiService
import de.renvivex.archlib.controls.dialogControl
import de.renvivex.archlib.core.LibViewModel
import javax.inject.Inject

class DataProtectionViewModel @Inject constructor(
		private val screenParams: DataProtectionFragment.ScreenParams,
        val apiService: LegalFrontEndApiService
) : LibViewModel() {

	val privacyTextState = State<String>()
	val loadingIndicatorDialog = dialogControl<Unit, Unit>(this)

	fun isUsedInSettings() = screenParams.usedForSettings

	fun getPrivacy(localContent : String){
		apiService.getPrivacy(UIUtils.languageCode()).doOnSubscribe { loadingIndicatorDialog.show(Unit) }
				.doOnSuccess { loadingIndicatorDialog.dismiss() }
				.doOnError { loadingIndicatorDialog.dismiss() }
				.subscribe({
					// The local text is used when the response carries an error, when it has no
					// content, or when the request fails; only non-null remote content replaces
					// it.
					if (it.error != null) {
						set(privacyTextState, localContent)
					} else {
						val content = it.response?.content
						if (content == null) {
							set(privacyTextState, localContent)
						} else {
							set(privacyTextState, content)
						}
					}
				}, {
					set(privacyTextState, localContent)
				}).untilDestroy()
	}
}
