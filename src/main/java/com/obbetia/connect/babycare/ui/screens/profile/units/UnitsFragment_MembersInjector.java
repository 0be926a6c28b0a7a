/*
 * Injects the members an UnitsFragment inherits from its base class through the static setters of
 * BaseFragment_MembersInjector: a lazily resolved view model, a baby service and a router. Only
 * the view model is deferred; the other two providers are called once per injectMembers call.
 */
package com.obbetia.connect.babycare.ui.screens.profile.units;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class UnitsFragment_MembersInjector implements MembersInjector<UnitsFragment> {
  private final Provider<UnitsViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public UnitsFragment_MembersInjector(Provider<UnitsViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<UnitsFragment> create(Provider<UnitsViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    return new UnitsFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(UnitsFragment instance) {
    // The Lazy from DoubleCheck calls viewModelProvider at most once, on its first get, and hands
    // back that same UnitsViewModel afterwards.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
