/*
 * Builds StatsTempViewModel instances from four providers: the temperature data filter, resources,
 * baby service and events service. Unlike the height and weight view model factories, it passes no
 * guideline file.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.temperature;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsTempViewModel_Factory implements Factory<StatsTempViewModel> {
  private final Provider<StatsTempDataFilter> filterProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<EventsService> eventsServiceProvider;

  public StatsTempViewModel_Factory(
      Provider<StatsTempDataFilter> filterProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<BabyService> babyServiceProvider,
      Provider<EventsService> eventsServiceProvider) {
    this.filterProvider = filterProvider;
    this.resourcesProvider = resourcesProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.eventsServiceProvider = eventsServiceProvider;
  }

  @Override
  public StatsTempViewModel get() {
    // Every provider is asked again on each call and nothing is cached here, so sharing of
    // dependencies depends only on how each provider is bound.
    return newStatsTempViewModel(filterProvider.get(), resourcesProvider.get(), babyServiceProvider.get(), eventsServiceProvider.get());
  }

  /**
   * Stores the providers without resolving any of them, and values are requested only later in
   * get().
   */
  public static StatsTempViewModel_Factory create(
      Provider<StatsTempDataFilter> filterProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<BabyService> babyServiceProvider,
      Provider<EventsService> eventsServiceProvider) {
    return new StatsTempViewModel_Factory(filterProvider, resourcesProvider, babyServiceProvider, eventsServiceProvider);
  }

  /**
   * Argument order must match the StatsTempViewModel constructor: filter, resources, baby service,
   * then events service.
   */
  public static StatsTempViewModel newStatsTempViewModel(StatsTempDataFilter filter,
      ResourcesProvider resourcesProvider, BabyService babyService, EventsService eventsService) {
    return new StatsTempViewModel(filter, resourcesProvider, babyService, eventsService);
  }
}
