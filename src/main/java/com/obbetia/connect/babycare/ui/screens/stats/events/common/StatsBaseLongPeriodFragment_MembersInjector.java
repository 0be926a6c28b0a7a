/*
 * Injects the base fragment members of any StatsBaseLongPeriodFragment whose view model type T
 * extends StatsBaseLongViewModel. The view model provider is wrapped for lazy creation, while the
 * baby service and router are resolved at once. Each value is handed to the
 * BaseFragment_MembersInjector setters.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.common;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class StatsBaseLongPeriodFragment_MembersInjector<T extends StatsBaseLongViewModel> implements MembersInjector<StatsBaseLongPeriodFragment<T>> {
  private final Provider<T> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public StatsBaseLongPeriodFragment_MembersInjector(Provider<T> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Because of the type parameter, one injector class serves every long-period stats fragment. T
   * is inferred from the view model provider that is passed in.
   */
  public static <T extends StatsBaseLongViewModel> MembersInjector<StatsBaseLongPeriodFragment<T>> create(
      Provider<T> viewModelProvider, Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider) {
    return new StatsBaseLongPeriodFragment_MembersInjector<T>(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(StatsBaseLongPeriodFragment<T> instance) {
    // DoubleCheck.lazy builds the view model on first use and returns that same instance
    // afterwards.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
