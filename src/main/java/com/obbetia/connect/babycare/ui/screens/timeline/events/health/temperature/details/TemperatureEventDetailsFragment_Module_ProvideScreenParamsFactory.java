/*
 * Supplies the ScreenParams for the temperature details view model by asking the fragment's Module
 * to derive them from the fragment instance. Each get fetches the fragment from its provider and
 * then delegates to proxyProvideScreenParams, which enforces the non-null result.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TemperatureEventDetailsFragment_Module_ProvideScreenParamsFactory implements Factory<TemperatureEventDetailsViewModel.ScreenParams> {
  private final TemperatureEventDetailsFragment.Module module;

  private final Provider<TemperatureEventDetailsFragment> fragmentProvider;

  public TemperatureEventDetailsFragment_Module_ProvideScreenParamsFactory(
      TemperatureEventDetailsFragment.Module module,
      Provider<TemperatureEventDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TemperatureEventDetailsViewModel.ScreenParams get() {
    // The fragment is read before the module is called, on every get, and nothing is cached here.
    return proxyProvideScreenParams(module, fragmentProvider.get());
  }

  public static TemperatureEventDetailsFragment_Module_ProvideScreenParamsFactory create(
      TemperatureEventDetailsFragment.Module module,
      Provider<TemperatureEventDetailsFragment> fragmentProvider) {
    return new TemperatureEventDetailsFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
  }

  public static TemperatureEventDetailsViewModel.ScreenParams proxyProvideScreenParams(
      TemperatureEventDetailsFragment.Module instance, TemperatureEventDetailsFragment fragment) {
    // If provideScreenParams returns null, checkNotNull throws a NullPointerException with this
    // message, so no null is returned.
    return Preconditions.checkNotNull(instance.provideScreenParams(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
