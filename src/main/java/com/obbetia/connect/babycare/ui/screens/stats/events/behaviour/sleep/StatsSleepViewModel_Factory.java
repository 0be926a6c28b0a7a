/*
 * Builds StatsSleepViewModel objects for Dagger from providers of the sleep data filter,
 * resources, baby service and events service. get resolves all four providers and forwards the
 * results to the static newStatsSleepViewModel, which can also be called directly with
 * dependencies already at hand; create only stores the providers in a new factory.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.sleep;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsSleepViewModel_Factory implements Factory<StatsSleepViewModel> {
  private final Provider<StatsSleepDataFilter> filterProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<EventsService> eventsServiceProvider;

  public StatsSleepViewModel_Factory(Provider<StatsSleepDataFilter> filterProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<BabyService> babyServiceProvider,
      Provider<EventsService> eventsServiceProvider) {
    this.filterProvider = filterProvider;
    this.resourcesProvider = resourcesProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.eventsServiceProvider = eventsServiceProvider;
  }

  @Override
  public StatsSleepViewModel get() {
    // All four providers are resolved afresh on each call, so provider scoping decides whether
    // dependencies are shared. The arguments follow the constructor's order.
    return newStatsSleepViewModel(filterProvider.get(), resourcesProvider.get(), babyServiceProvider.get(), eventsServiceProvider.get());
  }

  public static StatsSleepViewModel_Factory create(Provider<StatsSleepDataFilter> filterProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<BabyService> babyServiceProvider,
      Provider<EventsService> eventsServiceProvider) {
    return new StatsSleepViewModel_Factory(filterProvider, resourcesProvider, babyServiceProvider, eventsServiceProvider);
  }

  public static StatsSleepViewModel newStatsSleepViewModel(StatsSleepDataFilter filter,
      ResourcesProvider resourcesProvider, BabyService babyService, EventsService eventsService) {
    // Passes its arguments to the constructor unchecked, so a null argument reaches
    // StatsSleepViewModel as is.
    return new StatsSleepViewModel(filter, resourcesProvider, babyService, eventsService);
  }
}
