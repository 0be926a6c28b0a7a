/*
 * Loads the imprint text from the legal API for the device language and falls back to a bundled
 * raw resource. It also owns the debug-logging preference. The request and the preference
 * subscriptions start in init, and untilDestroy ties each one to the view model's lifetime. A
 * toggle action flips the stored flag and sends the new value out as a command.
 */
package com.obbetia.connect.babycare.ui.screens.profile.impressum

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.app.utils.UIUtils
import com.obbetia.connect.babycare.app.utils.toObservable
import com.obbetia.connect.babycare.domain.legalfrontend.LegalFrontEndApiService
import com.obbetia.connect.babycare.domain.preferences.ApplicationPreferences
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import de.renvivex.archlib.controls.dialogControl
import de.renvivex.archlib.core.LibViewModel
import javax.inject.Inject

class ImpressumViewModel @Inject constructor(
    resources: ResourcesProvider,
    applicationPreferences: ApplicationPreferences,
    val apiService: LegalFrontEndApiService
) : LibViewModel() {

  val impressumTextState = State<String>()
  val loadingIndicatorDialog = dialogControl<Unit, Unit>()
  val debugLogsButtonEnabled = State<Boolean>()
  val showDebugLogsStateCommand = Command<Boolean>()
  val toggleDebugLogsAction = Action<Unit>()

  init {
    // The local copy is read before the request starts, so every fallback path can use it.
    val localContent = resources.getRawAsString(R.raw.baby_impressum)
    getImprint(localContent)

    // debugLogsButtonEnabled follows the stored preference as it changes.
    applicationPreferences.debugLoggingEnabled
      .toObservable()
      .subscribe(getConsumer(debugLogsButtonEnabled))
      .untilDestroy()

    getObservable(toggleDebugLogsAction).subscribe {
      // The flag is read fresh on each toggle. For example, a stored false becomes true, is saved,
      // and is then sent so the screen shows "enabled".
      val debugLoggingEnabled = !applicationPreferences.debugLoggingEnabled.get()
      applicationPreferences.debugLoggingEnabled.set(debugLoggingEnabled)
      set(showDebugLogsStateCommand, debugLoggingEnabled)
    }.untilDestroy()
  }

  private fun getImprint(localContent: String) {
    // The dialog opens on subscribe and closes on both success and error, so a failed request does
    // not leave it open.
    apiService
        .getImprint(UIUtils.languageCode())
        .doOnSubscribe { loadingIndicatorDialog.show(Unit) }
        .doOnSuccess { loadingIndicatorDialog.dismiss() }
        .doOnError { loadingIndicatorDialog.dismiss() }
        .subscribe({
          // Remote content is used only when error is null and content is present. In every other
          // case the bundled text is shown.
          if (it.error == null) {
            set(impressumTextState, it.response?.content ?: localContent)
          } else {
            set(impressumTextState, localContent)
          }
        }, {
          set(impressumTextState, localContent)
        }).untilDestroy()
  }
}
