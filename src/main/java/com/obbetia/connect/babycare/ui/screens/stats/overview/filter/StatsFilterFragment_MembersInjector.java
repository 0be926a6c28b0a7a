/*
 * Dagger members injector that fills a StatsFilterFragment's inherited fields. It uses
 * BaseFragment_MembersInjector's static helpers and the three providers passed in at construction.
 */
package com.obbetia.connect.babycare.ui.screens.stats.overview.filter;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Sets only the fields StatsFilterFragment inherits from its base fragment; it declares no
 * injected field of its own.
 */
public final class StatsFilterFragment_MembersInjector implements MembersInjector<StatsFilterFragment> {
  /**
   * Stored as it is; injectMembers wraps it lazily instead of calling get.
   */
  private final Provider<StatsFilterViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public StatsFilterFragment_MembersInjector(Provider<StatsFilterViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Works like the constructor and only wraps the three providers.
   */
  public static MembersInjector<StatsFilterFragment> create(
      Provider<StatsFilterViewModel> viewModelProvider, Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider) {
    return new StatsFilterFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(StatsFilterFragment instance) {
    // DoubleCheck.lazy puts off making the view model until it is first asked for, then returns
    // that same instance on later calls. The service and router below are resolved right away.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
