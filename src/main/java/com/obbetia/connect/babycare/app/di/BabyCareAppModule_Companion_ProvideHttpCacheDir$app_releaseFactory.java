/*
 * Produces a File by giving the module's provideHttpCacheDir$app_release a Context, taken from a
 * provider on each get call or passed in directly to the static proxy.
 */
package com.obbetia.connect.babycare.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class BabyCareAppModule_Companion_ProvideHttpCacheDir$app_releaseFactory implements Factory<File> {
  private final BabyCareAppModule.Companion module;

  private final Provider<Context> contextProvider;

  public BabyCareAppModule_Companion_ProvideHttpCacheDir$app_releaseFactory(
      BabyCareAppModule.Companion module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is resolved before the module is called, so a failing context provider stops the
   * call; a null File from the module throws a NullPointerException.
   */
  @Override
  public File get() {
    return Preconditions.checkNotNull(module.provideHttpCacheDir$app_release(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the constructor only.
   */
  public static BabyCareAppModule_Companion_ProvideHttpCacheDir$app_releaseFactory create(
      BabyCareAppModule.Companion module, Provider<Context> contextProvider) {
    return new BabyCareAppModule_Companion_ProvideHttpCacheDir$app_releaseFactory(module, contextProvider);
  }

  public static File proxyProvideHttpCacheDir$app_release(BabyCareAppModule.Companion instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideHttpCacheDir$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
