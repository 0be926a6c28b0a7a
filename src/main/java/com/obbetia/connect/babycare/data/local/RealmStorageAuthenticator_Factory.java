/*
 * Supplies RealmStorageAuthenticator objects, which need no dependencies, through a factory that
 * holds no state.
 */
package com.obbetia.connect.babycare.data.local;

import dagger.internal.Factory;

public final class RealmStorageAuthenticator_Factory implements Factory<RealmStorageAuthenticator> {
  /**
   * With no fields, one shared factory serves every create call, yet get still builds a new
   * authenticator each time.
   */
  private static final RealmStorageAuthenticator_Factory INSTANCE = new RealmStorageAuthenticator_Factory();

  @Override
  public RealmStorageAuthenticator get() {
    return new RealmStorageAuthenticator();
  }

  public static RealmStorageAuthenticator_Factory create() {
    return INSTANCE;
  }

  public static RealmStorageAuthenticator newRealmStorageAuthenticator() {
    return new RealmStorageAuthenticator();
  }
}
