/*
 * Supplies a pump details fragment with its dependencies through the shared
 * BaseFragment_MembersInjector helpers. The view model arrives as a DoubleCheck.lazy wrapper, so
 * it is created on first access and cached for that wrapper. The baby service and router are
 * resolved from their providers during each injectMembers call.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.pump.details;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PumpEventDetailsFragment_MembersInjector implements MembersInjector<PumpEventDetailsFragment> {
  private final Provider<PumpEventDetailsViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public PumpEventDetailsFragment_MembersInjector(
      Provider<PumpEventDetailsViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PumpEventDetailsFragment> create(
      Provider<PumpEventDetailsViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    return new PumpEventDetailsFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(PumpEventDetailsFragment instance) {
    // Because the view model is lazy, injection does not require its screen params, events
    // service, router or resources to be ready. They are needed only when the fragment first uses
    // its view model.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    // Both of these values are fetched eagerly, baby service first. An exception from either
    // provider leaves the fragment partly injected.
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
