/*
 * Produces the breast-feeding details screen params by asking the fragment's Module to derive them
 * from the fragment instance. get() takes the fragment from its provider and then delegates to the
 * static proxyProvideScreenParams, which callers can also invoke directly when they already hold a
 * module and a fragment.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BreastEventDetailsFragment_Module_ProvideScreenParamsFactory implements Factory<BreastEventDetailsViewModel.ScreenParams> {
  private final BreastEventDetailsFragment.Module module;

  private final Provider<BreastEventDetailsFragment> fragmentProvider;

  public BreastEventDetailsFragment_Module_ProvideScreenParamsFactory(
      BreastEventDetailsFragment.Module module,
      Provider<BreastEventDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BreastEventDetailsViewModel.ScreenParams get() {
    return proxyProvideScreenParams(module, fragmentProvider.get());
  }

  public static BreastEventDetailsFragment_Module_ProvideScreenParamsFactory create(
      BreastEventDetailsFragment.Module module,
      Provider<BreastEventDetailsFragment> fragmentProvider) {
    return new BreastEventDetailsFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
  }

  public static BreastEventDetailsViewModel.ScreenParams proxyProvideScreenParams(
      BreastEventDetailsFragment.Module instance, BreastEventDetailsFragment fragment) {
    // If provideScreenParams returns null, checkNotNull throws a NullPointerException with this
    // message, so code using this factory never receives null params.
    return Preconditions.checkNotNull(instance.provideScreenParams(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
