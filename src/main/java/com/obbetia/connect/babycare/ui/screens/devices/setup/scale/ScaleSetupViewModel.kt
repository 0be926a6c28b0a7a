/*
 * Marks the scale as set up as soon as the view model is created. Cancel undoes that mark only if
 * the scale was not already set up, while finish keeps it. Both actions navigate back.
 */
package com.obbetia.connect.babycare.ui.screens.devices.setup.scale

import com.obbetia.connect.babycare.domain.preferences.ApplicationPreferences
import com.obbetia.connect.babycare.ui.navigation.Router
import de.renvivex.archlib.core.LibViewModel
import javax.inject.Inject

class ScaleSetupViewModel @Inject constructor(
        router: Router,
        preferences: ApplicationPreferences
    ) : LibViewModel() {

    val cancelAction = LibViewModel.Action<Unit>()
    val finishAction = LibViewModel.Action<Unit>()

    init {
        val scaleSetUp = preferences.scaleSetUp.get()
        // The old value is captured before the flag is overwritten. If it was false, it becomes
        // true now and cancel sets it back to false. If it was already true, cancel leaves it
        // unchanged.
        val shouldResetScaleSetup = !scaleSetUp
        preferences.scaleSetUp.set(true)

        getObservable(cancelAction).subscribe {
            if (shouldResetScaleSetup) {
                preferences.scaleSetUp.set(false)
            }
            router.back()
        }.untilDestroy()

        getObservable(finishAction).subscribe {
            router.back()
        }.untilDestroy()
    }
}
