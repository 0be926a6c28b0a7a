/*
 * Holds the screen type for the fragment to observe and turns its cancel and finish actions into
 * back navigation. Along the way it sets the thermometer setup preference.
 */
package com.obbetia.connect.babycare.ui.screens.devices.setup.thermometer

import com.obbetia.connect.babycare.domain.preferences.ApplicationPreferences
import com.obbetia.connect.babycare.ui.navigation.Router
import de.renvivex.archlib.core.LibViewModel
import javax.inject.Inject

class ThermometerSetupViewModel @Inject constructor(
    screenParams: ThermometerSetupFragment.ScreenParams,
    router: Router,
    private val preferences: ApplicationPreferences
) : LibViewModel() {

    val cancelAction = Action<Unit>()
    val finishAction = Action<Unit>()
    val screenTypeState = State(screenParams.screenType)

    init {
        // Setup is marked as done right away; cancelling reverts it only if it was not done before.
        val enableTemporarily = preferences.thermometerSetUp.get().not()
        preferences.thermometerSetUp.set(true)

        // untilDestroy ties both subscriptions to the view model's lifetime.
        cancelAction.observable.subscribe { if (enableTemporarily) preferences.thermometerSetUp.set(false); router.back() }.untilDestroy()
        finishAction.observable.subscribe { router.back() }.untilDestroy()
    }
}
