/*
 * Supplies RealmReminderStorage objects to Dagger, each built with a Realm RealmConfiguration that
 * get() takes from the held provider when it runs.
 */
package com.obbetia.connect.babycare.data.local.reminder;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealmReminderStorage_Factory implements Factory<RealmReminderStorage> {
  private final Provider<RealmConfiguration> localRealmConfigProvider;

  public RealmReminderStorage_Factory(Provider<RealmConfiguration> localRealmConfigProvider) {
    this.localRealmConfigProvider = localRealmConfigProvider;
  }

  @Override
  public RealmReminderStorage get() {
    // Each call builds a new storage and asks the provider again, so whether storages share a
    // configuration depends on that provider's binding.
    return new RealmReminderStorage(localRealmConfigProvider.get());
  }

  public static RealmReminderStorage_Factory create(
      Provider<RealmConfiguration> localRealmConfigProvider) {
    return new RealmReminderStorage_Factory(localRealmConfigProvider);
  }

  /**
   * Builds a storage directly from a configuration the caller supplies.
   */
  public static RealmReminderStorage newRealmReminderStorage(RealmConfiguration localRealmConfig) {
    return new RealmReminderStorage(localRealmConfig);
  }
}
