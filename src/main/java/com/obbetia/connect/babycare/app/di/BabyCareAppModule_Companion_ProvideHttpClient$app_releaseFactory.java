/*
 * Builds an OkHttpClient from a File resolved through cacheDirProvider and handed to the module's
 * provideHttpClient$app_release.
 */
package com.obbetia.connect.babycare.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BabyCareAppModule_Companion_ProvideHttpClient$app_releaseFactory implements Factory<OkHttpClient> {
  private final BabyCareAppModule.Companion module;

  /**
   * Resolved only when get runs, so the File need not be available when the factory is built.
   */
  private final Provider<File> cacheDirProvider;

  public BabyCareAppModule_Companion_ProvideHttpClient$app_releaseFactory(
      BabyCareAppModule.Companion module, Provider<File> cacheDirProvider) {
    this.module = module;
    this.cacheDirProvider = cacheDirProvider;
  }

  /**
   * Each call resolves the File anew and asks the module for a client; a null client raises a
   * NullPointerException with the message below.
   */
  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(module.provideHttpClient$app_release(cacheDirProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BabyCareAppModule_Companion_ProvideHttpClient$app_releaseFactory create(
      BabyCareAppModule.Companion module, Provider<File> cacheDirProvider) {
    return new BabyCareAppModule_Companion_ProvideHttpClient$app_releaseFactory(module, cacheDirProvider);
  }

  /**
   * Static form for a caller that already holds the File.
   */
  public static OkHttpClient proxyProvideHttpClient$app_release(BabyCareAppModule.Companion instance,
      File cacheDir) {
    return Preconditions.checkNotNull(instance.provideHttpClient$app_release(cacheDir), "Cannot return null from a non-@Nullable @Provides method");
  }
}
