/*
 * Registers the main activity, the listed fragments and the reminders receiver with Dagger's
 * Android injection, so that each gets its own generated subcomponent. At build time Dagger turns
 * every abstract method here into a subcomponent, plus a factory keyed by the method's return
 * class. At run time an instance is injected only when it asks the library for injection. The
 * library then looks up the instance's class among those factories and builds a fresh subcomponent
 * for that one call. Modules named in an annotation's modules array are installed only in that
 * class's subcomponent, on top of whatever the enclosing component already provides.
 */
package com.obbetia.connect.babycare.app.di

import com.obbetia.connect.babycare.app.services.reminders.RemindersBroadcastReceiver
import com.obbetia.connect.babycare.ui.screens.MainActivity
import com.obbetia.connect.babycare.ui.screens.auth.gdpr.GdprFragment
import com.obbetia.connect.babycare.ui.screens.auth.login.LoginFragment
import com.obbetia.connect.babycare.ui.screens.auth.privacy.PrivacyPolicyFragment
import com.obbetia.connect.babycare.ui.screens.auth.register.RegisterFragment
import com.obbetia.connect.babycare.ui.screens.auth.reset.ResetFragment
import com.obbetia.connect.babycare.ui.screens.auth.restore.RestoreFragment
import com.obbetia.connect.babycare.ui.screens.baby.details.BabyDetailsFragment
import com.obbetia.connect.babycare.ui.screens.baby.editor.BabyEditorFragment
import com.obbetia.connect.babycare.ui.screens.devices.DevicesFragment
import com.obbetia.connect.babycare.ui.screens.devices.assign.scale.ScaleValuesAssignmentFragment
import com.obbetia.connect.babycare.ui.screens.devices.assign.thermometer.ThermometerValuesAssignmentFragment
import com.obbetia.connect.babycare.ui.screens.devices.setup.scale.ScaleSetupFragment
import com.obbetia.connect.babycare.ui.screens.devices.setup.thermometer.ThermometerSetupFragment
import com.obbetia.connect.babycare.ui.screens.profile.ProfileFragment
import com.obbetia.connect.babycare.ui.screens.profile.account.details.AccountDetailsFragment
import com.obbetia.connect.babycare.ui.screens.profile.account.editor.AccountEditorFragment
import com.obbetia.connect.babycare.ui.screens.profile.contact.ContactFragment
import com.obbetia.connect.babycare.ui.screens.profile.dataprotect.DataProtectionFragment
import com.obbetia.connect.babycare.ui.screens.profile.impressum.ImpressumFragment
import com.obbetia.connect.babycare.ui.screens.profile.reminder.details.ReminderDetailsFragment
import com.obbetia.connect.babycare.ui.screens.profile.reminder.editor.ReminderEditorFragment
import com.obbetia.connect.babycare.ui.screens.profile.units.UnitsFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.cry.StatsCryFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.sleep.StatsSleepFragment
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
import com.obbetia.connect.babycare.ui.screens.timeline.TimelineFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.add.AddNewEventFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.details.CryEventDetailsFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.editor.CryEventEditorFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.sleep.details.SleepEventDetailsFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.sleep.editor.SleepEventEditorFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.details.BottleEventDetailsFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.editor.BottleEventEditorFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.details.BreastEventDetailsFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.editor.BreastEventEditorFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.pump.details.PumpEventDetailsFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.pump.editor.PumpEventEditorFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.solid.details.SolidFoodEventDetailsFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.solid.editor.SolidFoodEventEditorFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.diapers.details.DiapersEventDetailsFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.diapers.editor.DiapersEventEditorFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.head.details.HeadCircumferenceEventDetailsFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.head.editor.HeadCircumferenceEventEditorFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.height.details.HeightEventDetailsFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.height.editor.HeightEventEditorFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.details.TemperatureEventDetailsFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.editor.TemperatureEventEditorFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.weight.details.WeightEventDetailsFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.weight.editor.WeightEventEditorFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.appointment.details.AppointmentEventDetailsFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.appointment.editor.AppointmentEventEditorFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.details.NoteEventDetailsFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.editor.NoteEventEditorFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.photo.details.PhotoEventDetailsFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.photo.editor.PhotoEventEditorFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract and never instantiated: Dagger reads only the annotations and return types. It has
 * effect only once a component lists it among its modules; until then none of the bindings below
 * exist, and injecting any of these classes fails at run time for lack of a factory.
 */
@Module
abstract class ComponentsBinder {

    /**
     * With no modules listed, the generated subcomponent adds no bindings of its own. Every
     * injected member of MainActivity must therefore be satisfiable from the parent component; if
     * one is not, the build fails, not the app at run time.
     */
    @ContributesAndroidInjector
    abstract fun bindMainActivity(): MainActivity

    /**
     * Dagger keys this binding on LoginFragment alone, so renaming the method only renames the
     * generated classes. The bindings in LoginFragment.Module are visible only inside the login
     * subcomponent, which is created anew on each injection of a LoginFragment.
     */
    @ContributesAndroidInjector(modules = [LoginFragment.Module::class])
    abstract fun bindSignInFragment(): LoginFragment

    /**
     * No module is installed here, so anything RegisterFragment injects must come from the parent
     * component. Giving it a dependency that only a fragment-level module provides means adding
     * that module to this annotation as well.
     */
    @ContributesAndroidInjector
    abstract fun bindRegisterFragment(): RegisterFragment

    /**
     * The method name and the returned RestoreFragment differ; as in every method of this class,
     * only the return type matters to Dagger.
     */
    @ContributesAndroidInjector
    abstract fun bindForgotFragment(): RestoreFragment

    @ContributesAndroidInjector
    abstract fun bindTimelineFragment(): TimelineFragment

    /**
     * A class may be returned by only one such method across all modules installed into the same
     * component. A second binding for the same class adds a duplicate key to the injector map, and
     * the build fails.
     */
    @ContributesAndroidInjector
    abstract fun bindDeviceFragment(): DevicesFragment

    // ----------------- Stats -----------------
    @ContributesAndroidInjector
    abstract fun bindStatsFragment(): StatsFragment

    /**
     * b1 and the other short names below mean no more to Dagger than the long names do. Each
     * method still yields its own subcomponent keyed by the returned stats fragment. The names
     * need only be distinct within this class.
     */
    @ContributesAndroidInjector
    abstract fun b1(): StatsCryFragment

    @ContributesAndroidInjector
    abstract fun b2(): StatsSleepFragment

    /**
     * Lookup is by the exact runtime class of the instance being injected. A subclass of
     * StatsBottleFragment would therefore find no factory unless it is returned by a method of its
     * own.
     */
    @ContributesAndroidInjector
    abstract fun f1(): StatsBottleFragment

    @ContributesAndroidInjector
    abstract fun f2(): StatsPumpFragment

    @ContributesAndroidInjector
    abstract fun f3(): StatsSolidFragment

    @ContributesAndroidInjector
    abstract fun f4(): StatsBreastFragment

    /**
     * No stats fragment in this block lists a module, so every value these fragments inject is
     * drawn from the parent component.
     */
    @ContributesAndroidInjector
    abstract fun h1(): StatsTempFragment

    @ContributesAndroidInjector
    abstract fun h2(): StatsHeadFragment

    @ContributesAndroidInjector
    abstract fun h3(): StatsHeightFragment

    @ContributesAndroidInjector
    abstract fun h4(): StatsDiapersFragment

    @ContributesAndroidInjector
    abstract fun h5(): StatsWeightFragment

    /**
     * StatsFilterFragment gets a subcomponent separate from the one for StatsFragment. An object
     * that both must see as the same instance has to be bound, and scoped, in the parent
     * component, because nothing here links the two.
     */
    @ContributesAndroidInjector
    abstract fun bindStatsFilterFragment(): StatsFilterFragment

    // ----------------------------------------

    @ContributesAndroidInjector(modules = [GdprFragment.Module::class])
    abstract fun bindGdpr(): GdprFragment

    /**
     * Unlike GdprFragment just above, PrivacyPolicyFragment installs no module, so it cannot
     * inject anything bound only in GdprFragment.Module.
     */
    @ContributesAndroidInjector
    abstract fun bindPrivacyFragment(): PrivacyPolicyFragment

    @ContributesAndroidInjector
    abstract fun ip(): ImpressumFragment

    @ContributesAndroidInjector
    abstract fun pd(): ProfileFragment

    /**
     * ReminderDetailsFragment has no module. It therefore cannot inject what
     * ReminderEditorFragment.Module provides, since that module is installed only in the editor's
     * subcomponent bound next.
     */
    @ContributesAndroidInjector
    abstract fun rd(): ReminderDetailsFragment

    @ContributesAndroidInjector(modules = [ReminderEditorFragment.Module::class])
    abstract fun re(): ReminderEditorFragment

    /**
     * The reminders receiver is bound the same way as the fragments, keyed by its class. It is
     * injected only when its own code requests injection, and each such request builds a new
     * subcomponent, so unscoped dependencies are not kept between broadcasts.
     */
    @ContributesAndroidInjector
    abstract fun receiver(): RemindersBroadcastReceiver

    @ContributesAndroidInjector
    abstract fun uf(): UnitsFragment

    @ContributesAndroidInjector
    abstract fun cf(): ContactFragment

    /**
     * DataProtectionFragment.Module takes part only in this subcomponent. Changing its bindings
     * affects no other class listed here, unless the same module is also named elsewhere.
     */
    @ContributesAndroidInjector(modules = [DataProtectionFragment.Module::class])
    abstract fun dataProtection(): DataProtectionFragment

    @ContributesAndroidInjector(modules = [ResetFragment.Module::class])
    abstract fun bindResetFragment(): ResetFragment

    /**
     * The baby details and editor fragments each install their own nested module. Even if those
     * modules bind the same type, each subcomponent resolves it separately, so the two fragments
     * receive separate instances unless the parent scopes the object.
     */
    @ContributesAndroidInjector(modules = [BabyDetailsFragment.Module::class])
    abstract fun bindsBabyDetailsFragment(): BabyDetailsFragment

    @ContributesAndroidInjector(modules = [BabyEditorFragment.Module::class])
    abstract fun bindsBabyEditorFragment(): BabyEditorFragment

    /**
     * Of the four device setup and assignment fragments, only ThermometerSetupFragment installs a
     * module. The thermometer assignment fragment and both scale fragments below see none of its
     * bindings.
     */
    @ContributesAndroidInjector(modules = [ThermometerSetupFragment.Module::class])
    abstract fun bindThermometerSetupFragment(): ThermometerSetupFragment

    @ContributesAndroidInjector
    abstract fun bindThermometerValuesAssignmentFragment(): ThermometerValuesAssignmentFragment

    @ContributesAndroidInjector
    abstract fun bindScaleSetupFragment(): ScaleSetupFragment

    /**
     * ScaleValuesAssignmentFragment, like ScaleSetupFragment, lists no module, so any dependency
     * either needs must already be available in the parent component.
     */
    @ContributesAndroidInjector
    abstract fun bindScaleValuesAssignmentFragment(): ScaleValuesAssignmentFragment

    // ----------------- Profile -----------------

    @ContributesAndroidInjector
    abstract fun ad(): AccountDetailsFragment

    /**
     * AccountEditorFragment and AccountDetailsFragment both lack modules. Any state the pair
     * shares through injection therefore has to come from a binding scoped in the parent
     * component.
     */
    @ContributesAndroidInjector
    abstract fun ae(): AccountEditorFragment

    // ----------------------------------------------

    // ----------------- Events -----------------
    @ContributesAndroidInjector(modules = [DiapersEventDetailsFragment.Module::class])
    abstract fun bindDiapersEventDetailsFragment(): DiapersEventDetailsFragment

    /**
     * Each event kind below comes as a details and an editor fragment, and every one of them names
     * its own nested Module. Each fragment's bindings stay inside its own subcomponent; the two
     * halves of a pair share only what the parent component supplies.
     */
    @ContributesAndroidInjector(modules = [DiapersEventEditorFragment.Module::class])
    abstract fun bindDiapersEventEditorFragment(): DiapersEventEditorFragment

    @ContributesAndroidInjector(modules = [HeadCircumferenceEventDetailsFragment.Module::class])
    abstract fun bindHeadCircumferenceEventDetailsFragment(): HeadCircumferenceEventDetailsFragment

    @ContributesAndroidInjector(modules = [HeadCircumferenceEventEditorFragment.Module::class])
    abstract fun bindHeadCircumferenceEventEditorFragment(): HeadCircumferenceEventEditorFragment

    @ContributesAndroidInjector(modules = [HeightEventDetailsFragment.Module::class])
    abstract fun bindHeightEventDetailsFragment(): HeightEventDetailsFragment

    @ContributesAndroidInjector(modules = [HeightEventEditorFragment.Module::class])
    abstract fun bindHeightEventEditorFragment(): HeightEventEditorFragment

    /**
     * Lookup is per concrete class. TemperatureEventDetailsFragment and
     * TemperatureEventEditorFragment are therefore injected independently, even if one extends the
     * other or they share a base class.
     */
    @ContributesAndroidInjector(modules = [TemperatureEventDetailsFragment.Module::class])
    abstract fun bindTemperatureEventDetailsFragment(): TemperatureEventDetailsFragment

    @ContributesAndroidInjector(modules = [TemperatureEventEditorFragment.Module::class])
    abstract fun bindTemperatureEventEditorFragment(): TemperatureEventEditorFragment

    @ContributesAndroidInjector(modules = [WeightEventDetailsFragment.Module::class])
    abstract fun bindWeightEventDetailsFragment(): WeightEventDetailsFragment

    @ContributesAndroidInjector(modules = [WeightEventEditorFragment.Module::class])
    abstract fun bindWeightEventEditorFragment(): WeightEventEditorFragment

    /**
     * Omitting the modules entry for one of these event fragments would leave the bindings of its
     * nested Module out of its subcomponent. That breaks the build if the fragment injects
     * anything only that module provides.
     */
    @ContributesAndroidInjector(modules = [BottleEventDetailsFragment.Module::class])
    abstract fun bindBottleEventDetailsFragment(): BottleEventDetailsFragment

    @ContributesAndroidInjector(modules = [BottleEventEditorFragment.Module::class])
    abstract fun bindBottleEventEditorFragment(): BottleEventEditorFragment

    @ContributesAndroidInjector(modules = [SolidFoodEventDetailsFragment.Module::class])
    abstract fun bindSolidFoodEventDetailsFragment(): SolidFoodEventDetailsFragment

    @ContributesAndroidInjector(modules = [SolidFoodEventEditorFragment.Module::class])
    abstract fun bindSolidFoodEventEditorFragment(): SolidFoodEventEditorFragment

    @ContributesAndroidInjector(modules = [AppointmentEventDetailsFragment.Module::class])
    abstract fun bindAppointmentEventDetailsFragment(): AppointmentEventDetailsFragment

    @ContributesAndroidInjector(modules = [AppointmentEventEditorFragment.Module::class])
    abstract fun bindAppointmentEventEditorFragment(): AppointmentEventEditorFragment

    @ContributesAndroidInjector(modules = [CryEventDetailsFragment.Module::class])
    abstract fun bindCryEventDetailsFragment(): CryEventDetailsFragment

    @ContributesAndroidInjector(modules = [CryEventEditorFragment.Module::class])
    abstract fun bindCryEventEditorFragment(): CryEventEditorFragment

    @ContributesAndroidInjector(modules = [SleepEventDetailsFragment.Module::class])
    abstract fun bindSleepEventDetailsFragment(): SleepEventDetailsFragment

    @ContributesAndroidInjector(modules = [SleepEventEditorFragment.Module::class])
    abstract fun bindSleepEventEditorFragment(): SleepEventEditorFragment

    /**
     * PhotoEventDetailsFragment and PhotoEventEditorFragment follow the same
     * one-module-per-fragment rule as the other event pairs; nothing bound for the photo details
     * is reachable from the photo editor.
     */
    @ContributesAndroidInjector(modules = [PhotoEventDetailsFragment.Module::class])
    abstract fun bindPhotoEventDetailsFragment(): PhotoEventDetailsFragment

    @ContributesAndroidInjector(modules = [PhotoEventEditorFragment.Module::class])
    abstract fun bindPhotoEventEditorFragment(): PhotoEventEditorFragment

    @ContributesAndroidInjector(modules = [NoteEventDetailsFragment.Module::class])
    abstract fun bindNoteEventDetailsFragment(): NoteEventDetailsFragment

    @ContributesAndroidInjector(modules = [NoteEventEditorFragment.Module::class])
    abstract fun bindNoteEventEditorFragment(): NoteEventEditorFragment

    @ContributesAndroidInjector(modules = [PumpEventDetailsFragment.Module::class])
    abstract fun bindPumpEventDetailsFragment(): PumpEventDetailsFragment

    @ContributesAndroidInjector(modules = [PumpEventEditorFragment.Module::class])
    abstract fun bindPumpEventEditorFragment(): PumpEventEditorFragment

    @ContributesAndroidInjector(modules = [BreastEventDetailsFragment.Module::class])
    abstract fun bindBreastEventDetailsFragment(): BreastEventDetailsFragment

    @ContributesAndroidInjector(modules = [BreastEventEditorFragment.Module::class])
    abstract fun bindBreastEventEditorFragment(): BreastEventEditorFragment

    /**
     * AddNewEventFragment closes the list with no module, unlike every event details and editor
     * fragment above it. Everything it injects must therefore come from the parent component.
     */
    @ContributesAndroidInjector
    abstract fun bindAddNewEventFragment(): AddNewEventFragment

    // ---------------------------------------
}
