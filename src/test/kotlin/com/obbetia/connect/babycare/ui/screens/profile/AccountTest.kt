/*
 * UI tests of the account screens for a signed-in user with a baby. Each test opens the details
 * from the profile, and the edit tests then open the editor through the toolbar's right button.
 * Most checks read the user record on accountServer, so they show what was actually sent.
 * openAccountEditor waits until the first-name field holds the account's name before anything is
 * typed, so loading cannot overwrite the edits. Dialog checks read Robolectric's latest dialog.
 */
package com.obbetia.connect.babycare.ui.screens.profile

import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.auth.login.LoginFragment
import com.obbetia.connect.babycare.ui.screens.baby.SignedInAppTest
import com.obbetia.connect.babycare.ui.screens.common.views.toolbar.SimpleToolbar
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.EditTextWithHeaderView
import com.obbetia.connect.babycare.ui.screens.profile.account.details.AccountDetailsFragment
import com.obbetia.connect.babycare.ui.screens.profile.account.editor.AccountEditorFragment
import com.obbetia.connect.babycare.ui.screens.profile.account.editor.custom.ButtonGroupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class AccountTest : SignedInAppTest() {

    private fun openAccountDetails(email: String): AccountDetailsFragment {
        logInWithBaby(email, "Kim")
        openProfile()
        click(R.id.tv_my_profile)
        val details = waitForScreen<AccountDetailsFragment>()
        // Waits until the shown email matches, so the details on screen belong to this account and
        // not to an earlier state.
        waitUntil { view<TextView>(R.id.profile_email).text == email }
        return details
    }

    private fun openAccountEditor(email: String) {
        openAccountDetails(email)
        screenView<SimpleToolbar>(R.id.toolbar).findViewById<View>(R.id.right_option_text_btn).performClick()
        waitForScreen<AccountEditorFragment>()
        // The name waited for is the one accountDetails expects for a fresh account, so the form
        // is filled only once the account has loaded.
        waitUntil { view<EditTextWithHeaderView>(R.id.et_firstname).inputText.text.toString() == "Anna" }
    }

    /**
     * Null when there is no dialog or it has no standard message view.
     */
    private fun dialogMessage() = ShadowDialog.getLatestDialog()
            ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun accountDetails() {
        openAccountDetails("new@example.com")
        assertEquals("Anna", view<TextView>(R.id.profile_firstname).text)
        assertEquals("Meier", view<TextView>(R.id.profile_lastname).text)
    }

    @Test
    fun editNamesGenderAndNewsletter() {
        openAccountEditor("edit@example.com")
        view<EditTextWithHeaderView>(R.id.et_firstname).inputText.setText("Hanna")
        view<EditTextWithHeaderView>(R.id.et_lastname).inputText.setText("Schulz")
        // The group's children are TextViews; single picks the one labelled male and fails if none
        // or several carry that label.
        val gender = view<ButtonGroupView>(R.id.gender)
        (0 until gender.childCount).map { gender.getChildAt(it) as TextView }
                .single { it.text == activity.getString(R.string.general_gender_male) }.performClick()
        // This click turns the newsletter on. The data-protection box, clicked next, goes to the
        // state where saving is refused.
        view<CheckBox>(R.id.cb_news_letter_accept).performClick()

        // the newsletter needs the data protection terms accepted
        view<CheckBox>(R.id.cb_data_protection_accept).performClick()
        idle()
        screenView<SimpleToolbar>(R.id.toolbar).findViewById<View>(R.id.right_option_text_btn).performClick()
        idle()
        // The save is refused with the accept-terms alert.
        assertEquals(activity.getString(R.string.alert_accept_terms_First), dialogMessage())
        // The server still holds the old first name, so the refused save sent nothing.
        assertEquals("Anna", accountServer.user("edit@example.com")!!.firstName)

        // Clicking the box again gives the state the newsletter needs, and the next save goes
        // through.
        view<CheckBox>(R.id.cb_data_protection_accept).performClick()
        idle()
        screenView<SimpleToolbar>(R.id.toolbar).findViewById<View>(R.id.right_option_text_btn).performClick()
        waitForScreen<ProfileFragment>()
        val user = accountServer.user("edit@example.com")!!
        assertEquals("Hanna", user.firstName)
        assertEquals("Schulz", user.lastName)
        // After the male choice the server record holds gender 2, and the newsletter flag is true
        // under apps key 2.
        assertEquals(2, user.gender)
        assertEquals(true, user.apps[2])
    }

    @Test
    fun deleteTheAppAccount() {
        openAccountEditor("app@example.com")
        click(R.id.bt_account_delete)
        val select = ShadowDialog.getLatestDialog()
        // confirming with no option picked sends nothing; the dialog stays
        select.findViewById<View>(R.id.account_delete_dialog_confirm).performClick()
        idle()
        assertTrue(select.isShowing)
        select.findViewById<RadioButton>(R.id.delete_this_app_account).performClick()
        // With the app-only option picked, the first confirm opens a second confirmation, which
        // clickInDialog answers.
        select.findViewById<View>(R.id.account_delete_dialog_confirm).performClick()
        idle()
        clickInDialog(R.id.account_delete_dialog_confirm)

        waitForScreen<LoginFragment>()
        val user = accountServer.user("app@example.com")!!
        // Only app key 2 is removed from the account, and the account itself is not marked
        // deleted.
        assertFalse(2 in user.apps)
        assertFalse(user.deleted)
    }

    @Test
    fun deleteTheWholeAccount() {
        openAccountEditor("all@example.com")
        click(R.id.bt_account_delete)
        ShadowDialog.getLatestDialog().findViewById<RadioButton>(R.id.delete_all_apps_account).performClick()
        // Deleting everything also takes two confirmations, one in each dialog.
        clickInDialog(R.id.account_delete_dialog_confirm)
        clickInDialog(R.id.account_delete_dialog_confirm)

        waitForScreen<LoginFragment>()
        // The whole account is flagged deleted on the server.
        assertTrue(accountServer.user("all@example.com")!!.deleted)
    }
}
