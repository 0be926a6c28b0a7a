/*
 * Builds BottleEventDetailsViewModel instances from four providers: screen parameters,
 * EventsService, Router and ResourcesProvider. get() resolves each provider and forwards the
 * values to the static helper newBottleEventDetailsViewModel. Callers that already hold resolved
 * values can use that helper without any providers.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.details;

import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottleEventDetailsViewModel_Factory implements Factory<BottleEventDetailsViewModel> {
  private final Provider<BottleEventDetailsViewModel.ScreenParams> screenParamsProvider;

  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  /**
   * Only stores the providers and calls none of them, so the screen parameters and services are
   * resolved when a view model is created, not when the factory is built.
   */
  public BottleEventDetailsViewModel_Factory(Provider<BottleEventDetailsViewModel.ScreenParams> screenParamsProvider, Provider<EventsService> eventsServiceProvider, Provider<Router> routerProvider, Provider<ResourcesProvider> resourcesProvider) {
    this.screenParamsProvider = screenParamsProvider;
    this.eventsServiceProvider = eventsServiceProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public BottleEventDetailsViewModel get() {
    // Providers are called left to right in constructor order, once per call, and each call
    // returns a new view model; for example, two get() calls request the screen parameters twice
    // and produce two separate view models.
    return newBottleEventDetailsViewModel(screenParamsProvider.get(), eventsServiceProvider.get(), routerProvider.get(), resourcesProvider.get());
  }

  public static BottleEventDetailsViewModel_Factory create(Provider<BottleEventDetailsViewModel.ScreenParams> screenParamsProvider, Provider<EventsService> eventsServiceProvider, Provider<Router> routerProvider, Provider<ResourcesProvider> resourcesProvider) {
    return new BottleEventDetailsViewModel_Factory(screenParamsProvider, eventsServiceProvider, routerProvider, resourcesProvider);
  }

  public static BottleEventDetailsViewModel newBottleEventDetailsViewModel(BottleEventDetailsViewModel.ScreenParams screenParams, EventsService eventsService, Router router, ResourcesProvider resourcesProvider) {
    return new BottleEventDetailsViewModel(screenParams, eventsService, router, resourcesProvider);
  }
}
