/*
 * Shows the account details screen and wires it to AccountDetailsViewModel. onViewCreated sets up
 * the email field. onBindViewModel sends toolbar back/edit clicks and logout button clicks into
 * the view model's Unit actions. It also binds the name and email states to their text views, and
 * binds the two dialog controls to a progress dialog and an OK message dialog.
 */
package com.obbetia.connect.babycare.ui.screens.profile.account.details

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment
import com.obbetia.connect.babycare.ui.screens.common.views.progressDialog
import com.obbetia.connect.babycare.ui.screens.common.views.simpleDialogWithOk
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import kotlinx.android.synthetic.main.fragment_account_details.*

class AccountDetailsFragment : BaseFragment<AccountDetailsViewModel>() {

    override fun inflateLayout(): Int {
        return R.layout.fragment_account_details
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps a long email on one line, cut off with an ellipsis at the end instead of wrapping.
        profile_email.setSingleLine()
        profile_email.ellipsize = TextUtils.TruncateAt.END
    }

    override fun onBindViewModel(vm: AccountDetailsViewModel) {

        bindTo(toolbar.backButtonClicks, vm.toolbarBackAction)
        bindTo(toolbar.rightOptionTextButtonClicks, vm.toolbarEditAction)

        bindTo(vm.firstNameState) {
            profile_firstname.text = it
        }
        bindTo(vm.lastNameState) {
            profile_lastname.text = it
        }
        bindTo(vm.emailState) {
            profile_email.text = it
        }

        // The progress dialog follows the view model's loading control, which opens and closes it
        // around the profile request.
        bindTo(vm.loadingIndicatorDialog, this::progressDialog)

        bindTo(vm.messageDialog, this::simpleDialogWithOk)

        // AnyToUnit turns each raw click event into Unit so the stream matches the Unit type of
        // logoutAction.
        bindTo(RxView.clicks(bt_logout).map(AnyToUnit), vm.logoutAction)
    }
}
