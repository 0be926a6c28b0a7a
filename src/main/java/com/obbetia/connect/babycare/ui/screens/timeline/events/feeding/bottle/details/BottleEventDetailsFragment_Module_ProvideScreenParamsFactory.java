/*
 * Supplies the bottle details screen parameters by asking the fragment's Module to derive them
 * from the fragment instance. get() pulls the fragment from its provider and passes both to the
 * static proxy, which rejects a null result.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BottleEventDetailsFragment_Module_ProvideScreenParamsFactory implements Factory<BottleEventDetailsViewModel.ScreenParams> {
  private final BottleEventDetailsFragment.Module module;

  private final Provider<BottleEventDetailsFragment> fragmentProvider;

  public BottleEventDetailsFragment_Module_ProvideScreenParamsFactory(BottleEventDetailsFragment.Module module, Provider<BottleEventDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BottleEventDetailsViewModel.ScreenParams get() {
    // Every call fetches the fragment again and builds new parameters; this factory keeps no
    // result between calls.
    return proxyProvideScreenParams(module, fragmentProvider.get());
  }

  public static BottleEventDetailsFragment_Module_ProvideScreenParamsFactory create(BottleEventDetailsFragment.Module module, Provider<BottleEventDetailsFragment> fragmentProvider) {
    return new BottleEventDetailsFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
  }

  public static BottleEventDetailsViewModel.ScreenParams proxyProvideScreenParams(BottleEventDetailsFragment.Module instance, BottleEventDetailsFragment fragment) {
    // If provideScreenParams returns null, checkNotNull throws a NullPointerException with this
    // message, so null never reaches callers.
    return Preconditions.checkNotNull(instance.provideScreenParams(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
