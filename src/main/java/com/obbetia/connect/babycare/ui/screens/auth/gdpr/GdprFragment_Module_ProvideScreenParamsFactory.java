/*
 * Supplies GdprFragment.ScreenParams by asking the module to derive them from the current
 * GdprFragment. get() fetches the fragment from its provider and routes through
 * proxyProvideScreenParams, which calls the module method and rejects a null result.
 */
package com.obbetia.connect.babycare.ui.screens.auth.gdpr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GdprFragment_Module_ProvideScreenParamsFactory
    implements Factory<GdprFragment.ScreenParams> {
  private final GdprFragment.Module module;

  private final Provider<GdprFragment> fragmentProvider;

  public GdprFragment_Module_ProvideScreenParamsFactory(
      GdprFragment.Module module, Provider<GdprFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GdprFragment.ScreenParams get() {
    return proxyProvideScreenParams(module, fragmentProvider.get());
  }

  public static GdprFragment_Module_ProvideScreenParamsFactory create(
      GdprFragment.Module module, Provider<GdprFragment> fragmentProvider) {
    return new GdprFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
  }

  public static GdprFragment.ScreenParams proxyProvideScreenParams(
      GdprFragment.Module instance, GdprFragment fragment) {
    // A null from provideScreenParams raises a NullPointerException with this message instead of
    // being handed to whatever injects ScreenParams.
    return Preconditions.checkNotNull(
        instance.provideScreenParams(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
