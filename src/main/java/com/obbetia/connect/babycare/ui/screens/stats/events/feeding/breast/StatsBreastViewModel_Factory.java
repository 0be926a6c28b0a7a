/*
 * Builds a StatsBreastViewModel from four dependencies: the breast data filter, a
 * ResourcesProvider, a BabyService and an EventsService. Each dependency has its own provider
 * field. The get() method resolves all four and forwards them to newStatsBreastViewModel, which
 * calls the constructor.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.feeding.breast;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsBreastViewModel_Factory implements Factory<StatsBreastViewModel> {
  private final Provider<StatsBreastDataFilter> filterProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<EventsService> eventsServiceProvider;

  public StatsBreastViewModel_Factory(Provider<StatsBreastDataFilter> filterProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<BabyService> babyServiceProvider,
      Provider<EventsService> eventsServiceProvider) {
    this.filterProvider = filterProvider;
    this.resourcesProvider = resourcesProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.eventsServiceProvider = eventsServiceProvider;
  }

  @Override
  public StatsBreastViewModel get() {
    // All four providers are queried on each call, left to right, and a new view model is
    // returned. This factory keeps no instance, so any scoping has to come from the providers.
    return newStatsBreastViewModel(filterProvider.get(), resourcesProvider.get(), babyServiceProvider.get(), eventsServiceProvider.get());
  }

  public static StatsBreastViewModel_Factory create(
      Provider<StatsBreastDataFilter> filterProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<BabyService> babyServiceProvider, Provider<EventsService> eventsServiceProvider) {
    return new StatsBreastViewModel_Factory(filterProvider, resourcesProvider, babyServiceProvider, eventsServiceProvider);
  }

  /**
   * Static path for building a view model from dependencies the caller already holds, without
   * going through providers.
   */
  public static StatsBreastViewModel newStatsBreastViewModel(StatsBreastDataFilter filter,
      ResourcesProvider resourcesProvider, BabyService babyService, EventsService eventsService) {
    return new StatsBreastViewModel(filter, resourcesProvider, babyService, eventsService);
  }
}
