/*
 * Builds StatsWeightViewModel instances from five providers: the weight data filter, resources,
 * baby service, events service and WhoGuideLinesFileImpl. get() asks every provider for a value on
 * each call and passes them to the constructor in a fixed order. newStatsWeightViewModel builds
 * one directly from dependencies the caller already has.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.weight;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.obbetia.connect.babycare.ui.screens.stats.events.common.whoguidelines.WhoGuideLinesFileImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsWeightViewModel_Factory implements Factory<StatsWeightViewModel> {
  private final Provider<StatsWeightDataFilter> filterProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<WhoGuideLinesFileImpl> whoGuideLinesProvider;

  public StatsWeightViewModel_Factory(
      Provider<StatsWeightDataFilter> filterProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<BabyService> babyServiceProvider,
      Provider<EventsService> eventsServiceProvider,
      Provider<WhoGuideLinesFileImpl> whoGuideLinesProvider) {
    this.filterProvider = filterProvider;
    this.resourcesProvider = resourcesProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.eventsServiceProvider = eventsServiceProvider;
    this.whoGuideLinesProvider = whoGuideLinesProvider;
  }

  @Override
  public StatsWeightViewModel get() {
    // This factory caches nothing, so whether each call returns new or shared dependencies depends
    // only on how each provider is bound.
    return newStatsWeightViewModel(filterProvider.get(), resourcesProvider.get(), babyServiceProvider.get(), eventsServiceProvider.get(), whoGuideLinesProvider.get());
  }

  /**
   * Stores the providers without resolving any of them, and values are requested only later in
   * get().
   */
  public static StatsWeightViewModel_Factory create(
      Provider<StatsWeightDataFilter> filterProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<BabyService> babyServiceProvider,
      Provider<EventsService> eventsServiceProvider,
      Provider<WhoGuideLinesFileImpl> whoGuideLinesProvider) {
    return new StatsWeightViewModel_Factory(filterProvider, resourcesProvider, babyServiceProvider, eventsServiceProvider, whoGuideLinesProvider);
  }

  /**
   * Argument order must match the StatsWeightViewModel constructor: filter, resources, baby
   * service, events service, then the guideline file.
   */
  public static StatsWeightViewModel newStatsWeightViewModel(StatsWeightDataFilter filter,
      ResourcesProvider resourcesProvider, BabyService babyService, EventsService eventsService,
      WhoGuideLinesFileImpl whoGuideLinesFileImpl) {
    return new StatsWeightViewModel(filter, resourcesProvider, babyService, eventsService, whoGuideLinesFileImpl);
  }
}
