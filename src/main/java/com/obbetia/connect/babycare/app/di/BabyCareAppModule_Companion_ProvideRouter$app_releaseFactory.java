/*
 * Supplies a Router from the module's no-argument provideRouter$app_release.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.navigation.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BabyCareAppModule_Companion_ProvideRouter$app_releaseFactory implements Factory<Router> {
  private final BabyCareAppModule.Companion module;

  public BabyCareAppModule_Companion_ProvideRouter$app_releaseFactory(
      BabyCareAppModule.Companion module) {
    this.module = module;
  }

  /**
   * Calls the module on each get, with nothing else to resolve first; a null Router raises a
   * NullPointerException with the message below.
   */
  @Override
  public Router get() {
    return Preconditions.checkNotNull(module.provideRouter$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the constructor only.
   */
  public static BabyCareAppModule_Companion_ProvideRouter$app_releaseFactory create(
      BabyCareAppModule.Companion module) {
    return new BabyCareAppModule_Companion_ProvideRouter$app_releaseFactory(module);
  }

  /**
   * Static form with the same null rule, for callers holding the module.
   */
  public static Router proxyProvideRouter$app_release(BabyCareAppModule.Companion instance) {
    return Preconditions.checkNotNull(instance.provideRouter$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
