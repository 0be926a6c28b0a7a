/*
 * Shows one baby's details on a screen whose view model gets the baby id from the fragment's
 * arguments. newInstance stores the id in a Bundle, and the nested Dagger module reads it back
 * into ScreenParams. onBindViewModel sends toolbar clicks to view-model actions and binds each
 * view-model state to a view. The toolbar controls are moved down by the top system inset so they
 * sit below the status bar.
 */
package com.obbetia.connect.babycare.ui.screens.baby.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment
import com.obbetia.connect.babycare.ui.screens.common.views.loadPhotoOrColoredPlaceholder
import com.obbetia.connect.babycare.ui.screens.common.views.setVisible
import dagger.Provides
import kotlinx.android.synthetic.main.fragment_baby_details.*

class BabyDetailsFragment : BaseFragment<BabyDetailsViewModel>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_baby_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // system insets
        toolbar_controls.setOnApplyWindowInsetsListener { _, insets ->
            toolbar_controls.translationY = insets.systemWindowInsetTop.toFloat()
            // Consuming the system window insets means they are not applied again to views further
            // down the hierarchy.
            return@setOnApplyWindowInsetsListener insets.consumeSystemWindowInsets()
        }
        // Asks for a new inset pass so the listener runs even if insets were dispatched before it
        // was attached.
        toolbar_controls.requestApplyInsets()
    }

    override fun onBindViewModel(vm: BabyDetailsViewModel) {
        bindTo(toolbar_controls.backButtonClicks, vm.finishScreenAction)
        bindTo(toolbar_controls.rightOptionTextButtonClicks, vm.editBabyAction)
        // The name fills both the body text and the toolbar's title view.
        bindTo(vm.name) {
            name_text.text = it
            toolbar_controls.findViewById<TextView>(R.id.title).text = it
        }

        bindTo(vm.photoUrl) {
            loadPhotoOrColoredPlaceholder(it)
                .into(toolbar_image)
        }
        bindTo(vm.birthDate) { birth_date_text.text = it }
        bindTo(vm.birthWeight) { birth_weight_text.text = it }
        bindTo(vm.birthHeight) { birth_height_text.text = it }
        bindTo(vm.gender) { gender_text.text = it }
        // The timeline label is visible only when this baby is the service's current baby.
        bindTo(vm.timelineEnabled) { timeline_enabled_text.setVisible(it) }
        // The view model sends this command when no baby exists for the id, so the screen closes.
        bindTo(vm.finishScreenCommand) { router.back() }
    }

    companion object {
        private const val ARG_BABY_ID = "babyId"

        fun newInstance(
            babyId: String?
        ): BabyDetailsFragment = BabyDetailsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_BABY_ID, babyId)
            }
        }
    }

    @dagger.Module
    class Module {
        /**
         * The id is passed on as is, even if null; with a null id the view model closes the screen
         * before loading anything.
         */
        @Provides
        fun provideScreenParams(fragment: BabyDetailsFragment) = BabyDetailsViewModel.ScreenParams(
            babyId = fragment.arguments?.getString(ARG_BABY_ID)
        )
    }
}
