/*
 * Contact screen that enables its send button from the view model's state and, on click, hands a
 * prefilled mail to an external app through a mailto intent. The body joins device data, the
 * chosen reason and the typed message, separated by blank lines.
 */
package com.obbetia.connect.babycare.ui.screens.profile.contact

import android.content.Intent
import android.net.Uri
import android.support.v4.content.ContextCompat
import android.widget.RadioButton
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment
import com.jakewharton.rxbinding2.view.clicks
import kotlinx.android.synthetic.main.fragment_contact.*

class ContactFragment : BaseFragment<ContactViewModel>() {

    override fun inflateLayout(): Int = R.layout.fragment_contact

    override fun onBindViewModel(vm: ContactViewModel) {
        bindTo(toolbar.backButtonClicks) {
            router.back()
        }

        bindTo(vm.message, et_message)


        bindTo(vm.sendButtonEnabled) {
            bt_contact.isEnabled = it
            // The background swap is skipped while the fragment has no context, though the enabled
            // flag still updates.
            context?.let {c ->

                bt_contact.background =
                    if (it)
                        ContextCompat.getDrawable(c, R.drawable.button_background)
                    else
                        ContextCompat.getDrawable(c, R.drawable.button_background_disabled)

            }
        }

        bindTo(bt_contact.clicks()) {
            // ACTION_SENDTO with a bare mailto URI limits the handlers to mail apps; the recipient
            // comes from EXTRA_EMAIL.
            Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
                putExtra(Intent.EXTRA_EMAIL, arrayOf(ContactFormHelper.getMailTo()))
                putExtra(Intent.EXTRA_SUBJECT,resources.getString(R.string.profile_contact_email_subject))
                putExtra(
                    Intent.EXTRA_TEXT,
                    "${ContactFormHelper.getMetaData()} \n\n${getSelectedReason()} \n\n${et_message.text}"
                )

            }.run {
                startActivity(this)
                // Cleared only after the mail app is launched, so the text is already copied into
                // the intent.
                et_message.text.clear()
            }
        }
    }

    private fun getSelectedReason(): CharSequence {
        val selectedId = rg_reason.checkedRadioButtonId

        val selectedRadioButton = rg_reason.findViewById<RadioButton>(selectedId)

        return "Kontaktgrund: [${selectedRadioButton.text}]"
    }
}
