/*
 * Produces the height details screen parameters by passing the current fragment to the module's
 * provideScreenParams. Unlike the editor factories, the result is the details view model's own
 * ScreenParams type rather than the shared editor one.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.height.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HeightEventDetailsFragment_Module_ProvideScreenParamsFactory implements Factory<HeightEventDetailsViewModel.ScreenParams> {
  private final HeightEventDetailsFragment.Module module;

  private final Provider<HeightEventDetailsFragment> fragmentProvider;

  public HeightEventDetailsFragment_Module_ProvideScreenParamsFactory(
      HeightEventDetailsFragment.Module module,
      Provider<HeightEventDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public HeightEventDetailsViewModel.ScreenParams get() {
    // The fragment is fetched on every call and nothing is cached, so repeated gets invoke the
    // module again.
    return proxyProvideScreenParams(module, fragmentProvider.get());
  }

  public static HeightEventDetailsFragment_Module_ProvideScreenParamsFactory create(
      HeightEventDetailsFragment.Module module,
      Provider<HeightEventDetailsFragment> fragmentProvider) {
    return new HeightEventDetailsFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
  }

  public static HeightEventDetailsViewModel.ScreenParams proxyProvideScreenParams(
      HeightEventDetailsFragment.Module instance, HeightEventDetailsFragment fragment) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideScreenParams(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
