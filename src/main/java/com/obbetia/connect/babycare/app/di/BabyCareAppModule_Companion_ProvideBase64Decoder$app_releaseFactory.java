/*
 * Supplies a Base64Decoder by calling the module's no-argument provideBase64Decoder$app_release,
 * once per get call.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.app.utils.Base64Decoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BabyCareAppModule_Companion_ProvideBase64Decoder$app_releaseFactory implements Factory<Base64Decoder> {
  private final BabyCareAppModule.Companion module;

  public BabyCareAppModule_Companion_ProvideBase64Decoder$app_releaseFactory(
      BabyCareAppModule.Companion module) {
    this.module = module;
  }

  /**
   * Needs no other dependency; a null from the module throws a NullPointerException with the given
   * message instead of reaching the caller.
   */
  @Override
  public Base64Decoder get() {
    return Preconditions.checkNotNull(module.provideBase64Decoder$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BabyCareAppModule_Companion_ProvideBase64Decoder$app_releaseFactory create(
      BabyCareAppModule.Companion module) {
    return new BabyCareAppModule_Companion_ProvideBase64Decoder$app_releaseFactory(module);
  }

  /**
   * Static form for callers holding the module directly, with the same null check.
   */
  public static Base64Decoder proxyProvideBase64Decoder$app_release(
      BabyCareAppModule.Companion instance) {
    return Preconditions.checkNotNull(instance.provideBase64Decoder$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
