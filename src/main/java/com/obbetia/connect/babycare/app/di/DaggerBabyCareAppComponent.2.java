package com.obbetia.connect.babycare.app.di;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import com.obbetia.connect.babycare.app.services.reminders.RemindersBroadcastReceiver;
import com.obbetia.connect.babycare.ui.screens.MainActivity;
import com.obbetia.connect.babycare.ui.screens.auth.gdpr.GdprFragment;
import com.obbetia.connect.babycare.ui.screens.auth.login.LoginFragment;
import com.obbetia.connect.babycare.ui.screens.auth.privacy.PrivacyPolicyFragment;
import com.obbetia.connect.babycare.ui.screens.auth.register.RegisterFragment;
import com.obbetia.connect.babycare.ui.screens.auth.reset.ResetFragment;
import com.obbetia.connect.babycare.ui.screens.auth.restore.RestoreFragment;
import com.obbetia.connect.babycare.ui.screens.baby.details.BabyDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.baby.editor.BabyEditorFragment;
import com.obbetia.connect.babycare.ui.screens.devices.DevicesFragment;
import com.obbetia.connect.babycare.ui.screens.devices.assign.scale.ScaleValuesAssignmentFragment;
import com.obbetia.connect.babycare.ui.screens.devices.assign.thermometer.ThermometerValuesAssignmentFragment;
import com.obbetia.connect.babycare.ui.screens.devices.setup.scale.ScaleSetupFragment;
import com.obbetia.connect.babycare.ui.screens.devices.setup.thermometer.ThermometerSetupFragment;
import com.obbetia.connect.babycare.ui.screens.profile.ProfileFragment;
import com.obbetia.connect.babycare.ui.screens.profile.account.details.AccountDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.profile.account.editor.AccountEditorFragment;
import com.obbetia.connect.babycare.ui.screens.profile.contact.ContactFragment;
import com.obbetia.connect.babycare.ui.screens.profile.dataprotect.DataProtectionFragment;
import com.obbetia.connect.babycare.ui.screens.profile.impressum.ImpressumFragment;
import com.obbetia.connect.babycare.ui.screens.profile.reminder.details.ReminderDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.profile.reminder.editor.ReminderEditorFragment;
import com.obbetia.connect.babycare.ui.screens.profile.units.UnitsFragment;
import com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.cry.StatsCryFragment;
import com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.sleep.StatsSleepFragment;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.bottle.StatsBottleFragment;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.breast.StatsBreastFragment;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.pump.StatsPumpFragment;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.solid.StatsSolidFragment;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.diapers.StatsDiapersFragment;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.head.StatsHeadFragment;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.height.StatsHeightFragment;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.temperature.StatsTempFragment;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.weight.StatsWeightFragment;
import com.obbetia.connect.babycare.ui.screens.stats.overview.StatsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.TimelineFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.add.AddNewEventFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.details.CryEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.editor.CryEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.sleep.details.SleepEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.sleep.editor.SleepEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.details.BottleEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.editor.BottleEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.details.BreastEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.editor.BreastEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.pump.details.PumpEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.pump.editor.PumpEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.solid.details.SolidFoodEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.solid.editor.SolidFoodEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.diapers.details.DiapersEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.diapers.editor.DiapersEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.head.details.HeadCircumferenceEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.head.editor.HeadCircumferenceEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.height.details.HeightEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.height.editor.HeightEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.details.TemperatureEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.editor.TemperatureEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.weight.details.WeightEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.weight.editor.WeightEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.appointment.details.AppointmentEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.appointment.editor.AppointmentEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.details.NoteEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.editor.NoteEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.photo.details.PhotoEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.photo.editor.PhotoEventEditorFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component of the app. It keeps one provider per injectable activity, fragment and receiver,
 * and turns them into the class-keyed dispatching injectors that dagger.android uses to hand each
 * instance to its own subcomponent.
 */
public final class DaggerBabyCareAppComponent implements BabyCareAppComponent {
  /**
   * Each field holds a provider of a subcomponent builder, not a built subcomponent. A builder is
   * only requested from the provider when an instance of the matching class is injected, so this
   * class keeps no per-screen subcomponent alive.
   */
  private Provider<ComponentsBinder_BindMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindGdpr.GdprFragmentSubcomponent.Builder>
      gdprFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindSignInFragment.LoginFragmentSubcomponent.Builder>
      loginFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindsBabyDetailsFragment.BabyDetailsFragmentSubcomponent.Builder>
      babyDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindsBabyEditorFragment.BabyEditorFragmentSubcomponent.Builder>
      babyEditorFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindAddNewEventFragment.AddNewEventFragmentSubcomponent.Builder>
      addNewEventFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindCryEventDetailsFragment.CryEventDetailsFragmentSubcomponent.Builder>
      cryEventDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindCryEventEditorFragment.CryEventEditorFragmentSubcomponent.Builder>
      cryEventEditorFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindBottleEventDetailsFragment.BottleEventDetailsFragmentSubcomponent.Builder>
      bottleEventDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindBottleEventEditorFragment.BottleEventEditorFragmentSubcomponent.Builder>
      bottleEventEditorFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindBreastEventDetailsFragment.BreastEventDetailsFragmentSubcomponent.Builder>
      breastEventDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindBreastEventEditorFragment.BreastEventEditorFragmentSubcomponent.Builder>
      breastEventEditorFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindDiapersEventDetailsFragment.DiapersEventDetailsFragmentSubcomponent.Builder>
      diapersEventDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindDiapersEventEditorFragment.DiapersEventEditorFragmentSubcomponent.Builder>
      diapersEventEditorFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindHeadCircumferenceEventDetailsFragment.HeadCircumferenceEventDetailsFragmentSubcomponent.Builder>
      headCircumferenceEventDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindHeadCircumferenceEventEditorFragment.HeadCircumferenceEventEditorFragmentSubcomponent.Builder>
      headCircumferenceEventEditorFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindHeightEventDetailsFragment.HeightEventDetailsFragmentSubcomponent.Builder>
      heightEventDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindHeightEventEditorFragment.HeightEventEditorFragmentSubcomponent.Builder>
      heightEventEditorFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindAppointmentEventDetailsFragment.AppointmentEventDetailsFragmentSubcomponent.Builder>
      appointmentEventDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindAppointmentEventEditorFragment.AppointmentEventEditorFragmentSubcomponent.Builder>
      appointmentEventEditorFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindDeviceFragment.DevicesFragmentSubcomponent.Builder>
      devicesFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_Ad.AccountDetailsFragmentSubcomponent.Builder>
      accountDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_Ae.AccountEditorFragmentSubcomponent.Builder>
      accountEditorFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_Cf.ContactFragmentSubcomponent.Builder>
      contactFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_Ip.ImpressumFragmentSubcomponent.Builder>
      impressumFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_DataProtection.DataProtectionFragmentSubcomponent.Builder>
      dataProtectionFragmentSubcomponentBuilderProvider;

  /**
   * Builds the class-to-factory table that every dispatching injector below uses. A new map is
   * assembled on each call, so the injectors never share one map instance. Adding a screen takes
   * both a provider field and a put here; a class without an entry cannot be injected.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The argument sizes the backing map up front; it does not cap or check the number of entries
    // that follow. The raw (Provider) casts are needed because Java generics are invariant, so a
    // Provider of a specific subcomponent Builder is not a Provider<AndroidInjector.Factory<?>>.
    // Each cast turns that compile-time check off, so a builder that is not an
    // AndroidInjector.Factory would only fail with a ClassCastException when its entry is looked
    // up. Keys are exact classes: the injector looks up the runtime class of the instance, so a
    // subclass of a listed screen finds no entry.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(66)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(TimelineFragment.class, (Provider) timelineFragmentSubcomponentBuilderProvider)
        .put(GdprFragment.class, (Provider) gdprFragmentSubcomponentBuilderProvider)
        .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
        .put(RegisterFragment.class, (Provider) registerFragmentSubcomponentBuilderProvider)
        .put(RestoreFragment.class, (Provider) restoreFragmentSubcomponentBuilderProvider)
        .put(ResetFragment.class, (Provider) resetFragmentSubcomponentBuilderProvider)
        .put(
            PrivacyPolicyFragment.class,
            (Provider) privacyPolicyFragmentSubcomponentBuilderProvider)
        .put(BabyDetailsFragment.class, (Provider) babyDetailsFragmentSubcomponentBuilderProvider)
        .put(BabyEditorFragment.class, (Provider) babyEditorFragmentSubcomponentBuilderProvider)
        .put(AddNewEventFragment.class, (Provider) addNewEventFragmentSubcomponentBuilderProvider)
        .put(
            CryEventDetailsFragment.class,
            (Provider) cryEventDetailsFragmentSubcomponentBuilderProvider)
        .put(
            CryEventEditorFragment.class,
            (Provider) cryEventEditorFragmentSubcomponentBuilderProvider)
        .put(
            SleepEventDetailsFragment.class,
            (Provider) sleepEventDetailsFragmentSubcomponentBuilderProvider)
        .put(
            SleepEventEditorFragment.class,
            (Provider) sleepEventEditorFragmentSubcomponentBuilderProvider)
        .put(
            BottleEventDetailsFragment.class,
            (Provider) bottleEventDetailsFragmentSubcomponentBuilderProvider)
        .put(
            BottleEventEditorFragment.class,
            (Provider) bottleEventEditorFragmentSubcomponentBuilderProvider)
        .put(
            BreastEventDetailsFragment.class,
            (Provider) breastEventDetailsFragmentSubcomponentBuilderProvider)
        .put(
            BreastEventEditorFragment.class,
            (Provider) breastEventEditorFragmentSubcomponentBuilderProvider)
        .put(
            PumpEventDetailsFragment.class,
            (Provider) pumpEventDetailsFragmentSubcomponentBuilderProvider)
        .put(
            PumpEventEditorFragment.class,
            (Provider) pumpEventEditorFragmentSubcomponentBuilderProvider)
        .put(
            SolidFoodEventDetailsFragment.class,
            (Provider) solidFoodEventDetailsFragmentSubcomponentBuilderProvider)
        .put(
            SolidFoodEventEditorFragment.class,
            (Provider) solidFoodEventEditorFragmentSubcomponentBuilderProvider)
        .put(
            DiapersEventDetailsFragment.class,
            (Provider) diapersEventDetailsFragmentSubcomponentBuilderProvider)
        .put(
            DiapersEventEditorFragment.class,
            (Provider) diapersEventEditorFragmentSubcomponentBuilderProvider)
        .put(
            HeadCircumferenceEventDetailsFragment.class,
            (Provider) headCircumferenceEventDetailsFragmentSubcomponentBuilderProvider)
        .put(
            HeadCircumferenceEventEditorFragment.class,
            (Provider) headCircumferenceEventEditorFragmentSubcomponentBuilderProvider)
        .put(
            HeightEventDetailsFragment.class,
            (Provider) heightEventDetailsFragmentSubcomponentBuilderProvider)
        .put(
            HeightEventEditorFragment.class,
            (Provider) heightEventEditorFragmentSubcomponentBuilderProvider)
        .put(
            TemperatureEventDetailsFragment.class,
            (Provider) temperatureEventDetailsFragmentSubcomponentBuilderProvider)
        .put(
            TemperatureEventEditorFragment.class,
            (Provider) temperatureEventEditorFragmentSubcomponentBuilderProvider)
        .put(
            WeightEventDetailsFragment.class,
            (Provider) weightEventDetailsFragmentSubcomponentBuilderProvider)
        .put(
            WeightEventEditorFragment.class,
            (Provider) weightEventEditorFragmentSubcomponentBuilderProvider)
        .put(
            AppointmentEventDetailsFragment.class,
            (Provider) appointmentEventDetailsFragmentSubcomponentBuilderProvider)
        .put(
            AppointmentEventEditorFragment.class,
            (Provider) appointmentEventEditorFragmentSubcomponentBuilderProvider)
        .put(
            NoteEventDetailsFragment.class,
            (Provider) noteEventDetailsFragmentSubcomponentBuilderProvider)
        .put(
            NoteEventEditorFragment.class,
            (Provider) noteEventEditorFragmentSubcomponentBuilderProvider)
        .put(
            PhotoEventDetailsFragment.class,
            (Provider) photoEventDetailsFragmentSubcomponentBuilderProvider)
        .put(
            PhotoEventEditorFragment.class,
            (Provider) photoEventEditorFragmentSubcomponentBuilderProvider)
        .put(StatsFragment.class, (Provider) statsFragmentSubcomponentBuilderProvider)
        .put(StatsCryFragment.class, (Provider) statsCryFragmentSubcomponentBuilderProvider)
        .put(StatsSleepFragment.class, (Provider) statsSleepFragmentSubcomponentBuilderProvider)
        .put(StatsBottleFragment.class, (Provider) statsBottleFragmentSubcomponentBuilderProvider)
        .put(StatsPumpFragment.class, (Provider) statsPumpFragmentSubcomponentBuilderProvider)
        .put(StatsSolidFragment.class, (Provider) statsSolidFragmentSubcomponentBuilderProvider)
        .put(StatsBreastFragment.class, (Provider) statsBreastFragmentSubcomponentBuilderProvider)
        .put(StatsTempFragment.class, (Provider) statsTempFragmentSubcomponentBuilderProvider)
        .put(StatsHeadFragment.class, (Provider) statsHeadFragmentSubcomponentBuilderProvider)
        .put(StatsHeightFragment.class, (Provider) statsHeightFragmentSubcomponentBuilderProvider)
        .put(StatsDiapersFragment.class, (Provider) statsDiapersFragmentSubcomponentBuilderProvider)
        .put(StatsWeightFragment.class, (Provider) statsWeightFragmentSubcomponentBuilderProvider)
        .put(DevicesFragment.class, (Provider) devicesFragmentSubcomponentBuilderProvider)
        .put(
            ThermometerSetupFragment.class,
            (Provider) thermometerSetupFragmentSubcomponentBuilderProvider)
        .put(
            ThermometerValuesAssignmentFragment.class,
            (Provider) thermometerValuesAssignmentFragmentSubcomponentBuilderProvider)
        .put(
            ScaleSetupFragment.class,
            (Provider) scaleSetupFragmentSubcomponentBuilderProvider)
        .put(
            ScaleValuesAssignmentFragment.class,
            (Provider) scaleValuesAssignmentFragmentSubcomponentBuilderProvider)
        .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider)
        .put(AccountDetailsFragment.class, (Provider) accountDetailsFragmentSubcomponentBuilderProvider)
        .put(AccountEditorFragment.class, (Provider) accountEditorFragmentSubcomponentBuilderProvider)
        .put(
            ReminderDetailsFragment.class,
            (Provider) reminderDetailsFragmentSubcomponentBuilderProvider)
        .put(
            ReminderEditorFragment.class,
            (Provider) reminderEditorFragmentSubcomponentBuilderProvider)
        .put(
            ContactFragment.class,
            (Provider) contactFragmentSubcomponentBuilderProvider)
        .put(
            ImpressumFragment.class,
            (Provider) impressumFragmentSubcomponentBuilderProvider)
        .put(
            UnitsFragment.class,
            (Provider) unitsFragmentSubcomponentBuilderProvider)
        .put(
            DataProtectionFragment.class,
            (Provider) dataProtectionFragmentSubcomponentBuilderProvider)
        .put(
            RemindersBroadcastReceiver.class,
            (Provider) remindersBroadcastReceiverSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Injector used for Activity instances, built over the full table. The second map is empty, so
   * no entry is found by class name and only the class keys above count. Passing an activity whose
   * class has no key makes inject throw IllegalArgumentException.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Same table typed for BroadcastReceiver. RemindersBroadcastReceiver is resolved through this
   * injector. Because the map is rebuilt on each call, the returned injector is not cached and
   * calling this again yields a separate instance.
   */
  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Typed on the framework android.app.Fragment class, and backed by the same table as the
   * activity injector. A fragment is only injected through here when its exact class is one of the
   * keys above.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Service injector over the same table. A service is only injected when its exact runtime class
   * is one of the keys; otherwise inject throws IllegalArgumentException.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * ContentProvider injector over the same table. The same exact-class lookup and the same empty
   * name-keyed map apply here as for the other four injectors.
   */
  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }
}
