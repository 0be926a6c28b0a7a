/*
 * Signs up a fresh account on the account server over HTTP, signs in through the login screen and
 * creates a baby straight through the activity's babyService. It then restarts the app, so it
 * opens on the TimelineFragment. openTimeline must run first, because it sets email and babyId,
 * which stored() and the favourite queries read. The events service works on the same Realm
 * storage with the trampoline scheduler, so blockingFirst runs its work on the calling thread. The
 * row, dialog and visibility helpers read the live screen and call idle() after each action, so
 * the next check sees its effect.
 */
package com.obbetia.connect.babycare.ui.screens.timeline

import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import android.view.View
import com.obbetia.connect.babycare.AppTest
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.app.BabyCareApp
import com.obbetia.connect.babycare.data.local.events.RealmEventsStorage
import com.obbetia.connect.babycare.data.local.events.RealmFavoriteEventStorage
import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.EventEntity
import com.obbetia.connect.babycare.ui.screens.auth.login.LoginFragment
import com.obbetia.connect.babycare.ui.screens.baby.editor.BabyEditorFragment
import com.obbetia.connect.babycare.ui.screens.timeline.views.list.TimelineEventItem
import com.obbetia.connect.babycare.ui.screens.timeline.views.list.TimelineEventsList
import com.obbetia.connect.babycare.ui.screens.timeline.views.list.TimelineEventsListAdapter
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.ZonedDateTime

/** The timeline tests' start: a signed-in user (metric units) whose baby opens the timeline. */
abstract class TimelineAppTest : AppTest() {

    val app get() = RuntimeEnvironment.getApplication() as BabyCareApp
    /**
     * These are set by openTimeline, and reading either before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var email: String
    lateinit var babyId: String

    /** The app's events, read from the same store through a second service. */
    val events by lazy {
        EventsService(RealmEventsStorage(app.realmStorageAuthenticator),
                RealmFavoriteEventStorage(app.realmStorageAuthenticator), Schedulers.trampoline())
    }

    /** [seed] runs once the user and the baby exist, before the timeline opens. */
    fun openTimeline(birthDate: ZonedDateTime = ZonedDateTime.now().minusDays(20), seed: () -> Unit = {}): TimelineFragment {
        // The preferences are written before startApp, so the launch reads them.
        app.applicationPreferences.run {
            unitsSetUp.set(true)
            unitsWeight.set(0); unitsTemperature.set(0); unitsLength.set(0); unitsVolume.set(0)
        }
        // nanoTime makes each call's address new, so every test starts with an account that holds
        // no events.
        email = "mia${System.nanoTime()}@example.com"
        val body = """{"email":"$email","password":"secret1","firstname":"Anna","lastName":"Berg","gender":1,"app":2}"""
        val request = Request.Builder().url("${accountServer.url}api/Accounts/register")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()
        // check throws unless the sign-up response is 2xx, and use closes the response.
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) }
        startApp()
        waitForScreen<LoginFragment>()
        type(R.id.et_username, email)
        type(R.id.et_password, "secret1")
        click(R.id.bt_sign_in)
        waitForScreen<BabyEditorFragment>()
        val babies = activity.babyService
        // This copies the baby returned by createTempBaby, giving it a name and the given birth
        // date.
        val baby = babies.createTempBaby().blockingGet().copy(name = "Mia", birthDate = birthDate)
        babies.insertOrUpdateBaby(baby).blockingAwait()
        babyId = baby.id
        // seed runs after babyId is set, so it can insert events for the baby.
        seed()
        // The activity is torn down and started again, so the next screen is the timeline.
        controller.pause().stop().destroy()
        startApp()
        return waitForScreen()
    }

    fun stored(): List<EventEntity> = events.getAllEventsForBaby(babyId).blockingFirst()

    val list get() = view<TimelineEventsList>(R.id.events_list)
    val adapter get() = list.adapter as TimelineEventsListAdapter

    /** The rows the timeline shows, top down. */
    fun rows(): List<TimelineEventItem> = (0 until adapter.itemCount).map { adapter.getEventItem(it) }

    /**
     * The list is scrolled first, because a RecyclerView has a view holder only for rows it has
     * laid out. The !! fails if the row still has none.
     */
    fun clickRow(index: Int) {
        list.scrollToPosition(index)
        idle()
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        idle()
    }

    fun save() = click(R.id.right_option_text_btn)

    /** Presses the button of the dialog on top. */
    fun answerDialog(button: Int = DialogInterface.BUTTON_POSITIVE) {
        // Waits for the dialog to be showing, because its buttons are looked up on it.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        idle()
    }

    fun visible(id: Int) = view<View>(id).visibility == View.VISIBLE
}
