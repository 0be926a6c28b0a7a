/*
 * Produces the pump details screen params by passing the fragment, taken from its provider, to the
 * Module's provideScreenParams. get() delegates to the static proxyProvideScreenParams, which can
 * also be called directly with a module and a fragment.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.pump.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PumpEventDetailsFragment_Module_ProvideScreenParamsFactory implements Factory<PumpEventDetailsViewModel.ScreenParams> {
  private final PumpEventDetailsFragment.Module module;

  private final Provider<PumpEventDetailsFragment> fragmentProvider;

  public PumpEventDetailsFragment_Module_ProvideScreenParamsFactory(
      PumpEventDetailsFragment.Module module, Provider<PumpEventDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PumpEventDetailsViewModel.ScreenParams get() {
    return proxyProvideScreenParams(module, fragmentProvider.get());
  }

  public static PumpEventDetailsFragment_Module_ProvideScreenParamsFactory create(
      PumpEventDetailsFragment.Module module,
      Provider<PumpEventDetailsFragment> fragmentProvider) {
    return new PumpEventDetailsFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
  }

  public static PumpEventDetailsViewModel.ScreenParams proxyProvideScreenParams(
      PumpEventDetailsFragment.Module instance, PumpEventDetailsFragment fragment) {
    // A null from provideScreenParams is turned into a NullPointerException with this message, so
    // this factory never returns null.
    return Preconditions.checkNotNull(instance.provideScreenParams(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
