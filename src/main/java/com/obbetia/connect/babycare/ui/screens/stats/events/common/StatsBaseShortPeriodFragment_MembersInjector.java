/*
 * Injects the base fragment members of any StatsBaseShortPeriodFragment whose view model type T
 * extends StatsBaseShortViewModel. Each dependency goes through the BaseFragment_MembersInjector
 * setters. The view model is created lazily, while the baby service and router are resolved during
 * injection.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.common;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class StatsBaseShortPeriodFragment_MembersInjector<T extends StatsBaseShortViewModel> implements MembersInjector<StatsBaseShortPeriodFragment<T>> {
  private final Provider<T> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public StatsBaseShortPeriodFragment_MembersInjector(Provider<T> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * T is inferred from the view model provider argument, so a single injector class covers every
   * short-period stats fragment.
   */
  public static <T extends StatsBaseShortViewModel> MembersInjector<StatsBaseShortPeriodFragment<T>> create(
      Provider<T> viewModelProvider, Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider) {
    return new StatsBaseShortPeriodFragment_MembersInjector<T>(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(StatsBaseShortPeriodFragment<T> instance) {
    // Wrapping the provider in DoubleCheck.lazy postpones building the view model until the
    // fragment first asks for it, then keeps returning that instance.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
