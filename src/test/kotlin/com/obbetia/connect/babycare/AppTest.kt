package com.obbetia.connect.babycare

import android.os.Looper
import android.support.v4.app.Fragment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.obbetia.connect.babycare.stubs.server.AccountServer
import com.obbetia.connect.babycare.stubs.server.LegalServer
import com.obbetia.connect.babycare.ui.screens.MainActivity
import com.obbetia.connect.babycare.ui.screens.auth.login.LoginFragment
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Base of the tests that run the app from its start: the stand-in servers are up before the
 * manifest's BabyCareApp is created (BuildConfig reads their URLs then), and MainActivity is
 * driven as a user would drive it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        lateinit var accountServer: AccountServer
        lateinit var legalServer: LegalServer

        @JvmStatic
        @BeforeClass
        fun startStandIns() {
            accountServer = AccountServer().start()
            legalServer = LegalServer().start()
        }

        @JvmStatic
        @AfterClass
        fun stopStandIns() {
            accountServer.stop()
            legalServer.stop()
        }
    }

    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    /** The fragment shown in the activity's container. */
    val screen: Fragment? get() = activity.supportFragmentManager.findFragmentById(R.id.root_container)

    fun startApp(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return activity
    }

    /** Runs the main looper until [condition] holds: the app's network and database work runs on other threads. */
    fun waitUntil(timeoutMillis: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out; screen ${screen?.javaClass?.simpleName}: ${texts()}")
            Thread.sleep(10)
        }
    }

    fun idle() = waitUntil { true }

    inline fun <reified T : Fragment> waitForScreen(): T {
        waitUntil { screen is T }
        return screen as T
    }

    fun <T : View> view(id: Int): T = activity.findViewById(id) ?: throw AssertionError("No view ${activity.resources.getResourceEntryName(id)}")

    fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /** The texts shown, from the top of the activity's views down. */
    fun texts(root: View = activity.window.decorView): List<String> {
        if (root.visibility != View.VISIBLE) return emptyList()
        val own = if (root is TextView && root.text.isNotBlank()) listOf(root.text.toString()) else emptyList()
        return own + if (root is ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) } else emptyList()
    }

    /** A user registered on the account stand-in, with the app's GDPR consent or without. */
    fun registerUser(email: String, password: String = "secret1", consent: Boolean = true) {
        val body = """{"email":"$email","password":"$password","firstname":"Anna","lastName":"Berg","gender":1""" +
                (if (consent) ""","app":2}""" else "}")
        val request = Request.Builder().url("${accountServer.url}api/Accounts/register")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { it.body()?.string().orEmpty() } }
    }

    /** Logs in on the login screen, as a user would. */
    fun logIn(email: String, password: String = "secret1") {
        waitForScreen<LoginFragment>()
        type(R.id.et_username, email)
        type(R.id.et_password, password)
        click(R.id.bt_sign_in)
    }
}
