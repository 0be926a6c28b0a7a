/*
 * Creates StatsDiapersViewModel objects. The factory keeps providers for the diaper data filter,
 * resources provider, baby service and events service. get asks each provider for one value and
 * forwards the four values to newStatsDiapersViewModel, which calls the constructor directly. Code
 * that already holds the dependencies can call that static method without going through the
 * providers.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.diapers;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsDiapersViewModel_Factory implements Factory<StatsDiapersViewModel> {
  private final Provider<StatsDiapersDataFilter> filterProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<EventsService> eventsServiceProvider;

  public StatsDiapersViewModel_Factory(Provider<StatsDiapersDataFilter> filterProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<BabyService> babyServiceProvider,
      Provider<EventsService> eventsServiceProvider) {
    this.filterProvider = filterProvider;
    this.resourcesProvider = resourcesProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.eventsServiceProvider = eventsServiceProvider;
  }

  @Override
  public StatsDiapersViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in constructor order:
    // filter, resources, baby service, events service. Every call returns a separate view model.
    return newStatsDiapersViewModel(filterProvider.get(), resourcesProvider.get(), babyServiceProvider.get(), eventsServiceProvider.get());
  }

  public static StatsDiapersViewModel_Factory create(
      Provider<StatsDiapersDataFilter> filterProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<BabyService> babyServiceProvider, Provider<EventsService> eventsServiceProvider) {
    return new StatsDiapersViewModel_Factory(filterProvider, resourcesProvider, babyServiceProvider, eventsServiceProvider);
  }

  public static StatsDiapersViewModel newStatsDiapersViewModel(StatsDiapersDataFilter filter,
      ResourcesProvider resourcesProvider, BabyService babyService, EventsService eventsService) {
    return new StatsDiapersViewModel(filter, resourcesProvider, babyService, eventsService);
  }
}
