/*
 * Injects a StatsBreastFragment using the common base-fragment helpers. It gives the fragment a
 * deferred StatsBreastViewModel source, a BabyService and a Router. The create() method builds an
 * injector around three providers, and injectMembers passes each value to the matching
 * BaseFragment_MembersInjector method.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.feeding.breast;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class StatsBreastFragment_MembersInjector
    implements MembersInjector<StatsBreastFragment> {
  private final Provider<StatsBreastViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public StatsBreastFragment_MembersInjector(
      Provider<StatsBreastViewModel> viewModelProvider, Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<StatsBreastFragment> create(
      Provider<StatsBreastViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    return new StatsBreastFragment_MembersInjector(viewModelProvider, babyServiceProvider,
        routerProvider);
  }

  @Override
  public void injectMembers(StatsBreastFragment instance) {
    // The Lazy from DoubleCheck creates the view model on first use and reuses it after that. A
    // new Lazy is made on every injectMembers call.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    // The baby service and router are fetched at injection time, not on first use.
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
