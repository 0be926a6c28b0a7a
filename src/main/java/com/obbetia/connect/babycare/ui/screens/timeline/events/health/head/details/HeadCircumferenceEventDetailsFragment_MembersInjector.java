/*
 * Wires the base-fragment dependencies into a head circumference event details fragment: a lazily
 * built details view model, a baby service and a router. create stores the three providers.
 * injectMembers then hands each value to the shared base-fragment injector methods, mirroring the
 * diapers fragments, and differs only in the view model type.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.head.details;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class HeadCircumferenceEventDetailsFragment_MembersInjector implements MembersInjector<HeadCircumferenceEventDetailsFragment> {
  private final Provider<HeadCircumferenceEventDetailsViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public HeadCircumferenceEventDetailsFragment_MembersInjector(
      Provider<HeadCircumferenceEventDetailsViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<HeadCircumferenceEventDetailsFragment> create(
      Provider<HeadCircumferenceEventDetailsViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    return new HeadCircumferenceEventDetailsFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(HeadCircumferenceEventDetailsFragment instance) {
    // With DoubleCheck.lazy, the view model provider is first called when the fragment asks for
    // its view model, and its single result is cached for later calls.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    // The service and the router are resolved immediately, so errors in their providers appear
    // during injection rather than on first use.
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
