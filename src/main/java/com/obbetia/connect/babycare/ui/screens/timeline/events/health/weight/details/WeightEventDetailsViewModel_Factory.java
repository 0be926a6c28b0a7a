/*
 * Builds WeightEventDetailsViewModel instances from four providers: screen params, events service,
 * router and resources provider. get resolves them all on each call and passes them to the
 * constructor. The static newWeightEventDetailsViewModel takes already resolved values and uses no
 * providers.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.weight.details;

import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeightEventDetailsViewModel_Factory implements Factory<WeightEventDetailsViewModel> {
  /**
   * Supplies the type returned by WeightEventDetailsFragment_Module_ProvideScreenParamsFactory.
   */
  private final Provider<WeightEventDetailsViewModel.ScreenParams> screenParamsProvider;

  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public WeightEventDetailsViewModel_Factory(
      Provider<WeightEventDetailsViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider, Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.screenParamsProvider = screenParamsProvider;
    this.eventsServiceProvider = eventsServiceProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public WeightEventDetailsViewModel get() {
    // Providers are read left to right, and a new view model is returned on every call. When this
    // factory sits behind DoubleCheck.lazy in the fragment injector, it runs at most once for that
    // Lazy.
    return new WeightEventDetailsViewModel(screenParamsProvider.get(), eventsServiceProvider.get(), routerProvider.get(), resourcesProvider.get());
  }

  public static WeightEventDetailsViewModel_Factory create(
      Provider<WeightEventDetailsViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider, Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new WeightEventDetailsViewModel_Factory(screenParamsProvider, eventsServiceProvider, routerProvider, resourcesProvider);
  }

  public static WeightEventDetailsViewModel newWeightEventDetailsViewModel(
      WeightEventDetailsViewModel.ScreenParams screenParams, EventsService eventsService,
      Router router, ResourcesProvider resourcesProvider) {
    // Arguments must follow the constructor's order: screen params, events service, router, then
    // resources provider.
    return new WeightEventDetailsViewModel(screenParams, eventsService, router, resourcesProvider);
  }
}
