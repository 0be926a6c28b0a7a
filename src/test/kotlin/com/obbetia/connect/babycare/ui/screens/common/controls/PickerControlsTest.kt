/*
 * Tests the date-time, number and image picker controls on their own, hosted in a bare activity
 * and a fragment built in code under a plain Application. PickerViewModel creates the three
 * controls, and PickerFragment binds them to a DateTimePickerView, a WeightPickerView and itself.
 * Each test opens a picker dialog or intent, answers it and reads the control's state from the
 * view model. Weight uses imperial units, so a state in grams is shown and entered as ounces.
 */
package com.obbetia.connect.babycare.ui.screens.common.controls

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TimePicker
import com.jakewharton.threetenabp.AndroidThreeTen
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.app.utils.UnitsConverterCollectionImpl
import com.obbetia.connect.babycare.ui.screens.common.UnitsConverterCollection
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.DateTimePickerView
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.WeightPickerView
import de.renvivex.archlib.base.ArchFragment
import de.renvivex.archlib.core.LibViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PickerControlsTest {

    class HostActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so the AppCompat views get its attributes
            // when they are created.
            setTheme(R.style.AppTheme_Orange)
            super.onCreate(savedInstanceState)
        }
    }

    class PickerViewModel : LibViewModel() {
        /**
         * Switching to the imperial system makes the weight control show ounces while its state
         * keeps grams.
         */
        private val units = UnitsConverterCollectionImpl(RuntimeEnvironment.getApplication())
                .apply { applySystem(UnitsConverterCollection.System.Imperial) }
        val time = dateTimePickerControl(ZonedDateTime.of(2020, 1, 1, 8, 0, 0, 0, ZoneId.systemDefault()))
        /**
         * The weight state starts at 3000 and is shown through the mass converter.
         */
        val weight = numberPickerControl(3000f, units.massUnitsConverter)
        val photo = imagePickerControl()
    }

    class PickerFragment : ArchFragment<PickerViewModel>() {
        lateinit var timePicker: DateTimePickerView
        lateinit var weightPicker: WeightPickerView

        override fun createViewModel() = PickerViewModel()

        /**
         * The views are built in code and kept in fields, so tests can click them directly.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
                LinearLayout(inflater.context).apply {
                    timePicker = DateTimePickerView(context).also { addView(it) }
                    weightPicker = WeightPickerView(context).also { addView(it) }
                }

        override fun onBindViewModel(vm: PickerViewModel) {
            vm.time.bind(timePicker, this)
            vm.weight.bind(weightPicker, this)
            vm.photo.bind(this, this)
        }
    }

    /**
     * Init blocks and property initializers run in declaration order, so the time zone data is
     * loaded before the activity, fragment and view model below build ZonedDateTimes.
     */
    init {
        AndroidThreeTen.init(RuntimeEnvironment.getApplication())
    }

    /**
     * JUnit creates a new instance per test, so each test gets its own activity and fragment;
     * commitNow adds the fragment synchronously and idle runs whatever is still queued.
     */
    private val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    private val fragment = PickerFragment().also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Clicks the view and returns the latest dialog; the cast fails the test if the picker showed
     * another dialog type.
     */
    private fun openDialog(view: View): AlertDialog {
        view.performClick()
        idle()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun AlertDialog.press(button: Int) {
        getButton(button).performClick()
        idle()
    }

    @Test
    fun dateTimePickerSetsThePickedTime() {
        val dialog = openDialog(fragment.timePicker)
        // Only hour and minute change, so OK must keep the date and zone and give 9:30.
        dialog.findViewById<TimePicker>(R.id.time_picker)!!.apply { hour = 9; minute = 30 }
        dialog.press(DialogInterface.BUTTON_POSITIVE)

        assertEquals(ZonedDateTime.of(2020, 1, 1, 9, 30, 0, 0, ZoneId.systemDefault()), fragment.viewModel.time.state.value)
    }

    @Test
    fun numberPickerSetsThePickedValueAndForgetsACancelledOne() {
        // 3000 g show as 105.8 oz on the wheels 1 0 5 8
        fun wheels(dialog: AlertDialog) = dialog.findViewById<LinearLayout>(R.id.pickers_container)!!
                .let { c -> (0 until c.childCount).map { c.getChildAt(it) as NumberPicker } }

        // The second wheel is set to 9 and the dialog cancelled; reopening must show the starting
        // wheels, so a cancelled choice is not kept.
        var dialog = openDialog(fragment.weightPicker)
        wheels(dialog)[1].value = 9
        dialog.press(DialogInterface.BUTTON_NEGATIVE)

        dialog = openDialog(fragment.weightPicker)
        assertEquals(listOf(1, 0, 5, 8), wheels(dialog).map { it.value })
        // Wheels 1 1 0 0 read 110.0 oz; 110 × 28.35 = 3118.5 g, checked within 0.5 g.
        wheels(dialog).let { it[1].value = 1; it[2].value = 0; it[3].value = 0 }
        dialog.press(DialogInterface.BUTTON_POSITIVE)

        // 110.0 oz are stored as grams
        assertEquals(110f * 28.35f, fragment.viewModel.weight.state.value, 0.5f)
    }

    @Test
    fun imagePickerReturnsThePickedFileAlsoAfterAFailedPick() {
        val picked = File.createTempFile("photo", ".jpg").apply { writeText("jpeg") }
        var result: String? = null
        var completed = false

        fun pick(data: Uri) {
            result = null
            completed = false
            // A success stores the picked file's path, an error is rethrown to fail the test, and
            // completion marks a pick that produced nothing.
            fragment.viewModel.photo.pickImage().subscribe({ result = it }, { throw it }, { completed = true })
            val request = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(data))
            // Polls up to 100 times with 10 ms sleeps, about one second, idling the looper until a
            // result or completion arrives.
            repeat(100) { if (result == null && !completed) { Thread.sleep(10); idle() } }
        }

        // A URI to a file that does not exist completes without a result.
        pick(Uri.fromFile(File(picked.parentFile, "missing.jpg")))
        assertNull(result)
        assertEquals(true, completed)

        // A later pick of an existing file still returns a path to a file with the same text, so
        // the failed pick left the control usable.
        pick(Uri.fromFile(picked))
        assertEquals("jpeg", File(result!!).readText())
    }
}
