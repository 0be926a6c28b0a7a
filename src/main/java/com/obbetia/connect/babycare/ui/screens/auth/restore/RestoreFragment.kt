/*
 * Screen for requesting a password reset by email. It wires the email field, the toolbar back
 * button and the restore button to RestoreViewModel's controls and actions, and shows the view
 * model's loading and message dialogs as a progress dialog and an OK dialog.
 */
package com.obbetia.connect.babycare.ui.screens.auth.restore

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Button
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment
import com.obbetia.connect.babycare.ui.screens.common.base.NoBottomNavigable
import com.obbetia.connect.babycare.ui.screens.common.views.progressDialog
import com.obbetia.connect.babycare.ui.screens.common.views.simpleDialogWithOk
import com.obbetia.connect.babycare.ui.screens.common.views.toolbar.SimpleToolbar
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.EditTextWithHeaderView
import com.jakewharton.rxbinding2.view.RxView

class RestoreFragment : BaseFragment<RestoreViewModel>(), NoBottomNavigable {

    override fun inflateLayout() = R.layout.fragment_user_restore

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Set inputType
        requireView().findViewById<EditTextWithHeaderView>(R.id.et_email).inputText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    override fun onBindViewModel(vm: RestoreViewModel) {
        bindTo(vm.email, requireView().findViewById<EditTextWithHeaderView>(R.id.et_email).inputText)
        bindTo(requireView().findViewById<SimpleToolbar>(R.id.toolbar).backButtonClicks, vm.cancelAction)

        // RxView.clicks emits a placeholder object for each tap, so it is mapped to Unit to match
        // the Unit type that restoreAction takes.
        bindTo(RxView.clicks(requireView().findViewById<Button>(R.id.restore_btn)).map { Unit }, vm.restoreAction)

        // modals
        bindTo(vm.loadingIndicatorDialog, this::progressDialog)
        bindTo(vm.messageDialog, this::simpleDialogWithOk)
    }

}
