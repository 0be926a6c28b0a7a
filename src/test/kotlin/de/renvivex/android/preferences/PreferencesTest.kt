/*
 * Checks the PersistentPreferenceHelper delegates against the SharedPreferences file "settings".
 * The first test writes values through one Settings instance and reads them back through new
 * instances, then checks that clear() restores the default. The second test binds observables with
 * connectTo, checks that changes flow both ways, and checks that they stop flowing after
 * dispose().
 */
package de.renvivex.android.preferences

import android.app.Application
import android.content.Context
import android.databinding.ObservableField
import android.databinding.ObservableInt
import de.renvivex.android.preferences.databinding.connectTo
import de.renvivex.android.preferences.persistent.PersistentPreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferencesTest {

    /**
     * Each instance builds its own delegates over the same file, so a new instance sees what an
     * earlier one wrote.
     */
    private class Settings(context: Context) {
        private val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        val name by PersistentPreferenceHelper.string(prefs, "none")
        val count by PersistentPreferenceHelper.int_(prefs, 0)
        val tags by PersistentPreferenceHelper.stringSet(prefs, emptySet())
    }

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun persistentPreferenceIsReadBackByANewInstance() {
        Settings(context).apply {
            assertEquals("none", name.get())
            name.set("Mia")
            count.set(3)
            tags.set(setOf("a", "b"))
        }
        val again = Settings(context)
        assertEquals("Mia", again.name.get())
        assertEquals(3, again.count.get())
        assertEquals(setOf("a", "b"), again.tags.get())
        // After clear(), a fresh read returns the default "none".
        again.name.clear()
        assertEquals("none", Settings(context).name.get())
    }

    @Test
    fun connectToKeepsObservableAndPreferenceInStepUntilDisposed() {
        val settings = Settings(context)
        settings.name.set("stored")
        val field = ObservableField<String>("shown")
        val number = ObservableInt(7)

        // Binding copies the preference into the observable: "shown" becomes "stored", and 7
        // becomes the stored default 0.
        val binding = settings.name.connectTo(field)
        val numberBinding = settings.count.connectTo(number)
        assertEquals("stored", field.get())
        assertEquals(0, number.get())

        field.set("typed")
        number.set(5)
        assertEquals("typed", settings.name.get())
        assertEquals(5, Settings(context).count.get())
        settings.name.set("loaded")
        assertEquals("loaded", field.get())

        // After dispose(), changes on either side no longer reach the other.
        binding.dispose()
        numberBinding.dispose()
        field.set("after")
        settings.count.set(9)
        assertEquals("loaded", settings.name.get())
        assertEquals(5, number.get())
    }
}
