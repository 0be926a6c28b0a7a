/*
 * Exercises the baby, event, favourite and reminder services over their Realm storages without a
 * Dagger graph. setUp initialises ThreeTen and Realm, builds the services around one
 * RealmStorageAuthenticator and signs a user in with a hand-built token. The services then read
 * and write through that authenticator. A second startApp over the same Realm files acts as a
 * restart. Reminders use their own local Realm configuration instead.
 */
package com.obbetia.connect.babycare.domain

import android.app.Application
import android.util.Base64
import com.gojuno.koptional.None
import com.gojuno.koptional.Some
import com.google.gson.Gson
import com.jakewharton.threetenabp.AndroidThreeTen
import com.obbetia.connect.babycare.data.local.RealmStorageAuthenticator
import com.obbetia.connect.babycare.data.local.RealmStorageAuthenticator_Factory
import com.obbetia.connect.babycare.data.local.baby.RealmBabyStorage_Factory
import com.obbetia.connect.babycare.data.local.events.RealmEventsStorage_Factory
import com.obbetia.connect.babycare.data.local.events.RealmFavoriteEventStorage_Factory
import com.obbetia.connect.babycare.data.local.reminder.RealmReminderStorage_Factory
import com.obbetia.connect.babycare.domain.auth.token.AuthTokenModel
import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.baby.BabyService_Factory
import com.obbetia.connect.babycare.domain.baby.entity.BabyEntity
import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.EventsService_Factory
import com.obbetia.connect.babycare.domain.events.entities.BottleEventEntity
import com.obbetia.connect.babycare.domain.events.entities.BreastEventEntity
import com.obbetia.connect.babycare.domain.events.entities.EventType
import com.obbetia.connect.babycare.domain.events.entities.FavoriteEventsEntity
import com.obbetia.connect.babycare.domain.events.entities.PumpEventEntity
import com.obbetia.connect.babycare.domain.events.entities.SleepEventEntity
import com.obbetia.connect.babycare.domain.reminder.ReminderService_Factory
import com.obbetia.connect.babycare.domain.reminder.entity.ReminderEntity
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/** The domain services over the Realm storages, built as the Dagger factories build them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalStoragesTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Both services share one single-thread executor, so all their scheduled storage work runs in
     * order on the same thread.
     */
    private val dbThread = Schedulers.from(Executors.newSingleThreadExecutor())
    private lateinit var authenticator: RealmStorageAuthenticator
    private lateinit var eventsService: EventsService
    private lateinit var babyService: BabyService

    @Before
    fun setUp() {
        // ThreeTen must be initialised before at() builds any ZonedDateTime, and Realm before any
        // storage opens a Realm. signIn comes last because it needs the authenticator that
        // startApp builds.
        AndroidThreeTen.init(context)
        Realm.init(context)
        startApp()
        signIn("parent-1")
    }

    private fun startApp() {
        // The event, favourite and baby storages share this one authenticator, and init() runs
        // only after all of them are built. Calling startApp again replaces every service while
        // the data written before stays on disk.
        authenticator = RealmStorageAuthenticator_Factory.newRealmStorageAuthenticator()
        eventsService = EventsService_Factory.newEventsService(
            RealmEventsStorage_Factory.newRealmEventsStorage(authenticator),
            RealmFavoriteEventStorage_Factory.newRealmFavoriteEventStorage(authenticator),
            dbThread
        )
        babyService = BabyService_Factory.newBabyService(
            RealmBabyStorage_Factory.newRealmBabyStorage(context, authenticator), eventsService, dbThread
        )
        authenticator.init()
    }

    private fun signIn(subject: String) {
        // The subject decides whose data the storages show, as favouritesPersistPerUser proves by
        // switching from parent-1 to parent-2.
        val payload = """{"sub":"$subject","auth_time":1,"firstname":"A","lastname":"B","email":"$subject@example.org",
            "language":"en","country":"US","gender":"1","userBlocked":"false","emailValidated":"true",
            "app":["BabyCare"],"newsletter":[],"scope":[]}"""
        val flags = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        // The token has three parts: a fixed header segment, the payload in unpadded single-line
        // URL-safe Base64, and a fixed signature segment. The parsed payload comes from the same
        // JSON, so the raw and parsed forms agree.
        val raw = "eyJhbGciOiJub25lIn0." + Base64.encodeToString(payload.toByteArray(), flags) + ".sig"
        val token = AuthTokenModel(
            raw, AuthTokenModel.AuthTokenHeaderModel("none", null, null),
            Gson().fromJson(payload, AuthTokenModel.AuthTokenPayloadModel::class.java), "sig"
        )
        authenticator.signInWithToken(token).blockingGet()
    }

    /**
     * Times are local to the system zone, so the day and hour given here are the ones the storages
     * sort and group by.
     */
    private fun at(day: Int, hour: Int, minute: Int = 0) = ZonedDateTime.of(2024, 5, day, hour, minute, 0, 0, ZoneId.systemDefault())

    private fun newBaby(name: String, scheme: BabyEntity.ColorScheme) =
        babyService.createTempBaby().blockingGet().copy(name = name, birthDate = at(1, 8), colorScheme = scheme)
            .also { babyService.insertOrUpdateBaby(it).blockingAwait() }

    @Test
    fun twoBabiesAndSwitchingTheCurrentOne() {
        val mia = newBaby("Mia", BabyEntity.ColorScheme.Pink)
        val ben = newBaby("Ben", BabyEntity.ColorScheme.Blue)

        // Compared as sets because only membership is checked here, not order.
        assertEquals(setOf("Mia", "Ben"), babyService.allBabies.blockingFirst().map { it.name }.toSet())
        // Nothing chosen yet: the first stored baby becomes current.
        assertEquals(mia, (babyService.currentBaby.blockingFirst() as Some).value)

        babyService.setCurrentBaby(ben.id, ben.colorScheme)
        assertEquals(ben, (babyService.currentBaby.blockingFirst() as Some).value)
        assertEquals(BabyEntity.ColorScheme.Blue, babyService.currentColorScheme)
        // Kept under the key that earlier installs stored it under.
        assertEquals(ben.id, context.getSharedPreferences("babies", 0).getString("currentBabyId", null))

        babyService.deleteBaby(ben.id).blockingAwait()
        // Deleting the current baby makes the remaining one current.
        assertEquals(mia.id, babyService.currentBabyId)
        assertEquals(listOf(mia), babyService.allBabies.blockingFirst().toList())
    }

    @Test
    fun eventsOfABabyInOrderUpdatedAndDeleted() {
        val baby = newBaby("Mia", BabyEntity.ColorScheme.Orange)
        val other = newBaby("Ben", BabyEntity.ColorScheme.Blue)
        val events = listOf(
            BottleEventEntity("bottle", 120f, "", at(14, 9)),
            SleepEventEntity("nap1", "", at(14, 10), at(14, 11)),
            BreastEventEntity("breast", BreastEventEntity.Side.Right, "left first", at(14, 12), at(14, 12, 20)),
            SleepEventEntity("nap2", "", at(14, 13), at(14, 14)),
            SleepEventEntity("night", "", at(13, 20), at(13, 23)),
            PumpEventEntity("pump", 60.5f, 40f, "", at(14, 15))
        )
        events.forEach { eventsService.insertOrUpdateEvent(it, baby.id).blockingAwait() }
        eventsService.insertOrUpdateEvent(BottleEventEntity("elsewhere", 90f, "", at(14, 8)), other.id).blockingAwait()

        val read = eventsService.getAllEventsForBaby(baby.id).blockingFirst()
        // Newest start comes first: 15:00, 13:00, 12:00, 10:00, 9:00, then the evening of the day
        // before. The 8:00 bottle belongs to the other baby and is left out.
        assertEquals(listOf("pump", "nap2", "breast", "nap1", "bottle", "night"), read.map { it.id })
        assertEquals(BreastEventEntity.Side.Right, (read[2] as BreastEventEntity).side)
        assertEquals(at(14, 12, 20), read[2].endTime)
        // The total is the two amounts added: 60.5 + 40 = 100.5.
        assertEquals(100.5f, (read[0] as PumpEventEntity).amountTotalMilliliters)
        // A sleep's predecessors are the sleeps of its own day only.
        assertEquals(setOf("nap1", "nap2"), (read[1] as SleepEventEntity).predecessors.map { it.id }.toSet())
        // Other types take the nearest earlier event of their type, of the same baby.
        assertEquals(emptyList<Any>(), (read[4] as BottleEventEntity).predecessors)

        // Writing the same id with new values replaces the stored event: the amount reads 150 and
        // the count stays 6.
        eventsService.insertOrUpdateEvent(BottleEventEntity("bottle", 150f, "more", at(14, 9)), baby.id).blockingAwait()
        val bottle = eventsService.getEventById<BottleEventEntity>("bottle").blockingFirst()
        assertEquals(150f, (bottle as Some).value.amountMilliliters)
        assertEquals(6, eventsService.getAllEventsForBaby(baby.id).blockingFirst().size)

        // After the delete, the lookup yields None and one event fewer remains.
        eventsService.deleteEvent("bottle").blockingAwait()
        assertEquals(None, eventsService.getEventById<BottleEventEntity>("bottle").blockingFirst())
        assertEquals(5, eventsService.getAllEventsForBaby(baby.id).blockingFirst().size)
    }

    @Test
    fun favouritesPersistPerUser() {
        val mail = "parent-1@example.org"
        eventsService.insertOrUpdateEvent(FavoriteEventsEntity(mail, listOf(EventType.Bottle))).blockingAwait()
        // The add-new-event screen appends to the list it read, so it must be an ArrayList.
        val one = (eventsService.getFavoriteEventById(mail).blockingFirst() as Some).value
        assertTrue(one.types is ArrayList)
        // Adding Sleep to the list read back gives Bottle, Sleep. Deleting index 0 then drops
        // Bottle.
        eventsService.insertOrUpdateEvent(FavoriteEventsEntity(mail, one.types + EventType.Sleep)).blockingAwait()
        eventsService.deleteFavoriteEvent(mail, 0).blockingAwait()

        // Rebuilding the services over the same files acts as a restart, and Sleep alone is still
        // there. Signing in as parent-2 then hides parent-1's favourites.
        startApp()
        assertEquals(listOf(EventType.Sleep), (eventsService.getFavoriteEventById(mail).blockingFirst() as Some).value.types)
        signIn("parent-2")
        assertEquals(None, eventsService.getFavoriteEventById(mail).blockingFirst())
    }

    @Test
    fun remindersInsertUpdateDeleteAndList() {
        // Reminders use a local configuration named local.realm, outside the authenticator. That
        // Realm is dropped whenever a migration would be needed.
        val localConfig = RealmConfiguration.Builder().name("local.realm").deleteRealmIfMigrationNeeded().build()
        val reminders = ReminderService_Factory.newReminderService(RealmReminderStorage_Factory.newRealmReminderStorage(localConfig))
        reminders.insertOrUpdate(ReminderEntity("r1", 1_000L, 3, 0, "Feed", true)).blockingAwait()
        reminders.insertOrUpdate(ReminderEntity("r2", 2_000L, 0, 30, "Pump", true)).blockingAwait()
        // r1 is written again with new values and replaces the first write, so once r2 is deleted
        // the list holds only the updated r1.
        reminders.insertOrUpdate(ReminderEntity("r1", 1_000L, 4, 15, "Feed", false)).blockingAwait()
        reminders.delete("r2").blockingAwait()

        assertEquals(listOf(ReminderEntity("r1", 1_000L, 4, 15, "Feed", false)), reminders.getAllReminders().blockingFirst())
        assertEquals(None, reminders.getReminderById("r2").blockingFirst())
    }
}
