/*
 * Fills the injectable members of a StatsCryFragment by passing each stored provider's dependency
 * to the BaseFragment_MembersInjector setters, so the cry screen uses the base fragment's
 * injection points. The view model is wrapped for lazy creation, while the baby service and router
 * are resolved right away.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.cry;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class StatsCryFragment_MembersInjector implements MembersInjector<StatsCryFragment> {
  private final Provider<StatsCryViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public StatsCryFragment_MembersInjector(Provider<StatsCryViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<StatsCryFragment> create(
      Provider<StatsCryViewModel> viewModelProvider, Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider) {
    return new StatsCryFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(StatsCryFragment instance) {
    // DoubleCheck.lazy delays building the view model until the fragment first reads it, then
    // returns that same instance on every later read.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    // The service and router are fetched from their providers on every injectMembers call.
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
