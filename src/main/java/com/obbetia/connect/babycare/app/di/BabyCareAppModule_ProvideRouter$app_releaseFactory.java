/*
 * Supplies the navigation Router from BabyCareAppModule.provideRouter$app_release, which takes no
 * arguments.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.navigation.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BabyCareAppModule_ProvideRouter$app_releaseFactory implements Factory<Router> {
  /**
   * This shared, stateless factory is what every create call returns.
   */
  private static final BabyCareAppModule_ProvideRouter$app_releaseFactory INSTANCE = new BabyCareAppModule_ProvideRouter$app_releaseFactory();

  @Override
  public Router get() {
    return proxyProvideRouter$app_release();
  }

  public static BabyCareAppModule_ProvideRouter$app_releaseFactory create() {
    return INSTANCE;
  }

  public static Router proxyProvideRouter$app_release() {
    // A null is rejected. Whether callers share one Router depends on the module method or an
    // outer scope, not on this class.
    return Preconditions.checkNotNull(BabyCareAppModule.provideRouter$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
