/*
 * Login screen view layer. It binds the view model's username and password controls to the two
 * input fields and forwards the three button clicks to the view model's actions. It also renders
 * the view model's error and loading dialog controls. The companion factory stores an optional
 * registration email in the fragment arguments, and the nested Dagger module reads it back as
 * ScreenParams for the view model.
 */
package com.obbetia.connect.babycare.ui.screens.auth.login

import android.os.Bundle
import android.support.v7.app.AlertDialog
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment
import com.obbetia.connect.babycare.ui.screens.common.base.NoBottomNavigable
import com.obbetia.connect.babycare.ui.screens.common.views.progressDialog
import com.jakewharton.rxbinding2.view.clicks
import dagger.Provides
import kotlinx.android.synthetic.main.fragment_user_login.*

class LoginFragment : BaseFragment<LoginViewModel>(), NoBottomNavigable {

    override fun inflateLayout(): Int = R.layout.fragment_user_login

    override fun onBindViewModel(vm: LoginViewModel) {
        bindTo(vm.usernameState, et_username)
        bindTo(vm.passwordState, et_password)

        bindTo(bt_sign_in.clicks(), vm.loginAction)
        bindTo(tv_forgot_credentials.clicks(), vm.restoreAction)
        bindTo(bt_register.clicks(), vm.registerAction)

        // The dialog is built from the control's texts, and a title is set only when one is given.
        // Both the OK button and cancelling call dc.dismiss(), so the dialog control learns of
        // every way the dialog can close.
        bindTo(vm.errorMessageDialog, { texts, dc ->
            AlertDialog.Builder(context!!)
                    .apply { texts.title?.let(this::setTitle) }
                    .setMessage(texts.message)
                    .setPositiveButton(context!!.getString(R.string.alert_ok)) { _, _ -> dc.dismiss() }
                    .setOnCancelListener { dc.dismiss() }
                    .create()
        })

        bindTo(vm.loadingIndicatorDialog, this::progressDialog)
    }

    @dagger.Module
    class Module {
        /**
         * Missing arguments or a missing key both give "". The view model treats that as blank and
         * leaves the username field empty.
         */
        @Provides
        fun provideScreenParams(fragment: LoginFragment): LoginFragment.ScreenParams
                = LoginFragment.ScreenParams(registrationEmail = fragment.arguments?.getString(REGISTRATION_EMAIL, "") ?: "")
    }

    data class ScreenParams(val registrationEmail: String)

    companion object {

        private const val REGISTRATION_EMAIL = "REGISTRATION_EMAIL"

        fun newInstance(registrationEmail: String? = null): LoginFragment {
            val loginFragment = LoginFragment()
            val bundle = Bundle().apply {
                // A null email leaves the key out of the bundle, so the module falls back to "".
                registrationEmail?.also { putString(REGISTRATION_EMAIL, it) }
            }
            loginFragment.arguments = bundle
            return loginFragment
        }
    }

}
