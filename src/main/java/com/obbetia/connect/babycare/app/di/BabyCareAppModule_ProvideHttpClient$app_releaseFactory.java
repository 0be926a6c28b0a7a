/*
 * Supplies an OkHttpClient built by BabyCareAppModule.provideHttpClient$app_release from a File
 * directory taken from the provider. The remote API factories in this package each request an
 * OkHttpClient through a provider.
 */
package com.obbetia.connect.babycare.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BabyCareAppModule_ProvideHttpClient$app_releaseFactory implements Factory<OkHttpClient> {
  private final Provider<File> cacheDirProvider;

  public BabyCareAppModule_ProvideHttpClient$app_releaseFactory(Provider<File> cacheDirProvider) {
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public OkHttpClient get() {
    // The directory provider is resolved before the module call, so a failure in producing the
    // File surfaces here before any client is built.
    return proxyProvideHttpClient$app_release(cacheDirProvider.get());
  }

  public static BabyCareAppModule_ProvideHttpClient$app_releaseFactory create(
      Provider<File> cacheDirProvider) {
    return new BabyCareAppModule_ProvideHttpClient$app_releaseFactory(cacheDirProvider);
  }

  public static OkHttpClient proxyProvideHttpClient$app_release(File cacheDir) {
    // A null client from the module is turned into a NullPointerException.
    return Preconditions.checkNotNull(BabyCareAppModule.provideHttpClient$app_release(cacheDir), "Cannot return null from a non-@Nullable @Provides method");
  }
}
