/*
 * Builds AppointmentEventDetailsViewModel from four dependencies: its own screen params, the
 * events service, the router and the resources provider. Unlike the editor view model factories,
 * it takes no baby service. get resolves every provider on each call and constructs a new
 * instance; newAppointmentEventDetailsViewModel does the same with instances already in hand.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.misc.appointment.details;

import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentEventDetailsViewModel_Factory implements Factory<AppointmentEventDetailsViewModel> {
  /**
   * Its type matches what AppointmentEventDetailsFragment_Module_ProvideScreenParamsFactory
   * returns, so that factory fits here as the params provider.
   */
  private final Provider<AppointmentEventDetailsViewModel.ScreenParams> screenParamsProvider;

  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public AppointmentEventDetailsViewModel_Factory(Provider<AppointmentEventDetailsViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider, Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.screenParamsProvider = screenParamsProvider;
    this.eventsServiceProvider = eventsServiceProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AppointmentEventDetailsViewModel get() {
    // Nothing is reused between calls: two calls give two view models, each with freshly resolved
    // dependencies unless the providers themselves cache.
    return new AppointmentEventDetailsViewModel(screenParamsProvider.get(), eventsServiceProvider.get(), routerProvider.get(), resourcesProvider.get());
  }

  public static AppointmentEventDetailsViewModel_Factory create(
      Provider<AppointmentEventDetailsViewModel.ScreenParams> screenParamsProvider, Provider<EventsService> eventsServiceProvider,
      Provider<Router> routerProvider, Provider<ResourcesProvider> resourcesProvider) {
    return new AppointmentEventDetailsViewModel_Factory(screenParamsProvider, eventsServiceProvider, routerProvider, resourcesProvider);
  }

  public static AppointmentEventDetailsViewModel newAppointmentEventDetailsViewModel(AppointmentEventDetailsViewModel.ScreenParams screenParams,
      EventsService eventsService, Router router, ResourcesProvider resourcesProvider) {
    // The argument order follows the constructor: params, events service, router, resources.
    return new AppointmentEventDetailsViewModel(screenParams, eventsService, router, resourcesProvider);
  }
}
