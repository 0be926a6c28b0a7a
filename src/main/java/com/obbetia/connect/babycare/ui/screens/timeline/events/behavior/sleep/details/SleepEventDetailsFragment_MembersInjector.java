/*
 * Fills the injectable members of a sleep event details fragment from three providers that are
 * stored at construction. Each injectMembers call wraps the view model provider in a DoubleCheck
 * lazy wrapper, which delays building the view model until the fragment first needs it. It fetches
 * the baby service and router right away. Every value is passed through the base-fragment
 * injector's static methods.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.sleep.details;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SleepEventDetailsFragment_MembersInjector implements MembersInjector<SleepEventDetailsFragment> {
  private final Provider<SleepEventDetailsViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public SleepEventDetailsFragment_MembersInjector(Provider<SleepEventDetailsViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Creates the injector without touching any provider.
   */
  public static MembersInjector<SleepEventDetailsFragment> create(
      Provider<SleepEventDetailsViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider) {
    return new SleepEventDetailsFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(SleepEventDetailsFragment instance) {
    // The lazy wrapper builds the view model once on first access and returns that instance on
    // each later read.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    // These two are resolved during injection, so a provider failure surfaces here instead of
    // later.
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
