/*
 * Produces CryEventDetailsViewModel.ScreenParams for Dagger by calling provideScreenParams on a
 * CryEventDetailsFragment.Module, with the fragment taken from fragmentProvider. A null result is
 * rejected rather than passed on.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CryEventDetailsFragment_Module_ProvideScreenParamsFactory implements Factory<CryEventDetailsViewModel.ScreenParams> {
  /**
   * Module instance whose provideScreenParams builds the result; it is fixed at construction.
   */
  private final CryEventDetailsFragment.Module module;

  private final Provider<CryEventDetailsFragment> fragmentProvider;

  public CryEventDetailsFragment_Module_ProvideScreenParamsFactory(
      CryEventDetailsFragment.Module module, Provider<CryEventDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CryEventDetailsViewModel.ScreenParams get() {
    return proxyProvideScreenParams(module, fragmentProvider.get());
  }

  public static CryEventDetailsFragment_Module_ProvideScreenParamsFactory create(
      CryEventDetailsFragment.Module module, Provider<CryEventDetailsFragment> fragmentProvider) {
    return new CryEventDetailsFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
  }

  public static CryEventDetailsViewModel.ScreenParams proxyProvideScreenParams(
      CryEventDetailsFragment.Module instance, CryEventDetailsFragment fragment) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message when
    // provideScreenParams returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideScreenParams(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
