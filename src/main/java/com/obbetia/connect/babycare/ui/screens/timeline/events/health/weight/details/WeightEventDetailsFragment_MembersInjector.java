/*
 * Fills the members of an already built WeightEventDetailsFragment. The view model provider is
 * wrapped in a lazy holder, and the baby service and router are resolved immediately. The three
 * providers are fixed at construction, and each value goes to the matching static inject method of
 * BaseFragment_MembersInjector.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.weight.details;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WeightEventDetailsFragment_MembersInjector implements MembersInjector<WeightEventDetailsFragment> {
  private final Provider<WeightEventDetailsViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public WeightEventDetailsFragment_MembersInjector(
      Provider<WeightEventDetailsViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<WeightEventDetailsFragment> create(
      Provider<WeightEventDetailsViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    return new WeightEventDetailsFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(WeightEventDetailsFragment instance) {
    // The weight details view model is created only on the first Lazy.get, which is when its
    // ScreenParams are also first requested. After that, the same instance is returned.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    // These providers are resolved during injection, baby service before router.
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
