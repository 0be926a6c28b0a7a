/*
 * A parameterized Robolectric test: each Job is one case, named for the runner by its toString,
 * and its body runs with the test instance as receiver. openStats registers a user and writes the
 * baby and its events into that user's local Realm store, using services built by their generated
 * factories. It then starts the app, logs in and opens the stats tab. The checks draw each chart
 * view and read the StatsData it holds, and slot turns one entry into a number. Short jobs walk
 * day, week and month, and long jobs walk week, month and year and compare the limit bands with
 * who.json from the assets.
 */
package com.obbetia.connect.babycare.ui.screens.stats

import android.graphics.Bitmap
import android.graphics.Canvas
import android.support.v4.app.DialogFragment
import android.support.v4.app.Fragment
import android.util.Base64
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.obbetia.connect.babycare.AppTest
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.data.local.RealmStorageAuthenticator_Factory
import com.obbetia.connect.babycare.data.local.baby.RealmBabyStorage_Factory
import com.obbetia.connect.babycare.data.local.events.RealmEventsStorage_Factory
import com.obbetia.connect.babycare.data.local.events.RealmFavoriteEventStorage_Factory
import com.obbetia.connect.babycare.domain.auth.token.AuthTokenModel
import com.obbetia.connect.babycare.domain.baby.BabyService_Factory
import com.obbetia.connect.babycare.domain.baby.entity.BabyEntity
import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.EventsService_Factory
import com.obbetia.connect.babycare.domain.events.entities.BottleEventEntity
import com.obbetia.connect.babycare.domain.events.entities.BreastEventEntity
import com.obbetia.connect.babycare.domain.events.entities.CryEventEntity
import com.obbetia.connect.babycare.domain.events.entities.DiapersEventEntity
import com.obbetia.connect.babycare.domain.events.entities.EventEntity
import com.obbetia.connect.babycare.domain.events.entities.HeadEventEntity
import com.obbetia.connect.babycare.domain.events.entities.HeightEventEntity
import com.obbetia.connect.babycare.domain.events.entities.PumpEventEntity
import com.obbetia.connect.babycare.domain.events.entities.SleepEventEntity
import com.obbetia.connect.babycare.domain.events.entities.SolidFoodEventEntity
import com.obbetia.connect.babycare.domain.events.entities.TemperatureEventEntity
import com.obbetia.connect.babycare.domain.events.entities.WeightEventEntity
import com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.cry.StatsCryFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.sleep.StatsSleepFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsData
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.bottle.StatsBottleFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.breast.StatsBreastFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.pump.StatsPumpFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.solid.StatsSolidFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.health.diapers.StatsDiapersFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.health.head.StatsHeadFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.health.height.StatsHeightFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.health.temperature.StatsTempFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.health.weight.StatsWeightFragment
import com.obbetia.connect.babycare.ui.screens.stats.overview.StatsFragment
import com.obbetia.connect.babycare.ui.screens.stats.overview.filter.StatsFilterFragment
import com.obbetia.connect.babycare.ui.screens.stats.overview.views.AllStatsWeekView
import com.obbetia.connect.babycare.ui.screens.timeline.TimelineFragment
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.TemporalAdjusters
/**
 * The stats jobs from the app's start: an account on the stand-in server whose baby and events are
 * already in the user's store (as synced from another device), signed in on the login screen, then
 * the stats tab of the bottom navigation. Each job checks the values its chart was given for the
 * events stored. One class, so the stand-in servers start once for all jobs.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class StatsTest(private val job: Job) : AppTest() {

    /**
     * run is an extension lambda, so a job's body can call the test's private helpers such as
     * shortPeriods.
     */
    class Job(val name: String, val run: StatsTest.() -> Unit) {
        /**
         * The runner's name pattern "{0}" shows this name for each case.
         */
        override fun toString() = name
    }

    companion object {
        /**
         * Sums each event's length in whole minutes, with the integer division dropping seconds; a
         * 09:00 to 09:20 event gives 1200 / 60 = 20.
         */
        private fun minutes(events: List<*>) = events.sumOf { (it as EventEntity).run { (endTime.toEpochSecond() - startTime.toEpochSecond()) / 60 } }.toFloat()

        /** A short screen (day, week, month): one event's [value] in its day and week slot, [monthValue] in the month slot. */
        private fun short(name: String, screen: Class<out Fragment>, event: (String, ZonedDateTime) -> EventEntity,
                          value: Float, monthValue: Float = value, edge: Int = 0, max: Boolean = false) =
                Job(name) { shortPeriods(screen, event, value, monthValue, edge, max) }

        /** A long screen (week, month, year) with the WHO band of [key] in who.json. */
        private fun long(name: String, screen: Class<out Fragment>, event: (String, ZonedDateTime, Float) -> EventEntity,
                         value: Float, earlier: Float, category: Int, key: String, scale: Float = 1f) =
                Job(name) { longPeriods(screen, event, value, earlier, category, key, scale) }

        /**
         * One case per entry. Worked values: a 30-minute cry gives 30 in the day and week slots
         * and 0.5 (30 / 60) in the month slot. A 90-minute sleep gives 1.5 (90 / 60) everywhere. A
         * pump event of 50 and 30 is expected as 80 in total. For weight, the events hold 6500 and
         * 6300, and the who.json limits are multiplied by 1000 before they are compared.
         */
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun jobs() = listOf(
                Job("overview") { overviewWeek() },
                Job("filter") { filter() },
                short("cry", StatsCryFragment::class.java, { id, t -> CryEventEntity(id, "", t, t.plusMinutes(30)) }, 30f, 0.5f),
                short("sleep", StatsSleepFragment::class.java, { id, t -> SleepEventEntity(id, "", t, t.plusMinutes(90)) }, 1.5f),
                short("breast", StatsBreastFragment::class.java, { id, t -> BreastEventEntity(id, BreastEventEntity.Side.Left, "", t, t.plusMinutes(20)) }, 20f),
                short("bottle", StatsBottleFragment::class.java, { id, t -> BottleEventEntity(id, 120f, "", t) }, 120f),
                short("pump", StatsPumpFragment::class.java, { id, t -> PumpEventEntity(id, 50f, 30f, "", t) }, 80f),
                short("solid", StatsSolidFragment::class.java, { id, t -> SolidFoodEventEntity(id, 75f, "", t) }, 75f),
                short("diapers", StatsDiapersFragment::class.java, { id, t -> DiapersEventEntity(id, DiapersEventEntity.Content.Stool, "", t) }, 1f),
                short("temperature", StatsTempFragment::class.java, { id, t -> TemperatureEventEntity(id, 38.2f, "", t) }, 38.2f, edge = 1, max = true),
                long("head", StatsHeadFragment::class.java, { id, t, v -> HeadEventEntity(id, v, "", t) }, 40.5f, 40f, 2, "headCircumference"),
                long("height", StatsHeightFragment::class.java, { id, t, v -> HeightEventEntity(id, v, "", t) }, 65f, 64f, 1, "height"),
                long("weight", StatsWeightFragment::class.java, { id, t, v -> WeightEventEntity(id, v, "", t) }, 6500f, 6300f, 0, "weight", 1000f))
    }

    /**
     * The single test method runs this case's lambda on the current instance.
     */
    @Test
    fun job() = job.run(this)

    /** Today at the given time, in the device's zone. */
    fun today(hour: Int, minute: Int = 0): ZonedDateTime =
            ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS).with(LocalTime.of(hour, minute))

    /** Starts the app with [baby] as the current baby and [events] stored for it; shows the stats overview. */
    fun openStats(events: List<EventEntity>, baby: (BabyEntity) -> BabyEntity = { it }): StatsFragment {
        // Changes the JVM default locale for everything that runs later in this process, not just
        // this case.
        Locale.setDefault(Locale.GERMANY) // metric units
        // Each case registers its own account, named after the job.
        val email = "${job.name}@example.org"
        registerUser(email)
        // The store is filled before the app starts, so after login the app finds the baby and
        // events already present locally.
        seed(accountServer.user(email)!!.id, events, baby)
        startApp()
        logIn(email)
        waitForScreen<TimelineFragment>()
        click(R.id.bottom_nav_menu_stats)
        // The screen type comes from the declared return type.
        return waitForScreen()
    }

    /** The user's store as another device left it: the baby (current on this device) and its events. */
    private fun seed(userId: String, events: List<EventEntity>, change: (BabyEntity) -> BabyEntity) {
        val context = RuntimeEnvironment.getApplication()
        // An authenticator of its own, created outside the app's object graph, only to open the
        // user's store for writing.
        val authenticator = RealmStorageAuthenticator_Factory.newRealmStorageAuthenticator()
        // URL-safe, unpadded, unwrapped Base64, the encoding used for the segments of a JWT.
        val flags = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        // The subject is the server's id for this user, so the store signed into here belongs to
        // the account the app logs in with.
        val payload = """{"sub":"$userId","app":["BabyCare"],"newsletter":[],"scope":[]}"""
        // A three-part token: a fixed first segment, the encoded payload and "sig"; the header
        // model below declares the algorithm as "none".
        val raw = "eyJhbGciOiJub25lIn0." + Base64.encodeToString(payload.toByteArray(), flags) + ".sig"
        authenticator.signInWithToken(AuthTokenModel(raw, AuthTokenModel.AuthTokenHeaderModel("none", null, null),
                Gson().fromJson(payload, AuthTokenModel.AuthTokenPayloadModel::class.java), "sig")).blockingGet()
        // The trampoline scheduler runs the work on the calling thread, so every blocking call
        // returns only after the write is done.
        val eventsService: EventsService = EventsService_Factory.newEventsService(
                RealmEventsStorage_Factory.newRealmEventsStorage(authenticator),
                RealmFavoriteEventStorage_Factory.newRealmFavoriteEventStorage(authenticator), Schedulers.trampoline())
        val babyService = BabyService_Factory.newBabyService(
                RealmBabyStorage_Factory.newRealmBabyStorage(context, authenticator), eventsService, Schedulers.trampoline())
        // change runs after the name is set, so long jobs can add the birth date and gender while
        // keeping the name.
        val baby = change(babyService.createTempBaby().blockingGet().copy(name = "Mia"))
        babyService.insertOrUpdateBaby(baby).blockingAwait()
        // Making the baby current here is what the app reads on start, so stats open for this
        // baby.
        babyService.setCurrentBaby(baby.id, baby.colorScheme)
        // Events are stored one at a time under the new baby's id.
        events.forEach { eventsService.insertOrUpdateEvent(it, baby.id).blockingAwait() }
    }

    // region overview

    private fun shown() = view<AllStatsWeekView>(R.id.statsDayView).allStatsWeekData.data.map { it.id }.toSet()

    /**
     * Four events: today's sleep, cry and bottle, and a sleep one week earlier.
     */
    private fun overviewWeek() {
        // Only sleep, cry and breast feeding are shown at first, so the bottle event never appears
        // in the overview.
        openStats(listOf(
                SleepEventEntity("sleep", "", today(9), today(10, 30)),
                SleepEventEntity("old sleep", "", today(9).minusWeeks(1), today(10).minusWeeks(1)),
                BottleEventEntity("bottle", 120f, "", today(11)),
                CryEventEntity("cry", "", today(12), today(12, 20))))

        // sleep, cry and breast feeding are shown at first
        waitUntil { shown() == setOf("sleep", "cry") }
        click(R.id.prev)
        // The previous week holds only the sleep from seven days ago.
        waitUntil { shown() == setOf("old sleep") }
        click(R.id.next)
        waitUntil { shown() == setOf("sleep", "cry") }

        // the right tab opens the type of the newest event
        view<TextView>(R.id.right_tab).performClick()
        // The cry at 12:00 is the newest event, so the right tab opens the cry screen.
        waitForScreen<StatsCryFragment>()
    }

    private fun filter() {
        openStats(listOf(
                SleepEventEntity("sleep", "", today(9), today(10, 30)),
                BottleEventEntity("bottle", 120f, "", today(11))))

        click(R.id.filter)
        waitForScreen<StatsFilterFragment>()
        click(R.id.behaviour_sleep)
        click(R.id.feeding_bottle)
        // Sleep starts selected, so the click deselects it, while bottle becomes selected.
        assertEquals(false, view<TextView>(R.id.behaviour_sleep).isSelected)
        assertEquals(true, view<TextView>(R.id.feeding_bottle).isSelected)
        view<TextView>(R.id.right_option_text_btn).performClick()
        waitForScreen<StatsFragment>()
        // After applying the filter, only the bottle event remains in the overview.
        waitUntil { shown() == setOf("bottle") }
    }

    // endregion

    // region type screens

    /** The data a chart was given, after drawing it. */
    private fun chart(id: Int): StatsData<*> {
        val chart = view<View>(id)
        // Drawing makes the chart take its data. The bitmap is at least 1 × 1 because a view never
        // laid out has zero size, and createBitmap rejects zero.
        chart.draw(Canvas(Bitmap.createBitmap(chart.width.coerceAtLeast(1), chart.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
        // Uses a public getStatsDataCustom when the chart class has one, else getStatsData;
        // getMethod throws if neither exists.
        val getter = chart.javaClass.methods.firstOrNull { it.name == "getStatsDataCustom" } ?: chart.javaClass.getMethod("getStatsData")
        return getter.invoke(chart) as StatsData<*>
    }

    /** The value a chart was given for one slot: a number, or the events of the slot. */
    private fun slot(id: Int, index: Int): Float? = when (val slot = chart(id).data.getOrNull(index)) {
        // An index past the end gives null. An empty list falls to the size branch and gives 0f,
        // which is what the zero asserts compare against.
        null -> null
        is Float -> slot
        is List<*> -> when (slot.firstOrNull()) {
            is BreastEventEntity -> minutes(slot)
            is PumpEventEntity -> slot.sumOf { (it as PumpEventEntity).amountTotalMilliliters.toDouble() }.toFloat()
            else -> slot.size.toFloat()
        }
        else -> throw AssertionError("slot $slot")
    }

    /** Picks a period in the dialog that the period bar opens; the period shown, [current], is not offered. */
    private fun period(option: Int, current: Int) {
        click(R.id.timePeriodSelection)
        // Exactly one DialogFragment may be attached; single fails otherwise.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().view!!
        // The option for the period already shown is hidden.
        assertEquals(View.GONE, dialog.findViewById<View>(current).visibility)
        dialog.findViewById<View>(option).performClick()
        idle()
    }

    private fun openType(screen: Class<out Fragment>, events: List<EventEntity>, baby: (BabyEntity) -> BabyEntity = { it }) {
        openStats(events, baby)
        view<TextView>(R.id.right_tab).performClick()
        // Every seeded event has one type, so the right tab, which opens the newest event's type,
        // leads to the screen under test.
        waitUntil { screen.isInstance(this.screen) }
    }

    private fun shortPeriods(screen: Class<out Fragment>, event: (String, ZonedDateTime) -> EventEntity,
                             value: Float, monthValue: Float, edge: Int, max: Boolean) {
        // Events at 09:00 today and 14:00 yesterday, so hour slots 9 and 14 tell the two days
        // apart.
        val today = today(9)
        val yesterday = today(14).minusDays(1)
        openType(screen, listOf(event("today", today), event("yesterday", yesterday)))

        // day: the hour slots ([edge] = the temperature chart's value before the day comes first)
        waitUntil { slot(R.id.statsDayView, edge + 9) == value }
        // Today's 14:00 slot is empty because yesterday's event is not counted in it.
        assertEquals(0f, slot(R.id.statsDayView, edge + 14))
        click(R.id.prev)
        // One day back, the 14:00 slot holds yesterday's value and the 09:00 slot is empty.
        waitUntil { slot(R.id.statsDayView, edge + 14) == value && slot(R.id.statsDayView, edge + 9) == 0f }
        click(R.id.next)
        waitUntil { slot(R.id.statsDayView, edge + 9) == value }

        // week: the day slots
        period(R.id.weekView, R.id.dayView)
        assertEquals(View.VISIBLE, view<View>(R.id.statsWeekView).visibility)
        assertEquals(activity.getString(R.string.date_week), view<TextView>(R.id.timePeriodTag).text)
        // Week slots start on Monday (dayOfWeek value 1), so a Wednesday is slot 2, plus edge.
        waitUntil { slot(R.id.statsWeekView, edge + today.dayOfWeek.value - 1) == value }

        // month: four week slots, days 29 to 31 in the last
        period(R.id.monthView, R.id.weekView)
        assertEquals(View.VISIBLE, view<View>(R.id.statsMonthView).visibility)
        // Week bucket of the month, where days 29 to 31 stay in the last bucket: day 15 gives 14 /
        // 7 = 2, and day 30 gives 29 / 7 = 4, capped at 3.
        val bucket = minOf((today.dayOfMonth - 1) / 7, 3)
        // Both events count in one bucket only in the same month and bucket and when the slot is
        // not a maximum. Today the 10th with yesterday the 9th share bucket 1 and give twice
        // monthValue. Today the 8th gives bucket 1 and yesterday the 7th bucket 0, so one value. A
        // maximum slot keeps the higher value, so it is never doubled.
        val both = yesterday.month == today.month && minOf((yesterday.dayOfMonth - 1) / 7, 3) == bucket && !max
        waitUntil { slot(R.id.statsMonthView, bucket) == if (both) 2 * monthValue else monthValue }
    }

    /**
     * Events today and exactly one week earlier, for a girl born 100 days before today.
     */
    private fun longPeriods(screen: Class<out Fragment>, event: (String, ZonedDateTime, Float) -> EventEntity,
                            value: Float, earlier: Float, category: Int, key: String, scale: Float) {
        val today = today(9)
        // Birth is midnight 100 days back, so today is age 100 in days, the index used for the
        // week band.
        val birth = today(0).minusDays(100)
        // Birth date and gender are set on the stored baby, so the charts use the girl table at
        // the right age.
        openType(screen, listOf(event("today", today, value), event("last week", today.minusWeeks(1), earlier))) {
            it.copy(birthDate = birth, gender = BabyEntity.Gender.Female)
        }
        // the WHO limits at an age in days, as the charts show them
        val who = { age: Long ->
            JSONObject(activity.assets.open("who.json").reader().readText()).getJSONObject("girl")
                    .getJSONArray("Categories").getJSONObject(category).getJSONObject(key).getJSONArray("days")
                    .getJSONObject(age.toInt()).run { getDouble("min").toFloat() * scale to getDouble("max").toFloat() * scale }
        }

        // week: the value before the week, the seven days, the value after; the band at the baby's age
        val column = today.dayOfWeek.value - 1
        // Slot 0 holds the last value before the week, so the seven day slots run from 1 to 7.
        waitUntil { slot(R.id.statsWeekView, 1 + column) == value }
        assertEquals(earlier, slot(R.id.statsWeekView, 0))
        // who(age) reads the girl table's entry at that age in days from who.json and scales its
        // min and max. The band arrays have no extra leading slot, so they are indexed by the
        // column alone, with 0.01 tolerance.
        assertEquals(who(100).first, chart(R.id.statsWeekView).lowerLimit[column] as Float, 0.01f)
        assertEquals(who(100).second, chart(R.id.statsWeekView).upperLimit[column] as Float, 0.01f)
        click(R.id.prev)
        waitUntil { slot(R.id.statsWeekView, 1 + column) == earlier }
        // A week back, the current value moves to slot 8, the value after the week.
        assertEquals(value, slot(R.id.statsWeekView, 8))
        click(R.id.next)
        waitUntil { slot(R.id.statsWeekView, 1 + column) == value }

        // month: the highest value of the week slot
        period(R.id.monthView, R.id.weekView)
        assertEquals(View.VISIBLE, view<View>(R.id.statsMonthView).visibility)
        // The month slot holds the highest value in the bucket, computed as in shortPeriods.
        waitUntil { slot(R.id.statsMonthView, minOf((today.dayOfMonth - 1) / 7, 3)) == value }
        // the band's first point at the baby's age on the month's first day
        val firstDay = ChronoUnit.DAYS.between(birth.toLocalDate(), today.withDayOfMonth(1).toLocalDate())
        // The band's first point uses the age on the month's first day; with today the 10th that
        // is 100 − 9 = 91.
        assertEquals(who(firstDay).first, chart(R.id.statsMonthView).lowerLimit[0] as Float, 0.01f)

        // year: the highest value of the month; the band at the baby's age on the month's last day
        period(R.id.yearView, R.id.monthView)
        assertEquals(activity.getString(R.string.date_year), view<TextView>(R.id.timePeriodTag).text)
        // Year slots are zero-based months, so January is 0.
        val month = today.monthValue - 1
        waitUntil { slot(R.id.statsYearView, month) == value }
        // The age on the month's last day: in a 30-day month with today the 10th, 100 + 20 = 120.
        val age = ChronoUnit.DAYS.between(birth.toLocalDate(), today.with(TemporalAdjusters.lastDayOfMonth()).toLocalDate())
        assertEquals(who(age).first, chart(R.id.statsYearView).lowerLimit[month] as Float, 0.01f)
        assertEquals(who(age).second, chart(R.id.statsYearView).upperLimit[month] as Float, 0.01f)
    }

    // endregion
}
