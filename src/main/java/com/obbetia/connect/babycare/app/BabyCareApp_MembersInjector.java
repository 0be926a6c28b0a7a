/*
 * Fills the dependency fields of a BabyCareApp from nine providers. Building the injector, through
 * the constructor or create, only stores the providers; no dependency is resolved until
 * injectMembers runs, which calls get on each provider once per call. The five Android component
 * dispatching injectors go first, through DaggerApplication_MembersInjector's static setters. The
 * instance is then passed to injectSetInjected, and only after that are the four app-specific
 * fields written by this class's own static setters. Those setters are public and static, so they
 * can also be called alone to set a single field.
 */
package com.obbetia.connect.babycare.app;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.obbetia.connect.babycare.app.services.reminders.RemindersScheduler;
import com.obbetia.connect.babycare.app.utils.PersistentLoggingHandler;
import com.obbetia.connect.babycare.data.local.RealmStorageAuthenticator;
import com.obbetia.connect.babycare.domain.preferences.ApplicationPreferences;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BabyCareApp_MembersInjector implements MembersInjector<BabyCareApp> {
  /**
   * One provider per field to fill; none is called until injectMembers, so the injector can be
   * built before any dependency exists.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>>
      broadcastReceiverInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<ContentProvider>>
      contentProviderInjectorProvider;

  private final Provider<RealmStorageAuthenticator> realmStorageAuthenticatorProvider;

  private final Provider<RemindersScheduler> reminderSchedulerProvider;

  private final Provider<ApplicationPreferences> applicationPreferencesProvider;

  private final Provider<PersistentLoggingHandler> persistentLoggingHandlerProvider;

  /**
   * Stores the providers without checking them for null; a null provider only fails, with a
   * NullPointerException, when injectMembers calls get on it.
   */
  public BabyCareApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>>
          broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<RealmStorageAuthenticator> realmStorageAuthenticatorProvider,
      Provider<RemindersScheduler> reminderSchedulerProvider,
      Provider<ApplicationPreferences> applicationPreferencesProvider,
      Provider<PersistentLoggingHandler> persistentLoggingHandlerProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.contentProviderInjectorProvider = contentProviderInjectorProvider;
    this.realmStorageAuthenticatorProvider = realmStorageAuthenticatorProvider;
    this.reminderSchedulerProvider = reminderSchedulerProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.persistentLoggingHandlerProvider = persistentLoggingHandlerProvider;
  }

  /**
   * Static entry point equal to the constructor; the nine arguments are forwarded positionally in
   * this same order.
   */
  public static MembersInjector<BabyCareApp> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>>
          broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<RealmStorageAuthenticator> realmStorageAuthenticatorProvider,
      Provider<RemindersScheduler> reminderSchedulerProvider,
      Provider<ApplicationPreferences> applicationPreferencesProvider,
      Provider<PersistentLoggingHandler> persistentLoggingHandlerProvider) {
    return new BabyCareApp_MembersInjector(
        activityInjectorProvider,
        broadcastReceiverInjectorProvider,
        fragmentInjectorProvider,
        serviceInjectorProvider,
        contentProviderInjectorProvider,
        realmStorageAuthenticatorProvider,
        reminderSchedulerProvider,
        applicationPreferencesProvider,
        persistentLoggingHandlerProvider);
  }

  /**
   * Resolves and assigns every dependency in a fixed order; if any get throws, the fields after it
   * stay unset while those before it are already written. Calling it twice resolves each provider
   * again and overwrites the fields.
   */
  @Override
  public void injectMembers(BabyCareApp instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, activityInjectorProvider.get());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, broadcastReceiverInjectorProvider.get());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, fragmentInjectorProvider.get());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, serviceInjectorProvider.get());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, contentProviderInjectorProvider.get());
    // Runs after all five framework injectors are set and before the four app fields, and takes no
    // dependency of its own.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // Each app-specific dependency is fetched here with get, so whether it is a fresh or a shared
    // object depends on the provider, not on this class.
    injectRealmStorageAuthenticator(instance, realmStorageAuthenticatorProvider.get());
    injectReminderScheduler(instance, reminderSchedulerProvider.get());
    injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    injectPersistentLoggingHandler(instance, persistentLoggingHandlerProvider.get());
  }

  /**
   * Writes straight into the instance field with no null check, so a null argument is stored as it
   * is; the same holds for the three setters below.
   */
  public static void injectRealmStorageAuthenticator(
      BabyCareApp instance, RealmStorageAuthenticator realmStorageAuthenticator) {
    instance.realmStorageAuthenticator = realmStorageAuthenticator;
  }

  public static void injectReminderScheduler(
      BabyCareApp instance, RemindersScheduler reminderScheduler) {
    instance.reminderScheduler = reminderScheduler;
  }

  public static void injectApplicationPreferences(
      BabyCareApp instance, ApplicationPreferences applicationPreferences) {
    instance.applicationPreferences = applicationPreferences;
  }

  public static void injectPersistentLoggingHandler(
      BabyCareApp instance, PersistentLoggingHandler persistentLoggingHandler) {
    instance.persistentLoggingHandler = persistentLoggingHandler;
  }
}
