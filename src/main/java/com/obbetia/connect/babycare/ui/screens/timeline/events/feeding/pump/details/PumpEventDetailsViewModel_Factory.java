/*
 * Builds the pump details view model from screen params, the events service, the router and a
 * resources provider. create() and the constructor only keep the four providers. get() resolves
 * them and passes the values to the static newPumpEventDetailsViewModel, which calls the
 * constructor. Its screen-params provider has the type that the pump details fragment's
 * screen-params factory returns.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.pump.details;

import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PumpEventDetailsViewModel_Factory implements Factory<PumpEventDetailsViewModel> {
  private final Provider<PumpEventDetailsViewModel.ScreenParams> screenParamsProvider;

  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public PumpEventDetailsViewModel_Factory(
      Provider<PumpEventDetailsViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider, Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.screenParamsProvider = screenParamsProvider;
    this.eventsServiceProvider = eventsServiceProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PumpEventDetailsViewModel get() {
    // Each get() resolves every provider again, left to right, and makes a new view model. Caching
    // happens in the caller, such as the fragment injector's DoubleCheck.lazy wrapper.
    return newPumpEventDetailsViewModel(screenParamsProvider.get(), eventsServiceProvider.get(), routerProvider.get(), resourcesProvider.get());
  }

  public static PumpEventDetailsViewModel_Factory create(
      Provider<PumpEventDetailsViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider, Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new PumpEventDetailsViewModel_Factory(screenParamsProvider, eventsServiceProvider, routerProvider, resourcesProvider);
  }

  public static PumpEventDetailsViewModel newPumpEventDetailsViewModel(
      PumpEventDetailsViewModel.ScreenParams screenParams, EventsService eventsService,
      Router router, ResourcesProvider resources) {
    // The arguments follow the constructor's parameter order, so a change to that signature has to
    // be made here and in get() as well.
    return new PumpEventDetailsViewModel(screenParams, eventsService, router, resources);
  }
}
