/*
 * Supplies a File that BabyCareAppModule.provideHttpCacheDir$app_release derives from a Context
 * taken from the provider. The HTTP client factory in this package asks for a File as its cache
 * directory.
 */
package com.obbetia.connect.babycare.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class BabyCareAppModule_ProvideHttpCacheDir$app_releaseFactory implements Factory<File> {
  private final Provider<Context> contextProvider;

  public BabyCareAppModule_ProvideHttpCacheDir$app_releaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // Each get reads the Context again and re-runs the module method, so the File is not cached
    // here.
    return proxyProvideHttpCacheDir$app_release(contextProvider.get());
  }

  public static BabyCareAppModule_ProvideHttpCacheDir$app_releaseFactory create(
      Provider<Context> contextProvider) {
    return new BabyCareAppModule_ProvideHttpCacheDir$app_releaseFactory(contextProvider);
  }

  public static File proxyProvideHttpCacheDir$app_release(Context context) {
    // A null File from the module triggers a NullPointerException with the given message.
    return Preconditions.checkNotNull(BabyCareAppModule.provideHttpCacheDir$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
