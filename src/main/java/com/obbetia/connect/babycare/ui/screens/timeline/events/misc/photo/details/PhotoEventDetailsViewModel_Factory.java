/*
 * Builds photo details view models from providers of screen parameters, events service, resources
 * and router, with the same shape as the note details factory. Each get resolves all four
 * providers again and constructs a new view model; create just captures the providers, and
 * newPhotoEventDetailsViewModel builds one directly from resolved values.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.misc.photo.details;

import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoEventDetailsViewModel_Factory implements Factory<PhotoEventDetailsViewModel> {
  private final Provider<PhotoEventDetailsViewModel.ScreenParams> screenParamsProvider;

  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<Router> routerProvider;

  public PhotoEventDetailsViewModel_Factory(Provider<PhotoEventDetailsViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<Router> routerProvider) {
    this.screenParamsProvider = screenParamsProvider;
    this.eventsServiceProvider = eventsServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public PhotoEventDetailsViewModel get() {
    // Arguments follow the constructor's order params, events, resources, router; Java evaluates
    // them left to right, so a provider that throws stops construction before the later providers
    // are asked.
    return new PhotoEventDetailsViewModel(screenParamsProvider.get(), eventsServiceProvider.get(), resourcesProvider.get(), routerProvider.get());
  }

  public static PhotoEventDetailsViewModel_Factory create(
      Provider<PhotoEventDetailsViewModel.ScreenParams> screenParamsProvider, Provider<EventsService> eventsServiceProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<Router> routerProvider) {
    return new PhotoEventDetailsViewModel_Factory(screenParamsProvider, eventsServiceProvider, resourcesProvider, routerProvider);
  }

  /**
   * No providers are involved here, so callers pass the four values themselves.
   */
  public static PhotoEventDetailsViewModel newPhotoEventDetailsViewModel(PhotoEventDetailsViewModel.ScreenParams screenParams,
      EventsService eventsService, ResourcesProvider resourcesProvider, Router router) {
    return new PhotoEventDetailsViewModel(screenParams, eventsService, resourcesProvider, router);
  }
}
