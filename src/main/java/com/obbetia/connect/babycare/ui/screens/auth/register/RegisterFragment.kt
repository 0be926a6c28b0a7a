/*
 * Sets up the user registration screen and connects it to RegisterViewModel. onViewCreated does
 * the view-only setup: it greys out the right toolbar text, renders the data-protection checkbox
 * label with a link, and sets the keyboard type for each text field. onBindViewModel then wires
 * the buttons, field states, gender group, checkboxes and dialogs to the view model. The register
 * button follows the data-protection checkbox, so it is enabled and styled as active only while
 * that box is checked.
 */
package com.obbetia.connect.babycare.ui.screens.auth.register

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatCheckBox
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment
import com.obbetia.connect.babycare.ui.screens.common.base.NoBottomNavigable
import com.obbetia.connect.babycare.ui.screens.common.views.MyLinkMovementMethod
import com.obbetia.connect.babycare.ui.screens.common.views.progressDialog
import com.obbetia.connect.babycare.ui.screens.common.views.simpleDialogWithOk
import com.obbetia.connect.babycare.ui.screens.common.views.toolbar.SimpleToolbar
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.EditTextWithHeaderView
import com.obbetia.connect.babycare.ui.screens.profile.account.editor.custom.ButtonGroupView
import com.obbetia.connect.babycare.ui.screens.profile.common.Html
import com.jakewharton.rxbinding2.view.clicks
import javax.inject.Inject

class RegisterFragment : BaseFragment<RegisterViewModel>(), NoBottomNavigable {

    /**
     * Injected provider used only for the checkbox label string; it shadows Fragment.resources
     * inside this class.
     */
    @Inject
    lateinit var resources: ResourcesProvider

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tb = view.findViewById<SimpleToolbar>(R.id.toolbar)
        // The right toolbar text gets no click binding, and here it is made unclickable and gray
        // so it reads as inactive.
        tb.findViewById<TextView>(R.id.right_option_text_btn).apply {
            isClickable = false
            // context!! throws if the fragment is detached; onViewCreated runs while it is
            // attached.
            setTextColor(ContextCompat.getColor(this@RegisterFragment.context!!, R.color.gray))
        }

        with(view.findViewById<AppCompatCheckBox>(R.id.cb_data_protection_accept)) {
            // Inside with(), a bare `resources` would resolve to the checkbox's own resources, so
            // the fragment's provider is reached through the qualified this.
            text = Html.fromHtml(this@RegisterFragment.resources.getString(R.string.register_dataprotection_accept))
            // A tap on a link in the label sends Unit to showDataProtectionInfoAction.
            movementMethod = MyLinkMovementMethod { passTo(Unit, viewModel.showDataProtectionInfoAction) }
        }

        // First and last name are single-line fields that capitalize the first letter of each
        // sentence.
        view.findViewById<EditTextWithHeaderView>(R.id.et_firstname).inputText.setSingleLine()
        view.findViewById<EditTextWithHeaderView>(R.id.et_firstname).inputText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES

        view.findViewById<EditTextWithHeaderView>(R.id.et_lastname).inputText.setSingleLine()
        view.findViewById<EditTextWithHeaderView>(R.id.et_lastname).inputText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES

        view.findViewById<EditTextWithHeaderView>(R.id.et_email).inputText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

        // The password variation masks the typed characters; the repeat field below uses the same
        // setting.
        view.findViewById<EditTextWithHeaderView>(R.id.et_password).inputText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

        view.findViewById<EditTextWithHeaderView>(R.id.et_password_repeat).inputText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    /**
     * Every lookup here goes through requireView(), which throws IllegalStateException if the
     * fragment has no view, so this must run after onViewCreated.
     */
    override fun onBindViewModel(vm: RegisterViewModel) {
        requireView().findViewById<SimpleToolbar>(R.id.toolbar).findViewById<TextView>(R.id.left_option_text_btn)
            .clicks()
            .bindTo(vm.cancelAction)

        requireView().findViewById<Button>(R.id.bt_register).clicks()
            .bindTo(vm.registerAction)

        vm.firstNameState.bindTo(requireView().findViewById<EditTextWithHeaderView>(R.id.et_firstname).inputText)
        vm.lastNameState.bindTo(requireView().findViewById<EditTextWithHeaderView>(R.id.et_lastname).inputText)
        vm.gender.bindTo(requireView().findViewById<ButtonGroupView>(R.id.gender))

        vm.emailState.bindTo(requireView().findViewById<EditTextWithHeaderView>(R.id.et_email).inputText)
        vm.passwordState.bindTo(requireView().findViewById<EditTextWithHeaderView>(R.id.et_password).inputText)
        vm.passwordRepeatState.bindTo(requireView().findViewById<EditTextWithHeaderView>(R.id.et_password_repeat).inputText)

        vm.dataProtectionAcceptedState.bindTo(requireView().findViewById<AppCompatCheckBox>(R.id.cb_data_protection_accept))
        vm.newsletterAcceptState.bindTo(requireView().findViewById<AppCompatCheckBox>(R.id.cb_news_letter_accept))

        // Each dialog is built by a helper from the message and controller the view model emits.
        vm.errorMessageDialog.bindTo { msg, ctrl -> simpleDialogWithOk(msg, ctrl) }
        vm.loadingIndicatorDialog.bindTo { msg, ctrl -> progressDialog(msg, ctrl) }

        // When the box is unchecked, the button is disabled and gets button_background_disabled;
        // when it is checked, the button is enabled with button_background.
        vm.dataProtectionAcceptedState.checked.bindTo { checked ->
            requireView().findViewById<Button>(R.id.bt_register).apply {
                isEnabled = checked
                val bg = if (checked) R.drawable.button_background else R.drawable.button_background_disabled
                // With no context, the background stays as it was, but isEnabled has already been
                // updated.
                this@RegisterFragment.context?.let { background = ContextCompat.getDrawable(it, bg) }
            }
        }

    }

    /**
     * Layout resource for this screen; all the view IDs above are looked up in it.
     */
    override fun inflateLayout(): Int = R.layout.fragment_user_register
}
