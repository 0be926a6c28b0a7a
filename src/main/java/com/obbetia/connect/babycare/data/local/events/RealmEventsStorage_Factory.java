/*
 * Supplies RealmEventsStorage objects to Dagger, each built around a RealmStorageAuthenticator
 * taken from the held provider at the moment get() runs.
 */
package com.obbetia.connect.babycare.data.local.events;

import com.obbetia.connect.babycare.data.local.RealmStorageAuthenticator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealmEventsStorage_Factory implements Factory<RealmEventsStorage> {
  private final Provider<RealmStorageAuthenticator> realmStorageAuthenticatorProvider;

  public RealmEventsStorage_Factory(Provider<RealmStorageAuthenticator> realmStorageAuthenticatorProvider) {
    this.realmStorageAuthenticatorProvider = realmStorageAuthenticatorProvider;
  }

  @Override
  public RealmEventsStorage get() {
    // Each call builds a new storage and asks the provider again, so whether two storages share
    // one authenticator depends on how that provider is bound.
    return new RealmEventsStorage(realmStorageAuthenticatorProvider.get());
  }

  public static RealmEventsStorage_Factory create(Provider<RealmStorageAuthenticator> realmStorageAuthenticatorProvider) {
    return new RealmEventsStorage_Factory(realmStorageAuthenticatorProvider);
  }

  /**
   * Builds a storage directly, for callers that already hold an authenticator and need no
   * provider.
   */
  public static RealmEventsStorage newRealmEventsStorage(RealmStorageAuthenticator realmStorageAuthenticator) {
    return new RealmEventsStorage(realmStorageAuthenticator);
  }
}
