/*
 * Drives the password-reset screen: newInstance stores the email in the arguments, and the nested
 * Dagger module reads it back into ScreenParams for ResetViewModel. After the layout is inflated,
 * onViewCreated sets the keyboard type for each field. onBindViewModel then links the toolbar back
 * button, the restore button, the three text fields and both dialogs to the matching controls on
 * the view model.
 */
package com.obbetia.connect.babycare.ui.screens.auth.reset

import android.os.Bundle
import android.text.InputType
import android.view.View
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment
import com.obbetia.connect.babycare.ui.screens.common.base.NoBottomNavigable
import com.obbetia.connect.babycare.ui.screens.common.views.progressDialog
import com.obbetia.connect.babycare.ui.screens.common.views.simpleAlert
import com.jakewharton.rxbinding2.view.clicks
import dagger.Provides
import kotlinx.android.synthetic.main.fragment_user_reset.view.*

class ResetFragment :
    BaseFragment<ResetViewModel>(),
    NoBottomNavigable {

    @dagger.Module
    class Module {

        @Provides
        fun provideScreenParams(fragment: ResetFragment) = ResetViewModel.ScreenParams(
            fragment.arguments?.getString(ARG_EMAIL) ?: ""
        )
    }

    companion object {
        private const val ARG_EMAIL = "email"

        fun newInstance(email: String) = ResetFragment().apply {
            this.arguments = Bundle().apply {
                putString(ARG_EMAIL, email)
            }
        }
    }

    override fun inflateLayout() = R.layout.fragment_user_reset

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The code field gets a phone keypad, and both password fields mask what is typed.
        requireView().et_code.inputText.inputType = InputType.TYPE_CLASS_PHONE
        requireView().et_password.inputText.inputType = InputType.TYPE_CLASS_TEXT or
            InputType.TYPE_TEXT_VARIATION_PASSWORD
        requireView().et_password_repeat.inputText.inputType = InputType.TYPE_CLASS_TEXT or
            InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    override fun onBindViewModel(vm: ResetViewModel) {
        with(requireView()) {
            // Taps on the toolbar back button and on the restore button become events on the view
            // model's actions. The text controls are bound to the three field inputs.
            toolbar.backButtonClicks.bindTo(vm.cancelAction)
            restore_btn.clicks().bindTo(vm.restoreAction)
            vm.codeInput.bindTo(et_code.inputText)
            vm.passwordInput.bindTo(et_password.inputText)
            vm.passwordRepeatInput.bindTo(et_password_repeat.inputText)
        }
        // Dialogs are shown and dismissed through the fragment's progressDialog and simpleAlert
        // helpers.
        vm.loadingIndicatorDialog.bindTo(this::progressDialog)
        vm.messageDialog.bindTo(this::simpleAlert)
    }
}
