/*
 * Supplies the Android AlarmManager by reading a Context from its provider and passing it to
 * BabyCareAppModule.provideAlarmManager$app_release.
 */
package com.obbetia.connect.babycare.app.di;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BabyCareAppModule_ProvideAlarmManager$app_releaseFactory implements Factory<AlarmManager> {
  private final Provider<Context> contextProvider;

  public BabyCareAppModule_ProvideAlarmManager$app_releaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmManager get() {
    // The Context is fetched anew on every get, and the factory holds no AlarmManager of its own.
    return proxyProvideAlarmManager$app_release(contextProvider.get());
  }

  public static BabyCareAppModule_ProvideAlarmManager$app_releaseFactory create(
      Provider<Context> contextProvider) {
    return new BabyCareAppModule_ProvideAlarmManager$app_releaseFactory(contextProvider);
  }

  public static AlarmManager proxyProvideAlarmManager$app_release(Context context) {
    // A null from the module method becomes a NullPointerException with the quoted message instead
    // of reaching the injected class.
    return Preconditions.checkNotNull(BabyCareAppModule.provideAlarmManager$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
