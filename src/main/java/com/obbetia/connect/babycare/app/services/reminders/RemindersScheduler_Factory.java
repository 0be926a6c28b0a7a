/*
 * Builds RemindersScheduler objects from four Providers: an auth token manager, a reminder
 * service, the system AlarmManager and an Android Context. The constructor or the static create
 * stores the providers once. Each get call asks all four for a value and passes them to the
 * RemindersScheduler constructor in that fixed order. newRemindersScheduler skips the providers
 * for callers that already hold the four values.
 */
package com.obbetia.connect.babycare.app.services.reminders;

import android.app.AlarmManager;
import android.content.Context;

import com.obbetia.connect.babycare.domain.auth.token.AuthTokenManager;
import com.obbetia.connect.babycare.domain.reminder.ReminderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemindersScheduler_Factory implements Factory<RemindersScheduler> {
  private final Provider<AuthTokenManager> tokenManagerProvider;

  private final Provider<ReminderService> reminderServiceProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  private final Provider<Context> contextProvider;

  public RemindersScheduler_Factory(
      Provider<AuthTokenManager> tokenManagerProvider,
      Provider<ReminderService> reminderServiceProvider,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<Context> contextProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.reminderServiceProvider = reminderServiceProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RemindersScheduler get() {
    // A new scheduler is built on every call, and Java evaluates the arguments left to right. The
    // token manager provider is therefore queried first and the context provider last.
    return new RemindersScheduler(
        tokenManagerProvider.get(), reminderServiceProvider.get(), alarmManagerProvider.get(), contextProvider.get());
  }

  public static RemindersScheduler_Factory create(
      Provider<AuthTokenManager> tokenManagerProvider,
      Provider<ReminderService> reminderServiceProvider,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<Context> contextProvider) {
    return new RemindersScheduler_Factory(
        tokenManagerProvider, reminderServiceProvider, alarmManagerProvider, contextProvider);
  }

  /**
   * This makes the same constructor call as get, with the arguments in the same order:
   * tokenManager, reminderService, alarmManager, context.
   */
  public static RemindersScheduler newRemindersScheduler(AuthTokenManager tokenManager,
      ReminderService reminderService, AlarmManager alarmManager, Context context) {
    return new RemindersScheduler(tokenManager, reminderService, alarmManager, context);
  }
}
