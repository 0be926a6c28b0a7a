/*
 * Shows the privacy step of sign-in, where the user must accept data protection before continuing
 * and may opt into a newsletter. Clicks, checkboxes and dialogs are bound to the view model's
 * states and actions. Tapping a link in the checkbox label asks the view model to open the data
 * protection dialog. The fragment builds that dialog and sends Accepted or Declined back, and the
 * view model turns the answer into the checkbox state. The policy text comes from the server when
 * it has loaded, or from a bundled raw resource before that.
 */
package com.obbetia.connect.babycare.ui.screens.auth.privacy

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.view.View
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment
import com.obbetia.connect.babycare.ui.screens.common.base.NoBottomNavigable
import com.obbetia.connect.babycare.ui.screens.common.views.MyLinkMovementMethod
import com.obbetia.connect.babycare.ui.screens.common.views.progressDialog
import com.obbetia.connect.babycare.ui.screens.profile.common.Html
import com.jakewharton.rxbinding2.view.clicks
import de.renvivex.archlib.controls.DialogControl
import kotlinx.android.synthetic.main.fragment_privacy_policy.*
import javax.inject.Inject

/**
 *
 * Privacy policy
 */
class PrivacyPolicyFragment : BaseFragment<PrivacyPolicyViewModel>(), NoBottomNavigable {

    @Inject
    lateinit var resouces: ResourcesProvider

    /**
     * Policy HTML received from the server. It stays null until getPrivacy succeeds, and the
     * dialog uses the bundled text while it is null.
     */
    private var privacyData: String? = null

    override fun inflateLayout() = R.layout.fragment_privacy_policy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cb_data_protection_accept.text = Html.fromHtml(resources.getString(R.string.register_dataprotection_accept))
        // The callback pushes Unit into showDataProtectionInfoAction, which makes the view model
        // open the data protection dialog.
        cb_data_protection_accept.movementMethod = MyLinkMovementMethod {
            viewModel.showDataProtectionInfoAction.consumer.accept(Unit)
        }
    }

    override fun onBindViewModel(vm: PrivacyPolicyViewModel) {
        bindTo(bt_next.clicks(), vm.nextAction)

        bindTo(vm.fullName) {
            privacy_policy_text.setText(getString(R.string.privacy_policy_text, it))
        }

        bindTo(vm.privacyTextState) {
            privacyData = it
        }

        // The request starts only after the bindings above are set up. Its result reaches
        // privacyData through privacyTextState.
        vm.getPrivacy()

        bindTo(vm.loadingIndicatorDialog, this::progressDialog)

        bindTo(vm.dataProtectionAcceptedState, cb_data_protection_accept)

        bindTo(vm.subscribeToNewsletter, cb_news_letter_accept)

        // Cancelling the dialog or pressing decline sends Declined, and pressing accept sends
        // Accepted. The view model then sets the checkbox to match, so declining unchecks a box
        // that was checked before.
        bindTo(vm.dataProtectionDialogState) { _, dc ->
            val data = privacyData ?: resouces.getRawAsString(R.raw.baby_datenschutz)
            return@bindTo AlertDialog.Builder(context!!)
                    .setTitle(getString(R.string.register_dataprotection_dialog_title))
                    .setMessage(Html.fromHtml(data))
                    .setOnCancelListener { dc.sendResult(DialogControl.GenericDialogResult.Declined) }
                    .setPositiveButton(context!!.getString(R.string.gdpr_accept)) { _, _ ->
                        dc.sendResult(DialogControl.GenericDialogResult.Accepted)
                    }
                    .setNegativeButton(context!!.getString(R.string.gdpr_decline)) { _, _ ->
                        dc.sendResult(DialogControl.GenericDialogResult.Declined)
                    }
                    .create()
        }

        // The next button follows the checkbox. When it is unchecked, the button does not react to
        // clicks and shows the disabled background.
        bindTo(vm.dataProtectionAcceptedState.checked) { checked ->
            bt_next.isClickable = checked
            // Without a context the background is left as it was, but isClickable has already been
            // updated above.
            context?.let { ctx ->
                bt_next.background = ContextCompat.getDrawable(
                        ctx,
                        if (checked) {
                            R.drawable.button_background
                        } else {
                            R.drawable.button_background_disabled
                        }
                )
            }
        }
    }
}
