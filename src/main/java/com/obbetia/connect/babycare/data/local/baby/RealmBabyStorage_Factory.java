/*
 * Builds RealmBabyStorage objects from a Context and a RealmStorageAuthenticator, each taken from
 * a Provider stored by the constructor or by create. get asks both providers for values on each
 * call and constructs a new storage, passing the context first. newRealmBabyStorage accepts the
 * two values directly.
 */
package com.obbetia.connect.babycare.data.local.baby;

import android.content.Context;

import com.obbetia.connect.babycare.data.local.RealmStorageAuthenticator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealmBabyStorage_Factory implements Factory<RealmBabyStorage> {
  private final Provider<Context> contextProvider;

  private final Provider<RealmStorageAuthenticator> realmStorageAuthenticatorProvider;

  public RealmBabyStorage_Factory(
      Provider<Context> contextProvider,
      Provider<RealmStorageAuthenticator> realmStorageAuthenticatorProvider) {
    this.contextProvider = contextProvider;
    this.realmStorageAuthenticatorProvider = realmStorageAuthenticatorProvider;
  }

  @Override
  public RealmBabyStorage get() {
    // Whether storages share one authenticator depends on what the authenticator provider returns.
    // RealmStorageAuthenticator_Factory.get returns a new one on every call.
    return new RealmBabyStorage(contextProvider.get(), realmStorageAuthenticatorProvider.get());
  }

  public static RealmBabyStorage_Factory create(Provider<Context> contextProvider,
      Provider<RealmStorageAuthenticator> realmStorageAuthenticatorProvider) {
    return new RealmBabyStorage_Factory(contextProvider, realmStorageAuthenticatorProvider);
  }

  public static RealmBabyStorage newRealmBabyStorage(Context context,
      RealmStorageAuthenticator realmStorageAuthenticator) {
    return new RealmBabyStorage(context, realmStorageAuthenticator);
  }
}
