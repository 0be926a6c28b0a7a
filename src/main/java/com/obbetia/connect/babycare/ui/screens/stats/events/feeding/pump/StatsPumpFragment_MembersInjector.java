/*
 * Injects a StatsPumpFragment through the base-fragment helpers. It gives the fragment a lazily
 * built StatsPumpViewModel, a BabyService and a Router. The create() method builds an injector
 * around three providers, and injectMembers passes each dependency to its
 * BaseFragment_MembersInjector method.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.feeding.pump;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class StatsPumpFragment_MembersInjector implements MembersInjector<StatsPumpFragment> {
  private final Provider<StatsPumpViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public StatsPumpFragment_MembersInjector(Provider<StatsPumpViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<StatsPumpFragment> create(
      Provider<StatsPumpViewModel> viewModelProvider, Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider) {
    return new StatsPumpFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(StatsPumpFragment instance) {
    // Wrapping the provider with DoubleCheck.lazy delays creating the view model until the
    // fragment first uses it, and caches that one instance for later calls.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    // The BabyService and Router are resolved right away, during injection.
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
