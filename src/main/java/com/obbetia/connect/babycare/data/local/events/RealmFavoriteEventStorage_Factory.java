/*
 * Supplies RealmFavoriteEventStorage objects to Dagger; each is built around a
 * RealmStorageAuthenticator that get() pulls from the held provider when it runs.
 */
package com.obbetia.connect.babycare.data.local.events;

import com.obbetia.connect.babycare.data.local.RealmStorageAuthenticator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealmFavoriteEventStorage_Factory implements Factory<RealmFavoriteEventStorage> {
  private final Provider<RealmStorageAuthenticator> realmStorageAuthenticatorProvider;

  public RealmFavoriteEventStorage_Factory(Provider<RealmStorageAuthenticator> realmStorageAuthenticatorProvider) {
    this.realmStorageAuthenticatorProvider = realmStorageAuthenticatorProvider;
  }

  @Override
  public RealmFavoriteEventStorage get() {
    // Each call builds a new storage and asks the provider again, so whether successive storages
    // share one authenticator depends on how that provider is bound.
    return new RealmFavoriteEventStorage(realmStorageAuthenticatorProvider.get());
  }

  public static RealmFavoriteEventStorage_Factory create(Provider<RealmStorageAuthenticator> realmStorageAuthenticatorProvider) {
    return new RealmFavoriteEventStorage_Factory(realmStorageAuthenticatorProvider);
  }

  /**
   * Builds a storage directly from an authenticator the caller already holds, with no provider.
   */
  public static RealmFavoriteEventStorage newRealmFavoriteEventStorage(
      RealmStorageAuthenticator realmStorageAuthenticator) {
    return new RealmFavoriteEventStorage(realmStorageAuthenticator);
  }
}
