/*
 * Builds the breast-feeding details view model from four values: screen params, the events
 * service, the router and a resources provider. create() and the constructor only store the
 * providers. get() resolves all four and passes them to the static newBreastEventDetailsViewModel,
 * which calls the constructor. The screen-params provider has the same type that the details
 * fragment's screen-params factory returns, so the two can be chained.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.details;

import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BreastEventDetailsViewModel_Factory implements Factory<BreastEventDetailsViewModel> {
  private final Provider<BreastEventDetailsViewModel.ScreenParams> screenParamsProvider;

  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public BreastEventDetailsViewModel_Factory(
      Provider<BreastEventDetailsViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider, Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.screenParamsProvider = screenParamsProvider;
    this.eventsServiceProvider = eventsServiceProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public BreastEventDetailsViewModel get() {
    // Every call resolves each provider again, left to right, and constructs a new view model. Any
    // reuse comes from the caller, such as the DoubleCheck.lazy wrapper in the fragment injector.
    return newBreastEventDetailsViewModel(screenParamsProvider.get(), eventsServiceProvider.get(), routerProvider.get(), resourcesProvider.get());
  }

  public static BreastEventDetailsViewModel_Factory create(
      Provider<BreastEventDetailsViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider, Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new BreastEventDetailsViewModel_Factory(screenParamsProvider, eventsServiceProvider, routerProvider, resourcesProvider);
  }

  public static BreastEventDetailsViewModel newBreastEventDetailsViewModel(
      BreastEventDetailsViewModel.ScreenParams screenParams, EventsService eventsService,
      Router router, ResourcesProvider resources) {
    // The arguments are passed in the constructor's parameter order, so any change to that
    // constructor's signature must be mirrored here and in get().
    return new BreastEventDetailsViewModel(screenParams, eventsService, router, resources);
  }
}
