/*
 * Builds the head circumference event details view model from its screen params, the events
 * service, the router and a resources provider. get resolves the four providers in constructor
 * order and returns a new instance on every call. The static
 * newHeadCircumferenceEventDetailsViewModel does the same from values that are already resolved.
 * Its dependencies match those of the diapers details view model, apart from the params type.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.head.details;

import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadCircumferenceEventDetailsViewModel_Factory implements Factory<HeadCircumferenceEventDetailsViewModel> {
  /**
   * Supplies the screen params built by the fragment module's factory, read anew on every get.
   */
  private final Provider<HeadCircumferenceEventDetailsViewModel.ScreenParams> screenParamsProvider;

  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public HeadCircumferenceEventDetailsViewModel_Factory(
      Provider<HeadCircumferenceEventDetailsViewModel.ScreenParams> screenParamsProvider, Provider<EventsService> eventsServiceProvider,
      Provider<Router> routerProvider, Provider<ResourcesProvider> resourcesProvider) {
    this.screenParamsProvider = screenParamsProvider;
    this.eventsServiceProvider = eventsServiceProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public HeadCircumferenceEventDetailsViewModel get() {
    // Arguments are evaluated left to right; if any provider throws, no view model is built and
    // the remaining providers are skipped.
    return new HeadCircumferenceEventDetailsViewModel(screenParamsProvider.get(), eventsServiceProvider.get(), routerProvider.get(), resourcesProvider.get());
  }

  public static HeadCircumferenceEventDetailsViewModel_Factory create(
      Provider<HeadCircumferenceEventDetailsViewModel.ScreenParams> screenParamsProvider, Provider<EventsService> eventsServiceProvider,
      Provider<Router> routerProvider, Provider<ResourcesProvider> resourcesProvider) {
    return new HeadCircumferenceEventDetailsViewModel_Factory(screenParamsProvider, eventsServiceProvider, routerProvider, resourcesProvider);
  }

  /**
   * Use this when the dependencies are already resolved; the argument order must match the
   * constructor's.
   */
  public static HeadCircumferenceEventDetailsViewModel newHeadCircumferenceEventDetailsViewModel(
      HeadCircumferenceEventDetailsViewModel.ScreenParams screenParams, EventsService eventsService, Router router,
      ResourcesProvider resourcesProvider) {
    return new HeadCircumferenceEventDetailsViewModel(screenParams, eventsService, router, resourcesProvider);
  }
}
