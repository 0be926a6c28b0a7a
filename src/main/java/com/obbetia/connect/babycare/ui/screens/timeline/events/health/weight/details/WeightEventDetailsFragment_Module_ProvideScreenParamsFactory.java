/*
 * Derives WeightEventDetailsViewModel.ScreenParams from the weight details fragment through its
 * Module. get fetches the fragment on each call and hands it to proxyProvideScreenParams, which
 * rejects a null result.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.weight.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeightEventDetailsFragment_Module_ProvideScreenParamsFactory implements Factory<WeightEventDetailsViewModel.ScreenParams> {
  private final WeightEventDetailsFragment.Module module;

  private final Provider<WeightEventDetailsFragment> fragmentProvider;

  public WeightEventDetailsFragment_Module_ProvideScreenParamsFactory(
      WeightEventDetailsFragment.Module module,
      Provider<WeightEventDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WeightEventDetailsViewModel.ScreenParams get() {
    // Nothing is cached, so each get reads the fragment provider again and calls the module again.
    return proxyProvideScreenParams(module, fragmentProvider.get());
  }

  public static WeightEventDetailsFragment_Module_ProvideScreenParamsFactory create(
      WeightEventDetailsFragment.Module module,
      Provider<WeightEventDetailsFragment> fragmentProvider) {
    return new WeightEventDetailsFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
  }

  public static WeightEventDetailsViewModel.ScreenParams proxyProvideScreenParams(
      WeightEventDetailsFragment.Module instance, WeightEventDetailsFragment fragment) {
    // checkNotNull turns a null from provideScreenParams into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideScreenParams(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
