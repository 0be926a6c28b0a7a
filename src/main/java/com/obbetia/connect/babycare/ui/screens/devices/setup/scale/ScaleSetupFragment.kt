/*
 * Scale setup screen with a large toolbar. When the view is created, it sets the toolbar title to
 * the scale label. When bound, it sends taps on the toolbar's left and right text buttons to the
 * view model's cancel and finish actions.
 */
package com.obbetia.connect.babycare.ui.screens.devices.setup.scale

import android.os.Bundle
import android.view.View
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment
import com.obbetia.connect.babycare.ui.screens.common.views.toolbar.LargeToolbar

class ScaleSetupFragment : BaseFragment<ScaleSetupViewModel>() {

    override fun inflateLayout() = R.layout.fragment_scale_setup

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the fragment has no context, the title is set to an empty string instead of causing a
        // failure.
        requireView().findViewById<LargeToolbar>(R.id.toolbar).title =
            context?.getString(R.string.devices_scale) ?: ""
    }

    override fun onBindViewModel(vm: ScaleSetupViewModel) {
        // The left button cancels and the right button finishes, and both actions are handled in
        // ScaleSetupViewModel.
        requireView().findViewById<LargeToolbar>(R.id.toolbar).leftOptionTextButtonClicks.bindTo(vm.cancelAction)
        requireView().findViewById<LargeToolbar>(R.id.toolbar).rightOptionTextButtonClicks.bindTo(vm.finishAction)
    }
}
