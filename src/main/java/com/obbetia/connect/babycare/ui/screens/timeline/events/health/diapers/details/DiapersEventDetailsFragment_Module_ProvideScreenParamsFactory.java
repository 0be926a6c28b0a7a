/*
 * Supplies the screen params for the diapers event details view model by asking the fragment
 * module to build them from the fragment. get resolves the fragment through its provider and goes
 * through the static proxy, which turns a null result into a NullPointerException with the fixed
 * message.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.diapers.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiapersEventDetailsFragment_Module_ProvideScreenParamsFactory implements Factory<DiapersEventDetailsViewModel.ScreenParams> {
  private final DiapersEventDetailsFragment.Module module;

  private final Provider<DiapersEventDetailsFragment> fragmentProvider;

  public DiapersEventDetailsFragment_Module_ProvideScreenParamsFactory(
      DiapersEventDetailsFragment.Module module,
      Provider<DiapersEventDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DiapersEventDetailsViewModel.ScreenParams get() {
    // The fragment and the params are fetched again on every call; nothing from an earlier call is
    // kept.
    return proxyProvideScreenParams(module, fragmentProvider.get());
  }

  public static DiapersEventDetailsFragment_Module_ProvideScreenParamsFactory create(
      DiapersEventDetailsFragment.Module module,
      Provider<DiapersEventDetailsFragment> fragmentProvider) {
    return new DiapersEventDetailsFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
  }

  public static DiapersEventDetailsViewModel.ScreenParams proxyProvideScreenParams(
      DiapersEventDetailsFragment.Module instance, DiapersEventDetailsFragment fragment) {
    // This check rejects a null result from the module so that it fails here rather than later
    // inside the view model.
    return Preconditions.checkNotNull(instance.provideScreenParams(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
