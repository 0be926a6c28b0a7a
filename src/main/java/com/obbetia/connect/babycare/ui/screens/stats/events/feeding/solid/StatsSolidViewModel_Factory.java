/*
 * Builds StatsSolidViewModel objects from four providers: a data filter, a resources provider, the
 * baby service and the events service. create stores the providers in a new factory. Each get
 * pulls one value from every provider and passes them to the static newStatsSolidViewModel, which
 * calls the constructor directly. That static method can also be called with ready-made arguments,
 * bypassing the providers entirely.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.feeding.solid;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsSolidViewModel_Factory implements Factory<StatsSolidViewModel> {
  private final Provider<StatsSolidDataFilter> filterProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<EventsService> eventsServiceProvider;

  public StatsSolidViewModel_Factory(Provider<StatsSolidDataFilter> filterProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<BabyService> babyServiceProvider,
      Provider<EventsService> eventsServiceProvider) {
    this.filterProvider = filterProvider;
    this.resourcesProvider = resourcesProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.eventsServiceProvider = eventsServiceProvider;
  }

  @Override
  public StatsSolidViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the order filter,
    // resources, baby service, events service; each call builds a new view model.
    return newStatsSolidViewModel(filterProvider.get(), resourcesProvider.get(), babyServiceProvider.get(), eventsServiceProvider.get());
  }

  public static StatsSolidViewModel_Factory create(
      Provider<StatsSolidDataFilter> filterProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<BabyService> babyServiceProvider,
      Provider<EventsService> eventsServiceProvider) {
    return new StatsSolidViewModel_Factory(filterProvider, resourcesProvider, babyServiceProvider, eventsServiceProvider);
  }

  public static StatsSolidViewModel newStatsSolidViewModel(StatsSolidDataFilter filter,
      ResourcesProvider resourcesProvider, BabyService babyService, EventsService eventsService) {
    return new StatsSolidViewModel(filter, resourcesProvider, babyService, eventsService);
  }
}
