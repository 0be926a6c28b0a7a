/*
 * Defines the closed set of navigation destinations in the app, each a subclass of the sealed
 * Screen. Screens without arguments are singleton objects, and screens that need input are classes
 * whose constructor parameters carry it, mostly entity ids and flags. Every screen's key comes
 * from its class's canonical name, so the key identifies the class only: constructor arguments
 * never change it, and the companion's getKey(Class) returns that same key without needing an
 * instance.
 */
package com.obbetia.connect.babycare.ui.navigation

import com.obbetia.connect.babycare.domain.baby.entity.BabyEntity

/**
 * Central file defining all navigation screens/routes to navigate through the app.
 */
sealed class Screen {

    /**
     * Returns the key of the screen. This is basically its canonical name, like "com.example.Screen"
     */
    val key: String get() = javaClass.canonicalName!!

    /**
     * Gives the same key as the instance getKey() without needing an instance. For example,
     * getKey(Screen.Timeline::class.java) equals Screen.Timeline.getKey(), which is
     * "com.obbetia.connect.babycare.ui.navigation.Screen.Timeline".
     */
    companion object {
        /**
         * Helper method that returns the key for the given screen class.
         */
        fun <T : Screen> getKey(clazz: Class<T>) = clazz.canonicalName!!

        /**
         * Returns the canonical name of the given screen, or null if it has none.
         */
        fun Screen.getKey(): String? = javaClass.canonicalName
    }


    /**
     * newsletter defaults to false, so GdprLoginScreen() and GdprLoginScreen(true) are different
     * instances that share one key.
     */
    class GdprLoginScreen(val newsletter: Boolean = false) : Screen()
    object GdprRegisterScreen : Screen()

    object UserLogin : Screen()
    /**
     * This is a separate class from UserLogin, so its key differs from UserLogin's even though
     * both are login screens.
     */
    class UserLoginWithEmail(val email: String) : Screen()
    object UserRegister : Screen()
    object UserRestore : Screen()
    class UserReset(val email: String) : Screen()

    object PrivacyPolicy : Screen()

    /**
     * babyId is required here, while BabyEditor below lets it default to null.
     */
    class BabyDetails(val babyId: String) : Screen()
    /**
     * All three parameters have defaults, so BabyEditor() is valid and gets a null babyId, false
     * and ColorScheme.Orange. Its flag is named goToTimelineWhenFinished, unlike the event
     * editors' backToTimelineWhenFinished, so code that reads it must use this name.
     */
    class BabyEditor(val babyId: String? = null, val goToTimelineWhenFinished: Boolean = false, val colorScheme: BabyEntity.ColorScheme = BabyEntity.ColorScheme.Orange) : Screen()

    object Timeline : Screen()
    object AddNewEvent : Screen()
    /**
     * Each event details screen needs a non-null eventId. Because the key ignores arguments,
     * CryEventDetails("a") and CryEventDetails("b") give the same key.
     */
    class CryEventDetails(val eventId: String) : Screen()
    class SleepEventDetails(val eventId: String) : Screen()
    class BottleEventDetails(val eventId: String) : Screen()
    class BreastEventDetails(val eventId: String) : Screen()
    class PumpEventDetails(val eventId: String) : Screen()
    class SolidFoodEventDetails(val eventId: String) : Screen()
    class DiapersEventDetails(val eventId: String) : Screen()
    class HeadEventDetails(val eventId: String) : Screen()
    class HeightEventDetails(val eventId: String) : Screen()
    class TemperatureEventDetails(val eventId: String) : Screen()
    class WeightEventDetails(val eventId: String) : Screen()
    class AppointmentEventDetails(val eventId: String) : Screen()
    class NoteEventDetails(val eventId: String) : Screen()
    class PhotoEventDetails(val eventId: String) : Screen()

    /**
     * Each event editor has the same two defaulted parameters, so it can be built with no
     * arguments, which gives eventId null and backToTimelineWhenFinished false.
     */
    class TemperatureEventEditor(val eventId: String? = null, val backToTimelineWhenFinished: Boolean = false) : Screen()
    class BottleEventEditor(val eventId: String? = null, val backToTimelineWhenFinished: Boolean = false) : Screen()
    class PumpEventEditor(val eventId: String? = null, val backToTimelineWhenFinished: Boolean = false) : Screen()
    class SolidFoodEventEditor(val eventId: String? = null, val backToTimelineWhenFinished: Boolean = false) : Screen()
    class HeightEventEditor(val eventId: String? = null, val backToTimelineWhenFinished: Boolean = false) : Screen()
    class HeadEventEditor(val eventId: String? = null, val backToTimelineWhenFinished: Boolean = false) : Screen()
    class DiapersEventEditor(val eventId: String? = null, val backToTimelineWhenFinished: Boolean = false) : Screen()
    class WeightEventEditor(val eventId: String? = null, val backToTimelineWhenFinished: Boolean = false) : Screen()
    class AppointmentEventEditor(val eventId: String? = null, val backToTimelineWhenFinished: Boolean = false) : Screen()
    class BreastEventEditor(val eventId: String? = null, val backToTimelineWhenFinished: Boolean = false) : Screen()
    class CryEventEditor(val eventId: String? = null, val backToTimelineWhenFinished: Boolean = false) : Screen()
    class SleepEventEditor(val eventId: String? = null, val backToTimelineWhenFinished: Boolean = false) : Screen()
    class NoteEventEditor(val eventId: String? = null, val backToTimelineWhenFinished: Boolean = false) : Screen()
    class PhotoEventEditor(val eventId: String? = null, val backToTimelineWhenFinished: Boolean = false) : Screen()

    /**
     * The stats screens take no input, so each is one shared object, and its key and instance are
     * the same everywhere.
     */
    object Stats : Screen()
    object StatsFilter : Screen()
    object StatsCry : Screen()
    object StatsSleep : Screen()
    object StatsBreast : Screen()
    object StatsBottle : Screen()
    object StatsPump : Screen()
    object StatsSolid : Screen()
    object StatsDiapers : Screen()
    object StatsHead : Screen()
    object StatsHeight : Screen()
    object StatsTemp : Screen()
    object StatsWeight : Screen()

    /**
     * The device and setup screens are also argument-free singletons.
     */
    object Devices : Screen()
    object ThermometerSetup : Screen()
    object ThermometerTransfer : Screen()
    object ThermometerValuesAssignment : Screen()
    object ScaleSetup : Screen()
    object ScaleValuesAssignment : Screen()

    object Profile : Screen()
    object AccountDetails : Screen()
    object AccountEditor : Screen()
    object ReminderDetails : Screen()
    /**
     * Unlike the event editors, ReminderEditor requires a non-null id with no default.
     */
    class ReminderEditor(val id: String) : Screen()
    object Imprint : Screen()
    object Units : Screen()
    /**
     * usedForSettings defaults to false. Being a class, each navigation builds a new instance, but
     * all instances share one key.
     */
    class DataProtection(val usedForSettings: Boolean = false) : Screen()
    object Contact : Screen()
}
