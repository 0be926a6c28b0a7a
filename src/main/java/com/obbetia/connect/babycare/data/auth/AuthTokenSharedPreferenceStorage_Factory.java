/*
 * Supplies AuthTokenSharedPreferenceStorage instances built from a Context taken from the stored
 * provider.
 */
package com.obbetia.connect.babycare.data.auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthTokenSharedPreferenceStorage_Factory implements Factory<AuthTokenSharedPreferenceStorage> {
  private final Provider<Context> contextProvider;

  public AuthTokenSharedPreferenceStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthTokenSharedPreferenceStorage get() {
    // A fresh storage object is constructed on each call, reading the Context provider each time.
    // newAuthTokenSharedPreferenceStorage does the same with a Context the caller already holds.
    return new AuthTokenSharedPreferenceStorage(contextProvider.get());
  }

  public static AuthTokenSharedPreferenceStorage_Factory create(Provider<Context> contextProvider) {
    return new AuthTokenSharedPreferenceStorage_Factory(contextProvider);
  }

  public static AuthTokenSharedPreferenceStorage newAuthTokenSharedPreferenceStorage(
      Context context) {
    return new AuthTokenSharedPreferenceStorage(context);
  }
}
