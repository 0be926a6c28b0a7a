/*
 * Injects the base-fragment dependencies into SolidFoodEventDetailsFragment: a lazily built view
 * model, the baby service and the router. Values are written through
 * BaseFragment_MembersInjector's static setters. The view model provider is wrapped so that no
 * view model exists until the fragment first reads it. The other two providers are called during
 * injection itself.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.solid.details;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SolidFoodEventDetailsFragment_MembersInjector implements MembersInjector<SolidFoodEventDetailsFragment> {
  /**
   * The provider yields the details view model, which BaseFragment stores behind a Lazy.
   */
  private final Provider<SolidFoodEventDetailsViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public SolidFoodEventDetailsFragment_MembersInjector(
      Provider<SolidFoodEventDetailsViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SolidFoodEventDetailsFragment> create(
      Provider<SolidFoodEventDetailsViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    return new SolidFoodEventDetailsFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(SolidFoodEventDetailsFragment instance) {
    // DoubleCheck.lazy defers the view model until the first Lazy.get and then returns the same
    // instance on later calls, so repeated reads inside one fragment never build a second view
    // model.
    BaseFragment_MembersInjector.injectViewModelProvider(
        instance, DoubleCheck.lazy(viewModelProvider));
    // These providers are called eagerly, so a failure while resolving the baby service or router
    // surfaces during injection rather than later.
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
