/*
 * Builds StatsHeadViewModel objects from five providers: the head data filter, a resources
 * provider, the baby service, the events service and a WhoGuideLinesFileImpl. create stores the
 * providers in a new factory. Each get takes one value from every provider and passes them to the
 * static newStatsHeadViewModel, which calls the constructor directly. That static method can also
 * be called with ready-made arguments, skipping the providers.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.head;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.obbetia.connect.babycare.ui.screens.stats.events.common.whoguidelines.WhoGuideLinesFileImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsHeadViewModel_Factory implements Factory<StatsHeadViewModel> {
  private final Provider<StatsHeadDataFilter> filterProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<EventsService> eventsServiceProvider;

  /**
   * The WhoGuideLinesFileImpl provider is a fifth dependency that the solid and diaper view model
   * factories do not take; its value is passed as the last constructor argument.
   */
  private final Provider<WhoGuideLinesFileImpl> whoGuideLinesProvider;

  public StatsHeadViewModel_Factory(Provider<StatsHeadDataFilter> filterProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<BabyService> babyServiceProvider,
      Provider<EventsService> eventsServiceProvider,
      Provider<WhoGuideLinesFileImpl> whoGuideLinesProvider) {
    this.filterProvider = filterProvider;
    this.resourcesProvider = resourcesProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.eventsServiceProvider = eventsServiceProvider;
    this.whoGuideLinesProvider = whoGuideLinesProvider;
  }

  @Override
  public StatsHeadViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in the order filter,
    // resources, baby service, events service and guideline file. Every call produces a new view
    // model.
    return newStatsHeadViewModel(filterProvider.get(), resourcesProvider.get(), babyServiceProvider.get(), eventsServiceProvider.get(), whoGuideLinesProvider.get());
  }

  public static StatsHeadViewModel_Factory create(
      Provider<StatsHeadDataFilter> filterProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<BabyService> babyServiceProvider, Provider<EventsService> eventsServiceProvider,
      Provider<WhoGuideLinesFileImpl> whoGuideLinesProvider) {
    return new StatsHeadViewModel_Factory(filterProvider, resourcesProvider, babyServiceProvider, eventsServiceProvider, whoGuideLinesProvider);
  }

  /**
   * The last parameter is named whoGuideLineFiles here, while the field feeding it is
   * whoGuideLinesProvider. Only argument position links the two, so when adding or reordering
   * dependencies, keep the constructor, this method and get in the same order.
   */
  public static StatsHeadViewModel newStatsHeadViewModel(StatsHeadDataFilter filter,
      ResourcesProvider resourcesProvider, BabyService babyService, EventsService eventsService,
      WhoGuideLinesFileImpl whoGuideLineFiles) {
    return new StatsHeadViewModel(filter, resourcesProvider, babyService, eventsService, whoGuideLineFiles);
  }
}
