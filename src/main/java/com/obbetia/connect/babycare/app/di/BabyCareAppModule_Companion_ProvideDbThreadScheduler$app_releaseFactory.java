/*
 * Supplies an RxJava Scheduler from the module's provideDbThreadScheduler$app_release, which takes
 * no arguments.
 */
package com.obbetia.connect.babycare.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class BabyCareAppModule_Companion_ProvideDbThreadScheduler$app_releaseFactory implements Factory<Scheduler> {
  private final BabyCareAppModule.Companion module;

  public BabyCareAppModule_Companion_ProvideDbThreadScheduler$app_releaseFactory(
      BabyCareAppModule.Companion module) {
    this.module = module;
  }

  /**
   * Each call asks the module again; whether the same Scheduler comes back depends on the module,
   * and a null result throws a NullPointerException.
   */
  @Override
  public Scheduler get() {
    return Preconditions.checkNotNull(module.provideDbThreadScheduler$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the constructor only.
   */
  public static BabyCareAppModule_Companion_ProvideDbThreadScheduler$app_releaseFactory create(
      BabyCareAppModule.Companion module) {
    return new BabyCareAppModule_Companion_ProvideDbThreadScheduler$app_releaseFactory(module);
  }

  /**
   * Bypasses the factory object but keeps the same null check.
   */
  public static Scheduler proxyProvideDbThreadScheduler$app_release(
      BabyCareAppModule.Companion instance) {
    return Preconditions.checkNotNull(instance.provideDbThreadScheduler$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
