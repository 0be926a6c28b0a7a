/*
 * Supplies a Gson by calling BabyCareAppModule.provideGson$app_release with no arguments. It is
 * the same type that the remote API factories in this package request through their Gson
 * providers.
 */
package com.obbetia.connect.babycare.app.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BabyCareAppModule_ProvideGson$app_releaseFactory implements Factory<Gson> {
  /**
   * create returns this one shared, stateless factory on every call.
   */
  private static final BabyCareAppModule_ProvideGson$app_releaseFactory INSTANCE = new BabyCareAppModule_ProvideGson$app_releaseFactory();

  @Override
  public Gson get() {
    return proxyProvideGson$app_release();
  }

  public static BabyCareAppModule_ProvideGson$app_releaseFactory create() {
    return INSTANCE;
  }

  public static Gson proxyProvideGson$app_release() {
    // A null Gson from the module fails with a NullPointerException.
    return Preconditions.checkNotNull(BabyCareAppModule.provideGson$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
