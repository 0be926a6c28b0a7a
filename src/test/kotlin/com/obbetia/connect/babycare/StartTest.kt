package com.obbetia.connect.babycare

import android.graphics.Bitmap
import android.graphics.Canvas
import com.obbetia.connect.babycare.stubs.devices.SimulatedBluetooth
import com.obbetia.connect.babycare.ui.screens.auth.login.LoginFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start, as the README's start command runs it: BabyCareApp, then MainActivity, with the
 * stand-in servers and the Bluetooth adapter up. Prints what the screen shows and saves a screenshot
 * to target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : AppTest() {

    @Test
    fun coldStartWithoutTokenShowsLogin() {
        SimulatedBluetooth.setEnabled(RuntimeEnvironment.getApplication(), true)
        startApp()
        waitForScreen<LoginFragment>()
        waitUntil { accountServer.received.any { it.path.endsWith("minversion") } }

        println("Screen: ${screen?.javaClass?.simpleName}")
        texts().forEach { println("  $it") }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        assertTrue(texts().contains(activity.getString(R.string.login_sign_in)))
    }
}
