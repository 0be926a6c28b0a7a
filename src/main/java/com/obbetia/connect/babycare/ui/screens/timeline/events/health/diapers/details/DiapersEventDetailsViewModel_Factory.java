/*
 * Builds the diapers event details view model from its screen params, the events service, the
 * router and a resources provider. get resolves all four providers and returns a new instance on
 * every call. The static newDiapersEventDetailsViewModel makes the same constructor call from
 * values the caller has already resolved, without going through any provider.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.diapers.details;

import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiapersEventDetailsViewModel_Factory implements Factory<DiapersEventDetailsViewModel> {
  /**
   * Supplies the per-screen params; they are read fresh on every get.
   */
  private final Provider<DiapersEventDetailsViewModel.ScreenParams> screenParamsProvider;

  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public DiapersEventDetailsViewModel_Factory(Provider<DiapersEventDetailsViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider, Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.screenParamsProvider = screenParamsProvider;
    this.eventsServiceProvider = eventsServiceProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DiapersEventDetailsViewModel get() {
    // Java evaluates the arguments left to right before the constructor runs, so if one provider
    // throws, no view model is created and the providers after it are never called.
    return new DiapersEventDetailsViewModel(screenParamsProvider.get(), eventsServiceProvider.get(), routerProvider.get(), resourcesProvider.get());
  }

  public static DiapersEventDetailsViewModel_Factory create(
      Provider<DiapersEventDetailsViewModel.ScreenParams> screenParamsProvider, Provider<EventsService> eventsServiceProvider,
      Provider<Router> routerProvider, Provider<ResourcesProvider> resourcesProvider) {
    return new DiapersEventDetailsViewModel_Factory(screenParamsProvider, eventsServiceProvider, routerProvider, resourcesProvider);
  }

  /**
   * Use this when the four dependencies are already in hand; the argument order must match the
   * constructor's.
   */
  public static DiapersEventDetailsViewModel newDiapersEventDetailsViewModel(
      DiapersEventDetailsViewModel.ScreenParams screenParams, EventsService eventsService, Router router,
      ResourcesProvider resourcesProvider) {
    return new DiapersEventDetailsViewModel(screenParams, eventsService, router, resourcesProvider);
  }
}
