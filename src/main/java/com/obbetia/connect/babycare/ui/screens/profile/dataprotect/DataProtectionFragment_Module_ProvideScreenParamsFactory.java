/*
 * Produces DataProtectionFragment.ScreenParams by asking the fragment's Module to derive them from
 * a DataProtectionFragment. get fetches the fragment from its provider on each call and passes it
 * to proxyProvideScreenParams, so every call derives fresh params rather than returning a stored
 * value.
 */
package com.obbetia.connect.babycare.ui.screens.profile.dataprotect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataProtectionFragment_Module_ProvideScreenParamsFactory implements Factory<DataProtectionFragment.ScreenParams> {
  private final DataProtectionFragment.Module module;

  private final Provider<DataProtectionFragment> fragmentProvider;

  public DataProtectionFragment_Module_ProvideScreenParamsFactory(
      DataProtectionFragment.Module module, Provider<DataProtectionFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DataProtectionFragment.ScreenParams get() {
    return proxyProvideScreenParams(module, fragmentProvider.get());
  }

  public static DataProtectionFragment_Module_ProvideScreenParamsFactory create(
      DataProtectionFragment.Module module, Provider<DataProtectionFragment> fragmentProvider) {
    return new DataProtectionFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
  }

  public static DataProtectionFragment.ScreenParams proxyProvideScreenParams(
      DataProtectionFragment.Module instance, DataProtectionFragment fragment) {
    // If provideScreenParams returns null, checkNotNull throws a NullPointerException with this
    // message instead of returning it, so callers on this path never receive null params.
    return Preconditions.checkNotNull(instance.provideScreenParams(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
