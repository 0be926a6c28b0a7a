/*
 * Supplies a breast-feeding details fragment with its dependencies. injectMembers hands three
 * values to the shared BaseFragment_MembersInjector helpers: a lazily built view model, a baby
 * service and a router. The view model provider is wrapped in DoubleCheck.lazy, so the view model
 * is built only when the fragment first asks for it and is then reused. The service and router are
 * fetched immediately on every injection.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.details;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BreastEventDetailsFragment_MembersInjector implements MembersInjector<BreastEventDetailsFragment> {
  private final Provider<BreastEventDetailsViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public BreastEventDetailsFragment_MembersInjector(
      Provider<BreastEventDetailsViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<BreastEventDetailsFragment> create(
      Provider<BreastEventDetailsViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    return new BreastEventDetailsFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(BreastEventDetailsFragment instance) {
    // DoubleCheck.lazy delays viewModelProvider.get() until the fragment first reads the Lazy and
    // caches that result, so one injection yields at most one view model, built on first use.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    // These two providers are resolved eagerly, in this order. An exception from either one
    // propagates out of injectMembers, and the fragment is left partly injected.
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
