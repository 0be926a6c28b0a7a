/*
 * Builds a StatsPumpViewModel from four dependencies: the pump data filter, a ResourcesProvider, a
 * BabyService and an EventsService. The create() method stores one provider for each, and get()
 * resolves them all and passes them to the static newStatsPumpViewModel, which calls the
 * constructor.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.feeding.pump;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsPumpViewModel_Factory implements Factory<StatsPumpViewModel> {
  private final Provider<StatsPumpDataFilter> filterProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<EventsService> eventsServiceProvider;

  public StatsPumpViewModel_Factory(Provider<StatsPumpDataFilter> filterProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<BabyService> babyServiceProvider,
      Provider<EventsService> eventsServiceProvider) {
    this.filterProvider = filterProvider;
    this.resourcesProvider = resourcesProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.eventsServiceProvider = eventsServiceProvider;
  }

  @Override
  public StatsPumpViewModel get() {
    // Every call resolves all four providers again, in argument order, and creates a new view
    // model. Nothing is cached here, so any reuse depends on how the providers are scoped.
    return newStatsPumpViewModel(filterProvider.get(), resourcesProvider.get(), babyServiceProvider.get(), eventsServiceProvider.get());
  }

  public static StatsPumpViewModel_Factory create(Provider<StatsPumpDataFilter> filterProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<BabyService> babyServiceProvider,
      Provider<EventsService> eventsServiceProvider) {
    return new StatsPumpViewModel_Factory(filterProvider, resourcesProvider, babyServiceProvider, eventsServiceProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build a view model without providers.
   */
  public static StatsPumpViewModel newStatsPumpViewModel(StatsPumpDataFilter filter,
      ResourcesProvider resourcesProvider, BabyService babyService, EventsService eventsService) {
    return new StatsPumpViewModel(filter, resourcesProvider, babyService, eventsService);
  }
}
