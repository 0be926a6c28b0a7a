/*
 * Checks with Robolectric that a view model's controls and the fragment bound to them keep each
 * other in step. Text and check state flow both ways without echoing, and a dialog request ends
 * with the value sent from its dialog, or empty on dismiss or back. Each permission control takes
 * only the answer to its own request, and subscriptions end when the view or the fragment goes
 * away. JUnit builds a new instance for each test, so every test gets a fresh activity, fragment
 * and view model. The main looper is drained with idle() after each step, so posted work reaches
 * views and observers before the asserts run.
 */
package de.renvivex.archlib

import android.Manifest
import android.app.Application
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.support.v4.app.FragmentActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import de.renvivex.archlib.base.ArchFragment
import de.renvivex.archlib.controls.RuntimePermissionControl.PermissionsResult
import de.renvivex.archlib.controls.checkControl
import de.renvivex.archlib.controls.dialogControl
import de.renvivex.archlib.controls.runtimePermissionsControl
import de.renvivex.archlib.controls.textInputControl
import de.renvivex.archlib.core.LibViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArchLibTest {

    class TestViewModel : LibViewModel() {
        val name = textInputControl()
        val accepted = checkControl()
        val question = dialogControl<String, String>()
        val camera = runtimePermissionsControl(Manifest.permission.CAMERA)
        val microphone = runtimePermissionsControl(Manifest.permission.RECORD_AUDIO)
        val counter = State(0)
        val ticks = Action<Unit>()
        var created = 0
        var ticked = 0

        init {
            // The subscription is tied to the view model's end: subscriptionsEndOnUnbindAndDestroy
            // expects a tick sent after the fragment is removed not to raise ticked.
            ticks.observable.subscribe { ticked++ }.untilDestroy()
        }

        /**
         * The test expects this count to stay 1 across a detach and attach, so binding a view
         * again must not run it again.
         */
        override fun onCreated() {
            created++
        }
    }

    class TestFragment : ArchFragment<TestViewModel>() {
        lateinit var editText: EditText
        lateinit var checkBox: CheckBox
        var dialog: Dialog? = null
        val counted = mutableListOf<Int>()

        override fun createViewModel() = TestViewModel()

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
                LinearLayout(context).apply {
                    // onBindViewModel reads these lateinit fields, so it has to run after
                    // onCreateView has set them; otherwise the access throws.
                    editText = EditText(context).also { addView(it) }
                    checkBox = CheckBox(context).also { addView(it) }
                }

        override fun onBindViewModel(vm: TestViewModel) {
            bindTo(vm.name, editText)
            bindTo(vm.accepted, checkBox)
            // The factory builds a new Dialog on every call and keeps it in dialog so tests can
            // reach it; clicking its only view, the Button, sends "Anna" as the result.
            bindTo(vm.question) { text, dc ->
                Dialog(requireContext()).apply {
                    setTitle(text)
                    setContentView(Button(context).apply { setOnClickListener { dc.sendResult("Anna") } })
                    dialog = this
                }
            }
            bindTo(vm.camera, this)
            bindTo(vm.microphone, this)
            // counted logs every value delivered while bound, e.g. [0] after the first bind and
            // [0, 5] once a value set while detached arrives on reattach.
            bindTo(vm.counter) { counted += it }
        }
    }

    /**
     * setup() takes the activity through create, start and resume, so the fragment can be
     * committed at once.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val fragment = TestFragment().also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        // commitNow runs the transaction synchronously; idle() then runs work posted to the main
        // looper, so the bindings are in place before viewModel is read.
        idle()
    }
    private val vm = fragment.viewModel

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun textAndCheckRoundTripWithoutEcho() {
        // Observers attach before any change, so the final assertValues shows that values set from
        // code ("Anna", true) are not echoed back as user changes.
        val typed = vm.name.textChanges.observable.test()
        val clicked = vm.accepted.checkedChanges.observable.test()

        vm.name.text.set("Anna")
        vm.accepted.checked.set(true)
        idle()
        assertEquals("Anna", fragment.editText.text.toString())
        assertTrue(fragment.checkBox.isChecked)

        // The cursor sits after "Anna" (4), so appending " B" gives "Anna B" with the cursor at 6;
        // writing the state back to the field must leave it there.
        fragment.editText.setSelection(4)
        fragment.editText.text.append(" B")
        idle()
        assertEquals("Anna B", vm.name.text.value)
        // the state's way back to the field must not move the cursor
        assertEquals(6, fragment.editText.selectionEnd)

        // Two clicks toggle true to false to true, so clicked records false then true and the
        // state ends true.
        fragment.checkBox.performClick()
        idle()
        fragment.checkBox.performClick()
        idle()
        assertTrue(vm.accepted.checked.value)

        typed.assertValues("Anna B")
        clicked.assertValues(false, true)
    }

    @Test
    fun dialogReturnsTheResultSentFromIt() {
        // assertResult("Anna") expects exactly one value followed by completion; the empty
        // assertResult() further down expects completion with no value.
        val answer = vm.question.showForResult("Name?").test()
        idle()
        val dialog = fragment.dialog!!
        assertTrue(dialog.isShowing)

        (dialog.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0).performClick()
        idle()
        answer.assertResult("Anna")
        assertFalse(dialog.isShowing)

        val dismissed = vm.question.showForResult("Again?").test()
        idle()
        vm.question.dismiss()
        idle()
        dismissed.assertResult()
        assertFalse(fragment.dialog!!.isShowing)
    }

    @Test
    fun aDialogClosedByBackEndsItsRequestAndStaysClosedOnRebind() {
        val answer = vm.question.showForResult("Name?").test()
        idle()
        // Closing by back must end the request empty, like dismiss().
        fragment.dialog!!.onBackPressed()
        idle()
        answer.assertResult()

        val closed = fragment.dialog
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        idle()
        // Identity shows the rebind did not call the dialog factory again for the request that was
        // already closed.
        assertTrue(closed === fragment.dialog)
    }

    @Test
    fun eachPermissionControlTakesOnlyTheAnswerToItsOwnRequest() {
        val camera = vm.camera.request().test()
        idle()
        // Taken before the microphone request, which would replace the shadow's last request.
        val cameraRequest = shadowOf(activity).lastRequestedPermission
        // Android answers a second request made while one is open at once, with no grants.
        vm.microphone.request().test()
        idle()
        // The microphone's immediate no-grant answer must not end the camera request.
        camera.assertEmpty()
        activity.onRequestPermissionsResult(cameraRequest.requestCode, cameraRequest.requestedPermissions,
                                            intArrayOf(PackageManager.PERMISSION_GRANTED))
        camera.assertResult(PermissionsResult.Granted)
    }

    @Test
    fun permissionRequestReturnsDeniedAndGranted() {
        val denied = vm.camera.request().test()
        idle()
        val request = shadowOf(activity).lastRequestedPermission
        // Only the camera permission is asked for, in one request.
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                                            intArrayOf(PackageManager.PERMISSION_DENIED))
        denied.assertResult(PermissionsResult.Denied)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // With the permission already held, the request is expected to end Granted without any
        // onRequestPermissionsResult call.
        val granted = vm.camera.request().test()
        idle()
        granted.assertResult(PermissionsResult.Granted)
    }

    @Test
    fun subscriptionsEndOnUnbindAndDestroy() {
        val fm = activity.supportFragmentManager
        fm.beginTransaction().detach(fragment).commitNow()
        // Detaching removes every observer of the counter, so the set below does not reach the
        // view and counted stays [0].
        assertFalse(vm.counter.relay.hasObservers())
        vm.counter.set(5)
        idle()
        assertEquals(listOf(0), fragment.counted)

        fm.beginTransaction().attach(fragment).commitNow()
        idle()
        // Reattaching delivers the current value 5 once.
        assertEquals(listOf(0, 5), fragment.counted)
        assertEquals(1, vm.created)

        vm.ticks.consumer.accept(Unit)
        fm.beginTransaction().remove(fragment).commitNow()
        vm.ticks.consumer.accept(Unit)
        // Only the tick sent before removal is counted, so ticked is 1.
        assertEquals(1, vm.ticked)
        assertFalse(vm.counter.relay.hasObservers())
    }
}
