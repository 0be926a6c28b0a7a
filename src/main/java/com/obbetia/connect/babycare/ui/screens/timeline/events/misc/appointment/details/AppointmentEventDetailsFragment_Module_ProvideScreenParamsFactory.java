/*
 * Supplies AppointmentEventDetailsViewModel.ScreenParams by calling the fragment module's
 * provideScreenParams with the current fragment. Unlike the editor factories, it returns the
 * details view model's own params type rather than the shared editor params type. The static proxy
 * method carries the null check, so the instance path and any direct caller get the same guard.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.misc.appointment.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppointmentEventDetailsFragment_Module_ProvideScreenParamsFactory implements Factory<AppointmentEventDetailsViewModel.ScreenParams> {
  private final AppointmentEventDetailsFragment.Module module;

  private final Provider<AppointmentEventDetailsFragment> fragmentProvider;

  public AppointmentEventDetailsFragment_Module_ProvideScreenParamsFactory(
      AppointmentEventDetailsFragment.Module module,
      Provider<AppointmentEventDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AppointmentEventDetailsViewModel.ScreenParams get() {
    // The fragment is taken from its provider on each call, then handed to the proxy together with
    // the stored module.
    return proxyProvideScreenParams(module, fragmentProvider.get());
  }

  public static AppointmentEventDetailsFragment_Module_ProvideScreenParamsFactory create(
      AppointmentEventDetailsFragment.Module module,
      Provider<AppointmentEventDetailsFragment> fragmentProvider) {
    return new AppointmentEventDetailsFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
  }

  public static AppointmentEventDetailsViewModel.ScreenParams proxyProvideScreenParams(AppointmentEventDetailsFragment.Module instance,
      AppointmentEventDetailsFragment fragment) {
    return Preconditions.checkNotNull(instance.provideScreenParams(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
