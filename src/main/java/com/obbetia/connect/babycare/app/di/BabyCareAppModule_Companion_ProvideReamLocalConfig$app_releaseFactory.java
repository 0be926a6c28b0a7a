/*
 * Supplies a Realm RealmConfiguration from the module's no-argument
 * provideReamLocalConfig$app_release.
 */
package com.obbetia.connect.babycare.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

public final class BabyCareAppModule_Companion_ProvideReamLocalConfig$app_releaseFactory implements Factory<RealmConfiguration> {
  private final BabyCareAppModule.Companion module;

  public BabyCareAppModule_Companion_ProvideReamLocalConfig$app_releaseFactory(
      BabyCareAppModule.Companion module) {
    this.module = module;
  }

  /**
   * Nothing is resolved beforehand; the module is asked on every call, and a null configuration
   * throws a NullPointerException with the message below rather than being returned.
   */
  @Override
  public RealmConfiguration get() {
    return Preconditions.checkNotNull(module.provideReamLocalConfig$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the constructor.
   */
  public static BabyCareAppModule_Companion_ProvideReamLocalConfig$app_releaseFactory create(
      BabyCareAppModule.Companion module) {
    return new BabyCareAppModule_Companion_ProvideReamLocalConfig$app_releaseFactory(module);
  }

  /**
   * Static form for code that holds the module itself, with the same null check.
   */
  public static RealmConfiguration proxyProvideReamLocalConfig$app_release(
      BabyCareAppModule.Companion instance) {
    return Preconditions.checkNotNull(instance.provideReamLocalConfig$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
