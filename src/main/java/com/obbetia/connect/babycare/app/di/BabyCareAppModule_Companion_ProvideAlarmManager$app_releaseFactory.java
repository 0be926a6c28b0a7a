/*
 * Supplies an AlarmManager by passing a Context to the module's provideAlarmManager$app_release,
 * taken from the provider on each get call or, through the static proxy, from a Context the caller
 * already has.
 */
package com.obbetia.connect.babycare.app.di;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BabyCareAppModule_Companion_ProvideAlarmManager$app_releaseFactory implements Factory<AlarmManager> {
  private final BabyCareAppModule.Companion module;

  private final Provider<Context> contextProvider;

  public BabyCareAppModule_Companion_ProvideAlarmManager$app_releaseFactory(
      BabyCareAppModule.Companion module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is requested from the provider on every call; a null result from the module raises
   * a NullPointerException with the message below rather than being returned.
   */
  @Override
  public AlarmManager get() {
    return Preconditions.checkNotNull(module.provideAlarmManager$app_release(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the constructor.
   */
  public static BabyCareAppModule_Companion_ProvideAlarmManager$app_releaseFactory create(
      BabyCareAppModule.Companion module, Provider<Context> contextProvider) {
    return new BabyCareAppModule_Companion_ProvideAlarmManager$app_releaseFactory(module, contextProvider);
  }

  public static AlarmManager proxyProvideAlarmManager$app_release(
      BabyCareAppModule.Companion instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAlarmManager$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
