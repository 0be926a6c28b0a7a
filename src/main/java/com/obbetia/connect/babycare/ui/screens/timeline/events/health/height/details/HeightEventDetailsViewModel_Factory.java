/*
 * Builds height details view models from four providers: screen parameters, events service, router
 * and resources. Unlike the editor view model factories, it takes no baby service. Providers are
 * only stored at construction. get resolves one value from each, in argument order, and calls the
 * static helper, which creates the view model.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.height.details;

import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeightEventDetailsViewModel_Factory implements Factory<HeightEventDetailsViewModel> {
  /**
   * Typed to the details view model's nested ScreenParams, the same type the details module
   * factory returns.
   */
  private final Provider<HeightEventDetailsViewModel.ScreenParams> screenParamsProvider;

  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public HeightEventDetailsViewModel_Factory(
      Provider<HeightEventDetailsViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider, Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.screenParamsProvider = screenParamsProvider;
    this.eventsServiceProvider = eventsServiceProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public HeightEventDetailsViewModel get() {
    // Returns a fresh view model on every call, because this factory holds no instance. A provider
    // that throws stops the remaining lookups.
    return newHeightEventDetailsViewModel(screenParamsProvider.get(), eventsServiceProvider.get(), routerProvider.get(), resourcesProvider.get());
  }

  public static HeightEventDetailsViewModel_Factory create(
      Provider<HeightEventDetailsViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider, Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new HeightEventDetailsViewModel_Factory(screenParamsProvider, eventsServiceProvider, routerProvider, resourcesProvider);
  }

  public static HeightEventDetailsViewModel newHeightEventDetailsViewModel(
      HeightEventDetailsViewModel.ScreenParams screenParams, EventsService eventsService,
      Router router, ResourcesProvider resourcesProvider) {
    return new HeightEventDetailsViewModel(screenParams, eventsService, router, resourcesProvider);
  }
}
