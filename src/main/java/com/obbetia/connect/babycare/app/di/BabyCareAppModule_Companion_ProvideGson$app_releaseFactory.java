/*
 * Supplies a Gson by calling the module's no-argument provideGson$app_release.
 */
package com.obbetia.connect.babycare.app.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BabyCareAppModule_Companion_ProvideGson$app_releaseFactory implements Factory<Gson> {
  private final BabyCareAppModule.Companion module;

  public BabyCareAppModule_Companion_ProvideGson$app_releaseFactory(
      BabyCareAppModule.Companion module) {
    this.module = module;
  }

  /**
   * No dependencies are resolved here; a null from the module raises a NullPointerException
   * carrying the message below.
   */
  @Override
  public Gson get() {
    return Preconditions.checkNotNull(module.provideGson$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the constructor.
   */
  public static BabyCareAppModule_Companion_ProvideGson$app_releaseFactory create(
      BabyCareAppModule.Companion module) {
    return new BabyCareAppModule_Companion_ProvideGson$app_releaseFactory(module);
  }

  /**
   * Static form taking the module directly, with the same null rule.
   */
  public static Gson proxyProvideGson$app_release(BabyCareAppModule.Companion instance) {
    return Preconditions.checkNotNull(instance.provideGson$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
