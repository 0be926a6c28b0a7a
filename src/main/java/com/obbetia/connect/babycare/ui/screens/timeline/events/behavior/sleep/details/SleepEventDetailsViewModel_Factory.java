/*
 * Builds sleep event details view models from four providers: details screen parameters, the
 * events service, the router and a resources provider. It has no baby service, unlike the editor
 * factories. Each get call reads every provider and constructs a new view model. The static
 * newSleepEventDetailsViewModel does the same with values given directly.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.sleep.details;

import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SleepEventDetailsViewModel_Factory implements Factory<SleepEventDetailsViewModel> {
  /**
   * Typed to the details view model's own ScreenParams, which the matching module factory
   * supplies.
   */
  private final Provider<SleepEventDetailsViewModel.ScreenParams> screenParamsProvider;

  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public SleepEventDetailsViewModel_Factory(
      Provider<SleepEventDetailsViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider,
      Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.screenParamsProvider = screenParamsProvider;
    this.eventsServiceProvider = eventsServiceProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SleepEventDetailsViewModel get() {
    // Providers are read at call time in constructor order, so a new view model is made on every
    // call.
    return new SleepEventDetailsViewModel(screenParamsProvider.get(), eventsServiceProvider.get(), routerProvider.get(), resourcesProvider.get());
  }

  public static SleepEventDetailsViewModel_Factory create(
      Provider<SleepEventDetailsViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider,
      Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    // Stores the providers only; no dependency is resolved until get.
    return new SleepEventDetailsViewModel_Factory(screenParamsProvider, eventsServiceProvider, routerProvider, resourcesProvider);
  }

  /**
   * Proxies {@link SleepEventDetailsViewModel#SleepEventDetailsViewModel(SleepEventDetailsViewModel.ScreenParams, EventsService, Router, ResourcesProvider)}.
   */
  public static SleepEventDetailsViewModel newSleepEventDetailsViewModel(
      SleepEventDetailsViewModel.ScreenParams screenParams, EventsService eventsService, Router router, ResourcesProvider resourcesProvider) {
    // Must match the constructor's parameter order, as get does, or the call stops compiling.
    return new SleepEventDetailsViewModel(screenParams, eventsService, router, resourcesProvider);
  }
}
