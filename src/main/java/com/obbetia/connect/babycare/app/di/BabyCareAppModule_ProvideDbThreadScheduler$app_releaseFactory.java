/*
 * Supplies the RxJava Scheduler that BabyCareAppModule.provideDbThreadScheduler$app_release
 * returns. The factory has no inputs, so get just forwards to the static proxy.
 */
package com.obbetia.connect.babycare.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class BabyCareAppModule_ProvideDbThreadScheduler$app_releaseFactory implements Factory<Scheduler> {
  /**
   * The factory is stateless, so one shared instance serves every create call.
   */
  private static final BabyCareAppModule_ProvideDbThreadScheduler$app_releaseFactory INSTANCE = new BabyCareAppModule_ProvideDbThreadScheduler$app_releaseFactory();

  @Override
  public Scheduler get() {
    return proxyProvideDbThreadScheduler$app_release();
  }

  public static BabyCareAppModule_ProvideDbThreadScheduler$app_releaseFactory create() {
    return INSTANCE;
  }

  public static Scheduler proxyProvideDbThreadScheduler$app_release() {
    // Whether repeated calls yield the same Scheduler depends on the module method; this line only
    // rejects null.
    return Preconditions.checkNotNull(BabyCareAppModule.provideDbThreadScheduler$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
