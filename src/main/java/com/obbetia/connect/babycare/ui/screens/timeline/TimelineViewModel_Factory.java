/*
 * Creates TimelineViewModel objects from five providers, held in fields named after the services
 * rather than after Provider. get() resolves router, baby service, events service, resources and
 * tips service in that order. It hands them to newTimelineViewModel, which calls the constructor
 * with the same order. create mirrors the constructor without calling any provider.
 */
package com.obbetia.connect.babycare.ui.screens.timeline;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.baby.BabyTipsService;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Caches nothing, so two get() calls yield two view models. The services inside them may still be
 * shared if their providers return one instance.
 */
public final class TimelineViewModel_Factory implements Factory<TimelineViewModel> {
  private final Provider<Router> router;

  private final Provider<BabyService> babyService;

  private final Provider<EventsService> eventsService;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<BabyTipsService> babyTipsService;

  public TimelineViewModel_Factory(Provider<Router> router, Provider<BabyService> babyService,
      Provider<EventsService> eventsService, Provider<ResourcesProvider> resourcesProvider,
      Provider<BabyTipsService> babyTipsService) {
    this.router = router;
    this.babyService = babyService;
    this.eventsService = eventsService;
    this.resourcesProvider = resourcesProvider;
    this.babyTipsService = babyTipsService;
  }

  @Override
  public TimelineViewModel get() {
    // Java evaluates these arguments left to right, so if one provider throws, get() stops there
    // and the later providers are not asked.
    return newTimelineViewModel(router.get(), babyService.get(), eventsService.get(), resourcesProvider.get(), babyTipsService.get());
  }

  public static TimelineViewModel_Factory create(Provider<Router> router,
      Provider<BabyService> babyService, Provider<EventsService> eventsService,
      Provider<ResourcesProvider> resourcesProvider, Provider<BabyTipsService> babyTipsService) {
    return new TimelineViewModel_Factory(router, babyService, eventsService, resourcesProvider, babyTipsService);
  }

  public static TimelineViewModel newTimelineViewModel(Router router, BabyService babyService,
      EventsService eventsService, ResourcesProvider resourcesProvider,
      BabyTipsService babyTipsService) {
    return new TimelineViewModel(router, babyService, eventsService, resourcesProvider, babyTipsService);
  }
}
