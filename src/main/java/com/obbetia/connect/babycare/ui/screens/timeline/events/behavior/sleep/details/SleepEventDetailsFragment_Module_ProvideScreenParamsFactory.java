/*
 * Gives a sleep event details view model its own screen parameter type by having the fragment
 * module derive it from the fragment. Each get call takes the fragment from its provider, calls
 * provideScreenParams with it, and refuses a null result. Unlike the editors, the parameter type
 * here belongs to SleepEventDetailsViewModel, not the base editor.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.sleep.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SleepEventDetailsFragment_Module_ProvideScreenParamsFactory implements Factory<SleepEventDetailsViewModel.ScreenParams> {
  private final SleepEventDetailsFragment.Module module;

  private final Provider<SleepEventDetailsFragment> fragmentProvider;

  public SleepEventDetailsFragment_Module_ProvideScreenParamsFactory(SleepEventDetailsFragment.Module module,
      Provider<SleepEventDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SleepEventDetailsViewModel.ScreenParams get() {
    // A null result triggers a NullPointerException carrying the quoted message, so no null leaves
    // get.
    return Preconditions.checkNotNull(
        module.provideScreenParams(fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SleepEventDetailsFragment_Module_ProvideScreenParamsFactory create(SleepEventDetailsFragment.Module module,
      Provider<SleepEventDetailsFragment> fragmentProvider) {
    return new SleepEventDetailsFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
  }

  /**
   * Proxies {@link SleepEventDetailsFragment.Module#provideScreenParams(SleepEventDetailsFragment)}.
   */
  public static SleepEventDetailsViewModel.ScreenParams proxyProvideScreenParams(SleepEventDetailsFragment.Module instance,
      SleepEventDetailsFragment fragment) {
    // Same null rule as get, applied to a module and fragment supplied directly without any
    // provider.
    return Preconditions.checkNotNull(
        instance.provideScreenParams(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
