/*
 * Wires the base-fragment dependencies into a diapers event details fragment: a lazily built view
 * model, a baby service and a router. create binds the three providers once. injectMembers then
 * runs for each fragment instance and forwards every value to the shared base-fragment injector
 * methods.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.diapers.details;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DiapersEventDetailsFragment_MembersInjector implements MembersInjector<DiapersEventDetailsFragment> {
  private final Provider<DiapersEventDetailsViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public DiapersEventDetailsFragment_MembersInjector(
      Provider<DiapersEventDetailsViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<DiapersEventDetailsFragment> create(
      Provider<DiapersEventDetailsViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    return new DiapersEventDetailsFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(DiapersEventDetailsFragment instance) {
    // DoubleCheck.lazy delays the provider's first get until the fragment asks for its view model,
    // then caches that result, so the view model is built at most once per injected fragment and
    // not during injection itself.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    // The service and router, unlike the view model, are resolved at once, so a failing provider
    // throws during injection.
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
