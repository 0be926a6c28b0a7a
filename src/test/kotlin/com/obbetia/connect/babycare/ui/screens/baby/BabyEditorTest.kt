/*
 * Creates a first baby in the editor with a chosen birthday, gender, colour and photo, then checks
 * what is stored and uploaded; a second test makes the photo upload fail. pickPhoto answers the
 * image chooser with a temporary file of four known bytes. That lets the test compare the upload
 * with what the server later serves.
 */
package com.obbetia.connect.babycare.ui.screens.baby

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.support.v4.content.FileProvider
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.baby.entity.BabyEntity
import com.obbetia.connect.babycare.ui.screens.baby.editor.BabyEditorFragment
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.DateTimePickerView
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.LargeSwitchView
import com.obbetia.connect.babycare.ui.screens.timeline.TimelineFragment
import io.reactivex.plugins.RxJavaPlugins
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class BabyEditorTest : SignedInAppTest() {

    /** Picks a picture from the gallery through the image picker stand-in's chooser. */
    private fun pickPhoto(): File {
        // FileProvider keeps the file roots of an earlier test's app in a static cache, so that is
        // emptied first
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // The chooser is started asynchronously, so the test waits for it, answers it with
        // RESULT_OK and the file's URI, and idles so the picker handles the result.
        click(R.id.photo_picker_btn)
        val photo = File.createTempFile("baby", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val chooser = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        idle()
        return photo
    }

    @Test
    fun createBabyWithNameBirthdayGenderColourAndPhoto() {
        // The storage permission is granted before login, so no permission request interrupts the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        logIn("mia@example.com")

        // Only the local dates of this value and the stored birthday are compared later.
        val birth = ZonedDateTime.of(2024, 3, 1, 0, 0, 0, 0, ZoneId.systemDefault())
        view<DateTimePickerView>(R.id.birth_date_picker).selectedValue = birth
        // a new baby starts as a boy (the switch's right side); the user picks girl
        view<LargeSwitchView>(R.id.gender_switch).switchView.performClick()
        click(R.id.pink_color_btn)

        pickPhoto()

        finishBabyEditor("Mia")
        clickInDialog(R.id.tv_finish)
        waitForScreen<TimelineFragment>()

        val baby = activity.babyService.allBabies.blockingFirst().single()
        assertEquals("Mia", baby.name)
        assertEquals(birth.toLocalDate(), baby.birthDate.toLocalDate())
        assertEquals(BabyEntity.Gender.Female, baby.gender)
        assertEquals(BabyEntity.ColorScheme.Pink, baby.colorScheme)
        assertEquals(baby.id, activity.babyService.currentBabyId)
        // The URL is the failure message; it must point into the server's files path, and
        // downloading it must return the same four bytes.
        assertTrue(baby.photoUrl, baby.photoUrl.startsWith(accountServer.url + "files/"))
        OkHttpClient().newCall(Request.Builder().url(baby.photoUrl).build()).execute().use {
            assertArrayEquals(byteArrayOf(1, 2, 3, 4), it.body()!!.bytes())
        }
    }

    @Test
    fun aFailedPhotoUploadShowsTheErrorAndTheEditorStaysOpen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Errors that no subscriber receives go to RxJavaPlugins' handler. Collecting them lets
        // the test require that the upload failure reached a subscriber. The finally block clears
        // the handler for later tests.
        val undelivered = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { undelivered.add(it) }
        try {
            logIn("ben@example.com")
            pickPhoto()
            // the picker's copy is gone before the upload reads it
            File(activity.cacheDir, "EasyImage").listFiles()!!.forEach { it.delete() }

            finishBabyEditor("Ben")
            clickInDialog(R.id.tv_finish)
            // Waits for a showing dialog whose view tree contains the general error text anywhere.
            waitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { activity.getString(R.string.error_general) in texts(it.window!!.decorView) } == true }
            // The short sleep and idle give late work time to run before the editor and the
            // collected errors are checked.
            Thread.sleep(200)
            idle()
            assertTrue(screen is BabyEditorFragment)
            assertEquals(emptyList<Throwable>(), undelivered)
        } finally {
            RxJavaPlugins.setErrorHandler(null)
        }
    }
}
