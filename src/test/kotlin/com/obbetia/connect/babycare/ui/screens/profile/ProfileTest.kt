/*
 * Robolectric tests for the profile menu of a signed-in user with a baby. They cover switching the
 * current baby and the theme, choosing units, the imprint with its hidden debug switch, the
 * data-protection page and the contact form. Each test starts with logInWithBaby and openProfile.
 * It then checks services, preferences, toasts or the started intent, not only the views. prefs is
 * read through the activity's application, so it always reaches the live preference store.
 */
package com.obbetia.connect.babycare.ui.screens.profile

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.app.BabyCareApp
import com.obbetia.connect.babycare.domain.baby.entity.BabyEntity
import com.obbetia.connect.babycare.ui.screens.baby.SignedInAppTest
import com.obbetia.connect.babycare.ui.screens.baby.editor.BabyEditorFragment
import com.obbetia.connect.babycare.ui.screens.common.UnitsConverterCollection.MassUnitsConverter
import com.obbetia.connect.babycare.ui.screens.common.UnitsConverterCollection.TemperatureUnitsConverter
import com.obbetia.connect.babycare.ui.screens.common.UnitsConverterCollection.WeightMassUnitsConverter
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.common.views.toolbar.SimpleToolbar
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.ListUserPickerView
import com.obbetia.connect.babycare.ui.screens.profile.contact.ContactFragment
import com.obbetia.connect.babycare.ui.screens.profile.account.editor.custom.ButtonGroupView
import com.obbetia.connect.babycare.ui.screens.profile.dataprotect.DataProtectionFragment
import com.obbetia.connect.babycare.ui.screens.profile.impressum.ImpressumFragment
import com.obbetia.connect.babycare.ui.screens.profile.units.UnitsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ProfileTest : SignedInAppTest() {

    /**
     * A getter, so it follows whichever activity is current when a test reads it.
     */
    private val prefs get() = (activity.application as BabyCareApp).applicationPreferences

    @Test
    fun switchCurrentBabyAndTheThemeFollows() {
        logInWithBaby("ada@example.com", "Ada")
        openProfile()

        // a second baby, blue; its timeline switch starts off, so Ada stays current
        click(R.id.add_baby_btn)
        waitForScreen<BabyEditorFragment>()
        // Blue is picked before finishing, so the second baby's stored color scheme is Blue, which
        // the theme assert below relies on.
        click(R.id.blue_color_btn)
        finishBabyEditor("Ben")
        waitForScreen<ProfileFragment>()
        // Waits for the picker to be shown before babies are compared or switched.
        waitUntil { view<View>(R.id.baby_picker).visibility == View.VISIBLE }
        val ada = activity.babyService.allBabies.blockingFirst().single { it.name == "Ada" }
        assertEquals(ada.id, activity.babyService.currentBabyId)

        // Setting the picker's value by name switches the current baby; no dialog is opened.
        view<ListUserPickerView>(R.id.baby_picker).selectedValue = "Ben"
        idle()
        val ben = activity.babyService.allBabies.blockingFirst().single { it.name == "Ben" }
        assertEquals(ben.id, activity.babyService.currentBabyId)
        assertEquals(BabyEntity.ColorScheme.Blue, activity.babyService.currentColorScheme)
        // The primary color resolved from the activity's theme now equals the blue theme color, so
        // the theme follows the current baby's scheme.
        assertEquals(activity.getColor(R.color.theme_blue), activity.getAttributeColor(R.attr.colorPrimary))
    }

    @Test
    fun chooseUnits() {
        logInWithBaby("units@example.com", "Ida")
        openProfile()
        click(R.id.tv_units)
        waitForScreen<UnitsFragment>()

        // Grams for mass also leave the weight converter in kilograms, as the asserts below show,
        // and the preference stores the GRAMS ordinal.
        clickLabel(R.id.weight, R.string.unit_gram)
        clickLabel(R.id.temperature, R.string.unit_celsius)

        val converters = activity.resourcesProvider.unitsConverterCollection
        assertEquals(MassUnitsConverter.Units.GRAMS, converters.massUnitsConverter.units)
        assertEquals(WeightMassUnitsConverter.Units.KILOGRAMS, converters.weightMassUnitsConverter.units)
        assertEquals(TemperatureUnitsConverter.Units.CELSIUS, converters.temperatureUnitsConverter.units)
        // Units are persisted as enum ordinals, so reordering the enums would change what stored
        // values mean.
        assertEquals(MassUnitsConverter.Units.GRAMS.ordinal, prefs.unitsWeight.get())
        assertEquals(TemperatureUnitsConverter.Units.CELSIUS.ordinal, prefs.unitsTemperature.get())
        // Any unit choice marks the units as set up.
        assertTrue(prefs.unitsSetUp.get())
    }

    @Test
    fun imprintTextAndTheDebugLoggingSwitch() {
        logInWithBaby("imprint@example.com", "Ole")
        openProfile()
        click(R.id.tv_imprint)
        waitForScreen<ImpressumFragment>()
        // The text is trimmed because only the loaded content matters, not surrounding whitespace.
        waitUntil { view<TextView>(R.id.tv_impressum_info_text).text.toString().trim() == "Imprint" }

        // seven taps on the title within two seconds
        assertFalse(prefs.debugLoggingEnabled.get())
        val title = screenView<SimpleToolbar>(R.id.toolbar).findViewById<View>(R.id.title)
        // Seven clicks in one go fall well within the two-second window, so the counter reaches
        // its threshold and enables debug logging.
        repeat(7) { title.performClick() }
        waitUntil { prefs.debugLoggingEnabled.get() }
        waitUntil { ShadowToast.getTextOfLatestToast() == "Debug logs enabled" }
    }

    @Test
    fun dataProtectionText() {
        logInWithBaby("privacy@example.com", "Eva")
        openProfile()
        click(R.id.tv_dataprotection)
        waitForScreen<DataProtectionFragment>()
        // The shadow records the last loadDataWithBaseURL call, and its data must equal the page
        // markup exactly.
        waitUntil { shadowOf(view<WebView>(R.id.webView)).lastLoadDataWithBaseURL?.data == "<h1>Privacy policy</h1>" }
        // opened from the settings there is nothing to decline
        assertEquals(View.GONE, view<Button>(R.id.bt_decline).visibility)
    }

    @Test
    fun contactFormNeedsMoreThanFiftyCharacters() {
        logInWithBaby("contact@example.com", "Tom")
        openProfile()
        click(R.id.tv_kontakt)
        waitForScreen<ContactFragment>()

        type(R.id.et_message, "x".repeat(50))
        idle()
        // Exactly 50 characters is not enough, since the limit is more than fifty.
        assertFalse(view<Button>(R.id.bt_contact).isEnabled)
        type(R.id.et_message, " ".repeat(60))
        idle()
        // Sixty spaces also keep the button disabled, so whitespace alone does not count toward
        // the limit.
        assertFalse(view<Button>(R.id.bt_contact).isEnabled)
        // 70 characters, above the limit, so the send button turns on.
        val message = "The sleep statistics do not show the nap of today, please have a look."
        type(R.id.et_message, message)
        idle()
        click(R.id.bt_contact)

        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // A mailto intent with no address; the body carries the reason line and ends with the
        // typed message.
        assertEquals("mailto:", mail.dataString)
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(body, body.contains("Kontaktgrund: [${activity.getString(R.string.contact_reason_question)}]"))
        assertTrue(body, body.endsWith(message))
        // The form is cleared once the mail intent has been started.
        assertEquals("", view<EditText>(R.id.et_message).text.toString())
    }

    private fun clickLabel(group: Int, label: Int) {
        // The group's children are TextViews; single clicks the only one whose text is the label
        // string and fails on none or several.
        val buttons = view<ButtonGroupView>(group)
        (0 until buttons.childCount).map { buttons.getChildAt(it) as TextView }
                .single { it.text == activity.getString(label) }.performClick()
        idle()
    }
}
