/*
 * Supplies a Base64Decoder from BabyCareAppModule.provideBase64Decoder$app_release, which takes no
 * arguments, so this factory needs no providers.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.app.utils.Base64Decoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BabyCareAppModule_ProvideBase64Decoder$app_releaseFactory implements Factory<Base64Decoder> {
  /**
   * The factory has no state, so create hands out this one shared instance instead of allocating a
   * new one per request.
   */
  private static final BabyCareAppModule_ProvideBase64Decoder$app_releaseFactory INSTANCE = new BabyCareAppModule_ProvideBase64Decoder$app_releaseFactory();

  @Override
  public Base64Decoder get() {
    return proxyProvideBase64Decoder$app_release();
  }

  public static BabyCareAppModule_ProvideBase64Decoder$app_releaseFactory create() {
    return INSTANCE;
  }

  public static Base64Decoder proxyProvideBase64Decoder$app_release() {
    // A null decoder from the module is turned into a NullPointerException.
    return Preconditions.checkNotNull(BabyCareAppModule.provideBase64Decoder$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
