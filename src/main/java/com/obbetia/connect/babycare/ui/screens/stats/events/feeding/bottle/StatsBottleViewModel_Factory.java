/*
 * Builds a StatsBottleViewModel from four dependencies: the bottle data filter, a
 * ResourcesProvider, a BabyService and an EventsService. The create() method stores one provider
 * for each, get() resolves them all and passes them to newStatsBottleViewModel, and that static
 * method calls the constructor.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.feeding.bottle;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsBottleViewModel_Factory implements Factory<StatsBottleViewModel> {
  private final Provider<StatsBottleDataFilter> filterProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<EventsService> eventsServiceProvider;

  public StatsBottleViewModel_Factory(Provider<StatsBottleDataFilter> filterProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<BabyService> babyServiceProvider,
      Provider<EventsService> eventsServiceProvider) {
    this.filterProvider = filterProvider;
    this.resourcesProvider = resourcesProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.eventsServiceProvider = eventsServiceProvider;
  }

  @Override
  public StatsBottleViewModel get() {
    // Every call resolves all four providers again, in argument order, and returns a new view
    // model. Nothing is cached in this factory, so any reuse has to come from the providers
    // themselves.
    return newStatsBottleViewModel(filterProvider.get(), resourcesProvider.get(), babyServiceProvider.get(), eventsServiceProvider.get());
  }

  public static StatsBottleViewModel_Factory create(Provider<StatsBottleDataFilter> filterProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<BabyService> babyServiceProvider,
      Provider<EventsService> eventsServiceProvider) {
    return new StatsBottleViewModel_Factory(filterProvider, resourcesProvider, babyServiceProvider, eventsServiceProvider);
  }

  /**
   * Needs no providers, so a caller that already holds the four dependencies can build a view
   * model directly.
   */
  public static StatsBottleViewModel newStatsBottleViewModel(StatsBottleDataFilter filter,
      ResourcesProvider resourcesProvider, BabyService babyService, EventsService eventsService) {
    return new StatsBottleViewModel(filter, resourcesProvider, babyService, eventsService);
  }
}
