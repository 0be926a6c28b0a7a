/*
 * Produces SolidFoodEventDetailsViewModel.ScreenParams for the solid food details screen by
 * calling the fragment Module's provideScreenParams with the current fragment. Unlike the editor
 * factories, its output type belongs to the details view model rather than the shared editor base.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.solid.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SolidFoodEventDetailsFragment_Module_ProvideScreenParamsFactory implements Factory<SolidFoodEventDetailsViewModel.ScreenParams> {
  private final SolidFoodEventDetailsFragment.Module module;

  private final Provider<SolidFoodEventDetailsFragment> fragmentProvider;

  public SolidFoodEventDetailsFragment_Module_ProvideScreenParamsFactory(
      SolidFoodEventDetailsFragment.Module module,
      Provider<SolidFoodEventDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SolidFoodEventDetailsViewModel.ScreenParams get() {
    // The fragment is fetched on every call, so the params always reflect the fragment the
    // provider returns now; nothing is memoised.
    return proxyProvideScreenParams(module, fragmentProvider.get());
  }

  public static SolidFoodEventDetailsFragment_Module_ProvideScreenParamsFactory create(
      SolidFoodEventDetailsFragment.Module module,
      Provider<SolidFoodEventDetailsFragment> fragmentProvider) {
    return new SolidFoodEventDetailsFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
  }

  public static SolidFoodEventDetailsViewModel.ScreenParams proxyProvideScreenParams(
      SolidFoodEventDetailsFragment.Module instance, SolidFoodEventDetailsFragment fragment) {
    // checkNotNull turns a null from provideScreenParams into an immediate NullPointerException
    // carrying this message, so a missing value fails at this point and does not travel on as
    // null.
    return Preconditions.checkNotNull(
        instance.provideScreenParams(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
