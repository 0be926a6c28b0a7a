/*
 * Builds StatsCryViewModel objects for Dagger from four providers: the cry data filter, resources,
 * the baby service and the events service. get resolves each provider and passes the results to
 * the static newStatsCryViewModel, which callers can also use directly when they already hold the
 * dependencies; create only wraps the providers.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.cry;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsCryViewModel_Factory implements Factory<StatsCryViewModel> {
  private final Provider<StatsCryDataFilter> filterProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<EventsService> eventsServiceProvider;

  public StatsCryViewModel_Factory(Provider<StatsCryDataFilter> filterProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<BabyService> babyServiceProvider,
      Provider<EventsService> eventsServiceProvider) {
    this.filterProvider = filterProvider;
    this.resourcesProvider = resourcesProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.eventsServiceProvider = eventsServiceProvider;
  }

  @Override
  public StatsCryViewModel get() {
    // Every call resolves all four providers again, so the provider scopes decide whether view
    // models share dependencies. The arguments are passed in the constructor's order.
    return newStatsCryViewModel(filterProvider.get(), resourcesProvider.get(), babyServiceProvider.get(), eventsServiceProvider.get());
  }

  public static StatsCryViewModel_Factory create(Provider<StatsCryDataFilter> filterProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<BabyService> babyServiceProvider,
      Provider<EventsService> eventsServiceProvider) {
    return new StatsCryViewModel_Factory(filterProvider, resourcesProvider, babyServiceProvider, eventsServiceProvider);
  }

  /**
   * Forwards its arguments to the constructor without checks, so a null argument reaches
   * StatsCryViewModel unchanged.
   */
  public static StatsCryViewModel newStatsCryViewModel(StatsCryDataFilter filter,
      ResourcesProvider resourcesProvider, BabyService babyService, EventsService eventsService) {
    return new StatsCryViewModel(filter, resourcesProvider, babyService, eventsService);
  }
}
