/*
 * Sets the remindersScheduler field on a RemindersBroadcastReceiver that has already been
 * constructed, taking the value from a Provider stored at construction. injectMembers fetches from
 * that provider, while the static injectRemindersScheduler assigns a scheduler the caller already
 * holds.
 */
package com.obbetia.connect.babycare.app.services.reminders;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemindersBroadcastReceiver_MembersInjector implements MembersInjector<RemindersBroadcastReceiver> {
  private final Provider<RemindersScheduler> remindersSchedulerProvider;

  public RemindersBroadcastReceiver_MembersInjector(
      Provider<RemindersScheduler> remindersSchedulerProvider) {
    this.remindersSchedulerProvider = remindersSchedulerProvider;
  }

  public static MembersInjector<RemindersBroadcastReceiver> create(
      Provider<RemindersScheduler> remindersSchedulerProvider) {
    return new RemindersBroadcastReceiver_MembersInjector(remindersSchedulerProvider);
  }

  @Override
  public void injectMembers(RemindersBroadcastReceiver instance) {
    // The provider is asked again on every call, so whether receivers share one scheduler depends
    // only on what that provider returns.
    injectRemindersScheduler(instance, remindersSchedulerProvider.get());
  }

  public static void injectRemindersScheduler(
      RemindersBroadcastReceiver instance, RemindersScheduler remindersScheduler) {
    // The field is written directly, which requires it to be non-private in
    // RemindersBroadcastReceiver.
    instance.remindersScheduler = remindersScheduler;
  }
}
