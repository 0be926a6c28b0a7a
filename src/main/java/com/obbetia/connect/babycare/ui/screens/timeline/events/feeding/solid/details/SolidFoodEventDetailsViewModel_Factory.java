/*
 * Creates SolidFoodEventDetailsViewModel instances from four providers: details screen parameters,
 * events service, router and resources provider. Unlike the editor factories, it takes no baby
 * service. get resolves the providers and calls the constructor in that order. create only
 * packages providers, and newSolidFoodEventDetailsViewModel builds from values already in hand.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.solid.details;

import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SolidFoodEventDetailsViewModel_Factory implements Factory<SolidFoodEventDetailsViewModel> {
  /**
   * Typed to the details view model's own ScreenParams, matching the type that
   * SolidFoodEventDetailsFragment_Module_ProvideScreenParamsFactory returns.
   */
  private final Provider<SolidFoodEventDetailsViewModel.ScreenParams> screenParamsProvider;

  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public SolidFoodEventDetailsViewModel_Factory(
      Provider<SolidFoodEventDetailsViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider, Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.screenParamsProvider = screenParamsProvider;
    this.eventsServiceProvider = eventsServiceProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SolidFoodEventDetailsViewModel get() {
    // A new view model per call; each provider is asked again, so shared instances depend only on
    // provider scoping.
    return new SolidFoodEventDetailsViewModel(screenParamsProvider.get(), eventsServiceProvider.get(), routerProvider.get(), resourcesProvider.get());
  }

  public static SolidFoodEventDetailsViewModel_Factory create(
      Provider<SolidFoodEventDetailsViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider, Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new SolidFoodEventDetailsViewModel_Factory(screenParamsProvider, eventsServiceProvider, routerProvider, resourcesProvider);
  }

  /**
   * Argument order mirrors the constructor: params, events service, router, resources; no provider
   * is consulted.
   */
  public static SolidFoodEventDetailsViewModel newSolidFoodEventDetailsViewModel(
      SolidFoodEventDetailsViewModel.ScreenParams screenParams, EventsService eventsService,
      Router router, ResourcesProvider resourcesProvider) {
    return new SolidFoodEventDetailsViewModel(screenParams, eventsService, router, resourcesProvider);
  }
}
