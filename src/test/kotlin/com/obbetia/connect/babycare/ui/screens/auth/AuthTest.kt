/*
 * Exercises the login, registration, password restore and consent screens from a fresh app start,
 * checking what the user sees and what the account server received. Dialogs go through
 * dialogMessage and confirmDialog. The test waits until the showing dialog's message equals a
 * string resource, then presses its positive button and idles so the next screen can appear.
 * Request counts taken before an action and compared after it show whether checks on the device
 * stopped a call from reaching the server.
 */
package com.obbetia.connect.babycare.ui.screens.auth

import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.obbetia.connect.babycare.AppTest
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.auth.gdpr.GdprFragment
import com.obbetia.connect.babycare.ui.screens.auth.login.LoginFragment
import com.obbetia.connect.babycare.ui.screens.auth.privacy.PrivacyPolicyFragment
import com.obbetia.connect.babycare.ui.screens.auth.register.RegisterFragment
import com.obbetia.connect.babycare.ui.screens.auth.reset.ResetFragment
import com.obbetia.connect.babycare.ui.screens.auth.restore.RestoreFragment
import com.obbetia.connect.babycare.ui.screens.baby.editor.BabyEditorFragment
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.EditTextWithHeaderView
import com.obbetia.connect.babycare.ui.screens.profile.account.editor.custom.ButtonGroupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The auth screens from the app's start, against the account and legal stand-ins. */
class AuthTest : AppTest() {

    /**
     * Returns null when there is no dialog or the latest one is dismissed, so a closed earlier
     * dialog with the same text cannot satisfy a later wait.
     */
    private fun dialogMessage(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Waits for the dialog with [message], then presses its button. */
    private fun confirmDialog(message: Int) {
        waitUntil { dialogMessage() == activity.getString(message) }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the button's handling before the caller goes on.
        idle()
    }

    private fun typeInto(id: Int, text: String) = view<EditTextWithHeaderView>(id).inputText.setText(text)

    /**
     * Counts all requests so far whose path ends with pathEnd; callers compare counts taken before
     * and after an action.
     */
    private fun requests(pathEnd: String) = accountServer.received.count { it.path.endsWith(pathEnd) }

    @Test
    fun logInWithAWrongPasswordShowsTheErrorThenTheRightOneOpensTheBabyEditor() {
        registerUser("lena@example.com")
        startApp()
        logIn("lena@example.com", "wrong1")
        // After the dialog is confirmed the login screen stays open; retyping only the password is
        // enough because the username field keeps its value.
        confirmDialog(R.string.error_invalid_credentials)
        assertTrue(screen is LoginFragment)

        type(R.id.et_password, "secret1")
        click(R.id.bt_sign_in)
        waitForScreen<BabyEditorFragment>()
        // The last token request must carry the entered e-mail as its username query parameter.
        assertEquals("lena@example.com", accountServer.received.last { it.path.endsWith("connect/token") }.query["username"])
    }

    @Test
    fun blockedAndDeletedUsersGetTheirDialogs() {
        registerUser("max@example.com")
        accountServer.setBlocked("max@example.com", true)
        startApp()
        logIn("max@example.com")
        confirmDialog(R.string.login_blocked_dialog_message)

        // The account is marked deleted and sign-in is pressed again with the same fields; the
        // deleted dialog follows the blocked one and the login screen stays.
        accountServer.markDeleted("max@example.com")
        click(R.id.bt_sign_in)
        confirmDialog(R.string.login_deleted_dialog_message)
        assertTrue(screen is LoginFragment)
    }

    @Test
    fun registerRefusesEmptyFieldsAndMismatchedPasswordsThenCreatesTheAccount() {
        startApp()
        waitForScreen<LoginFragment>()
        click(R.id.bt_register)
        waitForScreen<GdprFragment>()
        click(R.id.bt_accept)
        waitForScreen<RegisterFragment>()
        // Ticking the data protection box must enable the register button.
        view<CheckBox>(R.id.cb_data_protection_accept).performClick()
        idle()
        assertTrue(view<TextView>(R.id.bt_register).isEnabled)

        // Register requests are counted here; after the empty-field and mismatch dialogs the count
        // must be unchanged, so both checks happen before any request.
        val registrations = requests("register")
        click(R.id.bt_register)
        confirmDialog(R.string.alert_wrong_input)
        typeInto(R.id.et_firstname, "Tom")
        typeInto(R.id.et_lastname, "Lind")
        typeInto(R.id.et_email, "tom@example.com")
        typeInto(R.id.et_password, "secret1")
        typeInto(R.id.et_password_repeat, "secret2")
        click(R.id.bt_register)
        confirmDialog(R.string.error_passwords_dont_match)
        assertEquals(registrations, requests("register"))

        typeInto(R.id.et_password_repeat, "secret1")
        // Gender is chosen by the group's label; the server is expected to store male as 2.
        view<ButtonGroupView>(R.id.gender).selectedValue = activity.getString(R.string.general_gender_male)
        click(R.id.bt_register)
        confirmDialog(R.string.register_succeed_text)
        waitForScreen<LoginFragment>()
        // After success the login screen is prefilled with the new account's e-mail.
        assertEquals("tom@example.com", view<EditText>(R.id.et_username).text.toString())
        val user = accountServer.user("tom@example.com")!!
        assertEquals("Tom", user.firstName)
        assertEquals(2, user.gender)
    }

    @Test
    fun restorePasswordByMailThenResetItWithTheCode() {
        registerUser("ida@example.com")
        startApp()
        waitForScreen<LoginFragment>()
        click(R.id.tv_forgot_credentials)
        waitForScreen<RestoreFragment>()
        typeInto(R.id.et_email, "ida@example.com")
        click(R.id.restore_btn)
        confirmDialog(R.string.alert_password_resend)
        waitForScreen<ResetFragment>()

        val resets = requests("setnewpassword")
        // The code comes from the last mail the server recorded for the account; without the
        // repeated password the reset is refused and no setnewpassword request goes out.
        typeInto(R.id.et_code, accountServer.lastMail("ida@example.com")!!.code)
        typeInto(R.id.et_password, "newpass1")
        click(R.id.restore_btn)
        confirmDialog(R.string.alert_wrong_input)
        assertEquals(resets, requests("setnewpassword"))

        typeInto(R.id.et_password_repeat, "newpass1")
        click(R.id.restore_btn)
        waitForScreen<LoginFragment>()
        // Once the repeated password matches, the login screen returns and the server holds the
        // new password.
        assertEquals("newpass1", accountServer.user("ida@example.com")!!.password)
    }

    @Test
    fun privacyPolicyAndGdprConsentAfterLoginRegisterTheApp() {
        registerUser("eva@example.com", consent = false)
        startApp()
        logIn("eva@example.com")
        waitForScreen<PrivacyPolicyFragment>()
        // The policy text shown must contain a name the served policy includes.
        assertTrue(view<TextView>(R.id.privacy_policy_text).text.contains("Anna Berg"))
        // Pressing next with neither box ticked leaves the policy screen open.
        click(R.id.bt_next)
        assertTrue(screen is PrivacyPolicyFragment)

        view<CheckBox>(R.id.cb_data_protection_accept).performClick()
        view<CheckBox>(R.id.cb_news_letter_accept).performClick()
        click(R.id.bt_next)
        waitForScreen<GdprFragment>()
        click(R.id.bt_accept)
        waitForScreen<BabyEditorFragment>()
        // Accepting both screens opens the baby editor and sets the account's flag at index 2 to
        // true on the server.
        assertEquals(true, accountServer.user("eva@example.com")!!.apps[2])

        // The refreshed token carries the consent, so the next start asks no more.
        controller.pause().stop().destroy()
        startApp()
        waitForScreen<BabyEditorFragment>()
    }
}
