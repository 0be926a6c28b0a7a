/*
 * Shows a thermometer setup screen whose info text depends on whether it opened as a first setup
 * or as a transfer. newInstance stores the ScreenType ordinal in the arguments. The Dagger module
 * turns it back into ScreenParams for the view model. The view model's screenTypeState then picks
 * the text, and the toolbar's left and right buttons feed its cancel and finish actions.
 */
package com.obbetia.connect.babycare.ui.screens.devices.setup.thermometer

import android.os.Bundle
import android.view.View
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment
import com.obbetia.connect.babycare.ui.screens.common.views.toolbar.LargeToolbar
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.TextWithHeaderView
import dagger.Provides

class ThermometerSetupFragment : BaseFragment<ThermometerSetupViewModel>() {

    companion object {
        private const val SCREEN_TYPE_KEY = "SCREEN_TYPE_KEY"

        fun newInstance(type: ScreenType) = ThermometerSetupFragment().apply {
            arguments = Bundle().apply { putInt(SCREEN_TYPE_KEY, type.ordinal) }
        }
    }

    override fun inflateLayout() = R.layout.fragment_thermometer_setup

    @dagger.Module
    class Module {
        @Provides
        fun provideScreenParams(fragment: ThermometerSetupFragment): ScreenParams {
            // When arguments are null this yields 0, which is FIRST_SETUP's ordinal. When the key
            // is missing, getInt also falls back to FIRST_SETUP.
            val screenParamsOrdinal = fragment.arguments?.getInt(SCREEN_TYPE_KEY, ScreenType.FIRST_SETUP.ordinal) ?: 0

            // Indexing by ordinal ties stored arguments to the enum order. Reordering ScreenType
            // would change which screen an existing argument selects.
            return ScreenParams(ScreenType.values()[screenParamsOrdinal])
        }
    }

    data class ScreenParams(val screenType: ScreenType)

    enum class ScreenType {
        FIRST_SETUP,
        TRANSFER
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<LargeToolbar>(R.id.toolbar).title = context?.getString(R.string.devices_thermometer) ?: ""
    }

    override fun onBindViewModel(vm: ThermometerSetupViewModel) {
        bindTo(vm.screenTypeState) {
            when (it) {
                ScreenType.FIRST_SETUP -> requireView().findViewById<TextWithHeaderView>(R.id.comment_text)
                    .text = getString(R.string.devices_thermometer_setup_info)
                ScreenType.TRANSFER -> requireView().findViewById<TextWithHeaderView>(R.id.comment_text)
                    .text = getString(R.string.devices_thermometer_transfer_info)
            }

        }
        // Toolbar clicks are only forwarded here; navigation and preference changes happen in the
        // view model's subscriptions.
        bindTo(requireView().findViewById<LargeToolbar>(R.id.toolbar).leftOptionTextButtonClicks, vm.cancelAction)
        bindTo(requireView().findViewById<LargeToolbar>(R.id.toolbar).rightOptionTextButtonClicks, vm.finishAction)
    }
}
