/*
 * Edits the signed-in user's account through a fragment bound to AccountEditorViewModel.
 * onViewCreated sets up the static parts of the views: the consent label's links and the input
 * rules for the name and e-mail fields. onBindViewModel then links clicks to view model actions,
 * and links field values, visibility and dialog requests back to the views. Account deletion uses
 * two dialogs, one to pick which account and one to confirm it. Each dialog reports the user's
 * choice to its DialogControl as DeleteAbort, DeleteAppAccount or DeleteGeneralAccount.
 */
package com.obbetia.connect.babycare.ui.screens.profile.account.editor

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatCheckBox
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioGroup
import android.widget.TextView
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment
import com.obbetia.connect.babycare.ui.screens.common.views.MyLinkMovementMethod
import com.obbetia.connect.babycare.ui.screens.common.views.progressDialog
import com.obbetia.connect.babycare.ui.screens.common.views.setVisible
import com.obbetia.connect.babycare.ui.screens.common.views.simpleAlert
import com.obbetia.connect.babycare.ui.screens.common.views.toolbar.SimpleToolbar
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.EditTextWithHeaderView
import com.obbetia.connect.babycare.ui.screens.profile.account.editor.custom.AccountDeleteDialogResult
import com.obbetia.connect.babycare.ui.screens.profile.account.editor.custom.AccountDeleteDialogResult.DeleteAbort
import com.obbetia.connect.babycare.ui.screens.profile.account.editor.custom.AccountDeleteDialogResult.DeleteAppAccount
import com.obbetia.connect.babycare.ui.screens.profile.account.editor.custom.AccountDeleteDialogResult.DeleteGeneralAccount
import com.obbetia.connect.babycare.ui.screens.profile.account.editor.custom.AccountDeleteDialogResult.ForType.AppAccount
import com.obbetia.connect.babycare.ui.screens.profile.account.editor.custom.AccountDeleteDialogResult.ForType.GeneralAccount
import com.obbetia.connect.babycare.ui.screens.profile.account.editor.custom.ButtonGroupView
import com.obbetia.connect.babycare.ui.screens.profile.common.Html
import com.jakewharton.rxbinding2.view.clicks
import de.renvivex.archlib.controls.DialogControl
import javax.inject.Inject

class AccountEditorFragment : BaseFragment<AccountEditorViewModel>() {

    /**
     * Injected before onViewCreated reads it; used only to load the consent text.
     */
    @Inject
    lateinit var resources: ResourcesProvider

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Privacy field
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_data_protection_accept).run {
            // The consent string is parsed as HTML so its links render, and MyLinkMovementMethod
            // turns a link tap into a Unit sent to showPrivacyInfoAction.
            text = Html.fromHtml(resources.getString(R.string.register_dataprotection_accept))
            movementMethod =
                    MyLinkMovementMethod { Unit passTo viewModel.showPrivacyInfoAction }
        }

        // Name fields are single line with sentence capitalisation, the e-mail field is read-only
        requireView().findViewById<EditTextWithHeaderView>(R.id.et_firstname).inputText.setSingleLine()
        // The text class combined with the sentence-capitalisation flag makes the keyboard
        // capitalise the first letter of each name.
        requireView().findViewById<EditTextWithHeaderView>(R.id.et_firstname).inputText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        requireView().findViewById<EditTextWithHeaderView>(R.id.et_lastname).inputText.setSingleLine()
        requireView().findViewById<EditTextWithHeaderView>(R.id.et_lastname).inputText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        requireView().findViewById<EditTextWithHeaderView>(R.id.et_email).inputText.setSingleLine()
        // Disabled, so the e-mail shows the bound value but cannot be changed on this screen.
        requireView().findViewById<EditTextWithHeaderView>(R.id.et_email).inputText.isEnabled = false
    }

    override fun inflateLayout(): Int = R.layout.fragment_account_editor

    /**
     * Every lookup here goes through requireView, so this throws if called while the fragment has
     * no view.
     */
    override fun onBindViewModel(vm: AccountEditorViewModel) {
        // Actions
        requireView().findViewById<SimpleToolbar>(R.id.toolbar).leftOptionTextButtonClicks bindTo vm.cancelAction
        requireView().findViewById<SimpleToolbar>(R.id.toolbar).rightOptionTextButtonClicks bindTo vm.saveAction

        requireView().findViewById<TextView>(R.id.bt_password_change).clicks() bindTo vm.changePasswordAction
        requireView().findViewById<Button>(R.id.bt_account_delete).clicks() bindTo vm.accountDeleteAction

        // Dialogs
        vm.whichAccountDeleteDialog bindTo { _, dc -> selectAccountToDeleteDialog(dc) }
        vm.confirmAccountDeleteDialog bindTo { type, dc -> confirmAccountToDeleteDialog(type, dc) }

        // Values
        vm.firstName bindTo requireView().findViewById<EditTextWithHeaderView>(R.id.et_firstname).let { it.inputText }
        vm.lastName bindTo requireView().findViewById<EditTextWithHeaderView>(R.id.et_lastname).let { it.inputText }
        vm.email bindTo requireView().findViewById<EditTextWithHeaderView>(R.id.et_email).let { it.inputText }
        vm.gender.bindTo(requireView().findViewById<ButtonGroupView>(R.id.gender))
        vm.privacyAccepted bindTo requireView().findViewById<AppCompatCheckBox>(R.id.cb_data_protection_accept)

        // Prints each emitted consent state to standard output.
        vm.privacyAccepted.checked bindTo { println(it) }

        vm.subscribedToNewsletter bindTo requireView().findViewById<AppCompatCheckBox>(R.id.cb_news_letter_accept)

        // Visibility
        vm.privacyCheckVisible bindTo {
            requireView().findViewById<AppCompatCheckBox>(R.id.cb_data_protection_accept).setVisible(it)
        }

        // Custom Dialogs
        vm.loadingIndicatorDialog bindTo this::progressDialog
        vm.messageDialog bindTo this::simpleAlert
    }

    /**
     * Builds the first deletion step, where the user picks whether to delete this app's account or
     * the account for all apps.
     */
    private fun selectAccountToDeleteDialog(dc: DialogControl<Unit, AccountDeleteDialogResult>): Dialog {
        val dialog = AlertDialog.Builder(requireContext()).setView(R.layout.dialog_account_delete_select).create()

        // Listeners are attached on show because an AlertDialog's content views are only installed
        // once it is shown, and findViewById would return null before then.
        dialog.setOnShowListener {
            dialog.findViewById<TextView>(R.id.account_delete_dialog_cancel_ok)?.setOnClickListener {
                dc sendResult DeleteAbort
            }

            dialog.findViewById<TextView>(R.id.account_delete_dialog_confirm)?.setOnClickListener {
                // checkedRadioButtonId is -1 when no option is selected. Neither branch then
                // matches, so pressing confirm sends no result.
                val btId = dialog.findViewById<RadioGroup>(R.id.rbg_delete_account_option)?.checkedRadioButtonId

                when (btId) {
                    R.id.delete_this_app_account -> {
                        dc sendResult DeleteAppAccount
                    }
                    R.id.delete_all_apps_account -> {
                        dc sendResult DeleteGeneralAccount
                    }
                }
            }
        }
        // The window fills the width, wraps its height, sits centred and has a transparent
        // background, so only the inflated layout's own drawing is visible.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    /**
     * Builds the second deletion step. The type chosen in the first step decides what confirm
     * sends: for example, AppAccount sends DeleteAppAccount and GeneralAccount sends
     * DeleteGeneralAccount.
     */
    private fun confirmAccountToDeleteDialog(type : AccountDeleteDialogResult.ForType, dc: DialogControl<AccountDeleteDialogResult.ForType, AccountDeleteDialogResult>): Dialog {
        val dialog = AlertDialog.Builder(requireContext()).setView(R.layout.dialog_account_delete_confirm).create()

        dialog.setOnShowListener {

            dialog.findViewById<TextView>(R.id.account_delete_dialog_confirm)?.setOnClickListener {
                when (type) {

                    AppAccount -> {
                        dc sendResult DeleteAppAccount
                    }

                    GeneralAccount -> {
                        dc sendResult DeleteGeneralAccount
                    }
                }
            }

            // Cancelling at this step sends DeleteAbort, the same result as cancelling in the
            // selection dialog.
            dialog.findViewById<TextView>(R.id.account_delete_dialog_cancel_ok)?.setOnClickListener {
                dc sendResult DeleteAbort
            }
        }
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }
}
