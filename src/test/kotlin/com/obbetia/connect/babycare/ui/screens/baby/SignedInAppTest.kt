package com.obbetia.connect.babycare.ui.screens.baby

import android.view.View
import android.widget.TextView
import com.obbetia.connect.babycare.AppTest
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.auth.login.LoginFragment
import com.obbetia.connect.babycare.ui.screens.baby.editor.BabyEditorFragment
import com.obbetia.connect.babycare.ui.screens.common.views.toolbar.ToolbarControls
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.EditTextWithHeaderView
import com.obbetia.connect.babycare.ui.screens.profile.ProfileFragment
import com.obbetia.connect.babycare.ui.screens.timeline.TimelineFragment
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.robolectric.shadows.ShadowDialog

/**
 * From the app's start to a signed-in user: an account registered on the stand-in account
 * service (with BabyCare's consent), logged in through the login screen, first baby created in
 * the editor the app opens then.
 */
abstract class SignedInAppTest : AppTest() {

    val password = "secret123"

    fun register(email: String, firstName: String = "Anna", lastName: String = "Meier") {
        val json = """{"email":"$email","password":"$password","gender":1,"firstname":"$firstName",
            "lastName":"$lastName","language":"en","country":"DE","app":2,"newsletter":false}"""
        OkHttpClient().newCall(Request.Builder().url(accountServer.url + "api/Accounts/register")
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().use {
            check(it.isSuccessful) { it.body()?.string().orEmpty() }
        }
    }

    /** Registers [email], starts the app and logs in: the baby editor of the first run opens. */
    fun logIn(email: String): BabyEditorFragment {
        register(email)
        startApp()
        waitForScreen<LoginFragment>()
        type(R.id.et_username, email)
        type(R.id.et_password, password)
        click(R.id.bt_sign_in)
        return waitForScreen()
    }

    /** Types [name] into the open baby editor and finishes it. */
    fun finishBabyEditor(name: String) {
        view<EditTextWithHeaderView>(R.id.name_text).inputText.setText(name)
        idle()
        view<ToolbarControls>(R.id.toolbar_controls).findViewById<View>(R.id.right_option_text_btn).performClick()
        idle()
    }

    /** Logs in and creates a first baby named [name]; the timeline opens. */
    fun logInWithBaby(email: String, name: String) {
        logIn(email)
        finishBabyEditor(name)
        clickInDialog(R.id.tv_finish)
        waitForScreen<TimelineFragment>()
    }

    fun openProfile(): ProfileFragment {
        click(R.id.bottom_nav_menu_profile)
        return waitForScreen()
    }

    /** A view of the screen shown (the activity may still hold views of screens below it). */
    fun <T : View> screenView(id: Int): T = screen!!.view!!.findViewById(id)

    fun clickInDialog(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<TextView>(id).performClick()
        idle()
    }
}
