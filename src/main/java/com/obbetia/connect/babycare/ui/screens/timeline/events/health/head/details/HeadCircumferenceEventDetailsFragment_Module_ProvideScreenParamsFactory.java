/*
 * Produces the head circumference details screen params by calling the fragment module's
 * provideScreenParams with the fragment. get obtains the fragment from its provider and goes
 * through the static proxy. The proxy rejects a null result with a NullPointerException. The
 * static method lets callers that already hold a module and a fragment skip the providers.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.head.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HeadCircumferenceEventDetailsFragment_Module_ProvideScreenParamsFactory implements Factory<HeadCircumferenceEventDetailsViewModel.ScreenParams> {
  private final HeadCircumferenceEventDetailsFragment.Module module;

  private final Provider<HeadCircumferenceEventDetailsFragment> fragmentProvider;

  public HeadCircumferenceEventDetailsFragment_Module_ProvideScreenParamsFactory(
      HeadCircumferenceEventDetailsFragment.Module module,
      Provider<HeadCircumferenceEventDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public HeadCircumferenceEventDetailsViewModel.ScreenParams get() {
    // The fragment is resolved on every call, so the params reflect the fragment the provider
    // yields at that moment.
    return proxyProvideScreenParams(module, fragmentProvider.get());
  }

  public static HeadCircumferenceEventDetailsFragment_Module_ProvideScreenParamsFactory create(
      HeadCircumferenceEventDetailsFragment.Module module,
      Provider<HeadCircumferenceEventDetailsFragment> fragmentProvider) {
    return new HeadCircumferenceEventDetailsFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
  }

  public static HeadCircumferenceEventDetailsViewModel.ScreenParams proxyProvideScreenParams(
      HeadCircumferenceEventDetailsFragment.Module instance,
      HeadCircumferenceEventDetailsFragment fragment) {
    // The check guarantees the view model never receives null params from this binding.
    return Preconditions.checkNotNull(instance.provideScreenParams(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
