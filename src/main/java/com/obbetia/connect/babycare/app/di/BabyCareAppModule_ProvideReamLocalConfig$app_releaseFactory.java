/*
 * Supplies the Realm RealmConfiguration returned by
 * BabyCareAppModule.provideReamLocalConfig$app_release. With no inputs, get forwards straight to
 * the static proxy.
 */
package com.obbetia.connect.babycare.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

public final class BabyCareAppModule_ProvideReamLocalConfig$app_releaseFactory implements Factory<RealmConfiguration> {
  /**
   * create always returns this single stateless instance.
   */
  private static final BabyCareAppModule_ProvideReamLocalConfig$app_releaseFactory INSTANCE = new BabyCareAppModule_ProvideReamLocalConfig$app_releaseFactory();

  @Override
  public RealmConfiguration get() {
    return proxyProvideReamLocalConfig$app_release();
  }

  public static BabyCareAppModule_ProvideReamLocalConfig$app_releaseFactory create() {
    return INSTANCE;
  }

  public static RealmConfiguration proxyProvideReamLocalConfig$app_release() {
    // Each call runs the module method again and rejects a null configuration with a
    // NullPointerException.
    return Preconditions.checkNotNull(BabyCareAppModule.provideReamLocalConfig$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
