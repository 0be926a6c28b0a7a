/*
 * Creates ReminderService for Dagger from a single ReminderStorage provider, asking it for a
 * storage on each get(). newReminderService does the same from an instance the caller supplies.
 */
package com.obbetia.connect.babycare.domain.reminder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderService_Factory implements Factory<ReminderService> {
  private final Provider<ReminderStorage> remindersStorageProvider;

  public ReminderService_Factory(Provider<ReminderStorage> remindersStorageProvider) {
    this.remindersStorageProvider = remindersStorageProvider;
  }

  @Override
  public ReminderService get() {
    // There is one provider lookup per call, and nothing is cached in this factory.
    return new ReminderService(remindersStorageProvider.get());
  }

  public static ReminderService_Factory create(Provider<ReminderStorage> remindersStorageProvider) {
    return new ReminderService_Factory(remindersStorageProvider);
  }

  public static ReminderService newReminderService(ReminderStorage remindersStorage) {
    return new ReminderService(remindersStorage);
  }
}
