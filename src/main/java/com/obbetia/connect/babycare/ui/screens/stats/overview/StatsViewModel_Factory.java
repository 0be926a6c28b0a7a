/*
 * Builds StatsViewModel instances for Dagger from five providers: router, resources, baby service,
 * events service and stats filter. get() asks each provider and passes the results to
 * newStatsViewModel, which calls the constructor. create and the public constructor do the same
 * wiring, and newStatsViewModel can also be called directly with objects that are already built.
 */
package com.obbetia.connect.babycare.ui.screens.stats.overview;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.obbetia.connect.babycare.ui.screens.stats.overview.filter.data.StatsFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no cached view model, so each get() returns a new StatsViewModel.
 */
public final class StatsViewModel_Factory implements Factory<StatsViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<StatsFilter> statsFilterProvider;

  public StatsViewModel_Factory(Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<BabyService> babyServiceProvider,
      Provider<EventsService> eventsServiceProvider, Provider<StatsFilter> statsFilterProvider) {
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.eventsServiceProvider = eventsServiceProvider;
    this.statsFilterProvider = statsFilterProvider;
  }

  @Override
  public StatsViewModel get() {
    // All five providers are asked again on each call, in the order the constructor takes them:
    // router, resources, baby service, events service, filter.
    return newStatsViewModel(routerProvider.get(), resourcesProvider.get(), babyServiceProvider.get(), eventsServiceProvider.get(), statsFilterProvider.get());
  }

  /**
   * Static counterpart of the constructor: it keeps the providers without calling any of them, so
   * nothing is built until get() runs.
   */
  public static StatsViewModel_Factory create(Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<BabyService> babyServiceProvider,
      Provider<EventsService> eventsServiceProvider, Provider<StatsFilter> statsFilterProvider) {
    return new StatsViewModel_Factory(routerProvider, resourcesProvider, babyServiceProvider, eventsServiceProvider, statsFilterProvider);
  }

  /**
   * Takes already-resolved dependencies, so a caller can build the view model without any
   * providers; get() is the only caller shown.
   */
  public static StatsViewModel newStatsViewModel(Router router, ResourcesProvider resourcesProvider,
      BabyService babyService, EventsService eventsService, StatsFilter statsFilter) {
    return new StatsViewModel(router, resourcesProvider, babyService, eventsService, statsFilter);
  }
}
