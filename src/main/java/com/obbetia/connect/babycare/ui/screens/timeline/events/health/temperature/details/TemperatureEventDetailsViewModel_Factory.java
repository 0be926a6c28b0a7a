/*
 * Builds TemperatureEventDetailsViewModel instances from four providers: screen params, events
 * service, router and resources provider. get resolves all four on each call and passes them to
 * the constructor. The static newTemperatureEventDetailsViewModel builds the same object from
 * values already in hand and uses no providers.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.details;

import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemperatureEventDetailsViewModel_Factory implements Factory<TemperatureEventDetailsViewModel> {
  /**
   * Supplies the same ScreenParams type that
   * TemperatureEventDetailsFragment_Module_ProvideScreenParamsFactory returns.
   */
  private final Provider<TemperatureEventDetailsViewModel.ScreenParams> screenParamsProvider;

  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public TemperatureEventDetailsViewModel_Factory(
      Provider<TemperatureEventDetailsViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider, Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.screenParamsProvider = screenParamsProvider;
    this.eventsServiceProvider = eventsServiceProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public TemperatureEventDetailsViewModel get() {
    // Each call makes a new view model, reading the providers left to right. Whether the
    // dependencies themselves are shared depends on how those providers are scoped. When this
    // factory sits behind the fragment injector's DoubleCheck.lazy, it runs at most once for that
    // Lazy.
    return new TemperatureEventDetailsViewModel(screenParamsProvider.get(), eventsServiceProvider.get(), routerProvider.get(), resourcesProvider.get());
  }

  public static TemperatureEventDetailsViewModel_Factory create(
      Provider<TemperatureEventDetailsViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider, Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new TemperatureEventDetailsViewModel_Factory(screenParamsProvider, eventsServiceProvider, routerProvider, resourcesProvider);
  }

  public static TemperatureEventDetailsViewModel newTemperatureEventDetailsViewModel(
      TemperatureEventDetailsViewModel.ScreenParams screenParams, EventsService eventsService,
      Router router, ResourcesProvider resourcesProvider) {
    return new TemperatureEventDetailsViewModel(screenParams, eventsService, router, resourcesProvider);
  }
}
