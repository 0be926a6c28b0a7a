/*
 * Fills the injected members of a StatsFragment. injectMembers passes three values to the shared
 * base-fragment injector: the view model provider wrapped in a caching Lazy, then a baby service
 * and a router fetched at once from their providers.
 */
package com.obbetia.connect.babycare.ui.screens.stats.overview;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class StatsFragment_MembersInjector implements MembersInjector<StatsFragment> {
  private final Provider<StatsViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public StatsFragment_MembersInjector(Provider<StatsViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<StatsFragment> create(Provider<StatsViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    return new StatsFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(StatsFragment instance) {
    // DoubleCheck.lazy does not call the provider here. The view model is created only when the
    // fragment first asks for it, and that same instance is returned on later calls.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
