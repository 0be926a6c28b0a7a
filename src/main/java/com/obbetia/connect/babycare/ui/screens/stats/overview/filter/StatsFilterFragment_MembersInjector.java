package com.obbetia.connect.babycare.ui.screens.stats.overview.filter;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * All three targets are base-fragment fields, set through the base fragment's injector methods.
 */
public final class StatsFilterFragment_MembersInjector
    implements MembersInjector<StatsFilterFragment> {
  private final Provider<StatsFilterViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public StatsFilterFragment_MembersInjector(
      Provider<StatsFilterViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<StatsFilterFragment> create(
      Provider<StatsFilterViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider) {
    return new StatsFilterFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(StatsFilterFragment instance) {
    // Wrapped in a Lazy so the view model is only built on first access and then reused by that
    // Lazy. Each injection gets its own Lazy.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    // Unlike the view model, the baby service and router are fetched immediately, during
    // injection.
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
