/*
 * Creates CryEventDetailsViewModel objects from a ScreenParams provider plus events service,
 * router and resources providers. get() resolves the four in that order and passes them to
 * newCryEventDetailsViewModel, which calls the constructor. The ScreenParams provider has the same
 * type that CryEventDetailsFragment_Module_ProvideScreenParamsFactory implements, so that factory
 * can be passed in here.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.details;

import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CryEventDetailsViewModel_Factory implements Factory<CryEventDetailsViewModel> {
  /**
   * Asked on every get(), so each new view model receives whatever ScreenParams this provider
   * returns at that moment.
   */
  private final Provider<CryEventDetailsViewModel.ScreenParams> screenParamsProvider;

  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public CryEventDetailsViewModel_Factory(
      Provider<CryEventDetailsViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider, Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.screenParamsProvider = screenParamsProvider;
    this.eventsServiceProvider = eventsServiceProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CryEventDetailsViewModel get() {
    return newCryEventDetailsViewModel(screenParamsProvider.get(), eventsServiceProvider.get(), routerProvider.get(), resourcesProvider.get());
  }

  public static CryEventDetailsViewModel_Factory create(
      Provider<CryEventDetailsViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider, Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new CryEventDetailsViewModel_Factory(screenParamsProvider, eventsServiceProvider, routerProvider, resourcesProvider);
  }

  /**
   * Takes resolved values, so the view model can be built with a chosen ScreenParams without any
   * provider.
   */
  public static CryEventDetailsViewModel newCryEventDetailsViewModel(CryEventDetailsViewModel.ScreenParams screenParams,
      EventsService eventsService, Router router, ResourcesProvider resourcesProvider) {
    return new CryEventDetailsViewModel(screenParams, eventsService, router, resourcesProvider);
  }
}
