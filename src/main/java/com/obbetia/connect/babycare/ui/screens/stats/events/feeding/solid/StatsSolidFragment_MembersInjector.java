/*
 * Fills in the dependencies that StatsSolidFragment receives through its base fragment. The three
 * providers are fixed at construction, and injectMembers hands each resulting value to the base
 * fragment's static inject methods. The view model provider is passed wrapped as a lazy value, so
 * no view model is built during injection. The baby service and router are fetched from their
 * providers immediately, so they are resolved at injection time.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.feeding.solid;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class StatsSolidFragment_MembersInjector implements MembersInjector<StatsSolidFragment> {
  private final Provider<StatsSolidViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public StatsSolidFragment_MembersInjector(Provider<StatsSolidViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<StatsSolidFragment> create(
      Provider<StatsSolidViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    return new StatsSolidFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(StatsSolidFragment instance) {
    // DoubleCheck.lazy calls the provider's get at most once and caches the result, so repeated
    // reads by the fragment share one view model.
    com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
