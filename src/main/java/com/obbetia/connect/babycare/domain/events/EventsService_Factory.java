/*
 * Builds EventsService instances for Dagger. The three providers captured at construction are each
 * asked for a value on every get() call, and the values are passed straight to the EventsService
 * constructor. The static create method wraps providers in a factory. newEventsService skips
 * providers and takes objects that already exist.
 */
package com.obbetia.connect.babycare.domain.events;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class EventsService_Factory implements Factory<EventsService> {
  private final Provider<EventsStorage> eventsStorageProvider;

  private final Provider<FavoriteEventsStorage> favEventsStorageProvider;

  private final Provider<Scheduler> dbThreadSchedulerProvider;

  public EventsService_Factory(
      Provider<EventsStorage> eventsStorageProvider,
      Provider<FavoriteEventsStorage> favEventsStorageProvider,
      Provider<Scheduler> dbThreadSchedulerProvider) {
    this.eventsStorageProvider = eventsStorageProvider;
    this.favEventsStorageProvider = favEventsStorageProvider;
    this.dbThreadSchedulerProvider = dbThreadSchedulerProvider;
  }

  @Override
  public EventsService get() {
    // Each call pulls values from all three providers again, so whether storages or the scheduler
    // are shared across services depends on how those providers are bound, not on this factory.
    return new EventsService(
        eventsStorageProvider.get(), favEventsStorageProvider.get(), dbThreadSchedulerProvider.get());
  }

  public static EventsService_Factory create(
      Provider<EventsStorage> eventsStorageProvider,
      Provider<FavoriteEventsStorage> favEventsStorageProvider,
      Provider<Scheduler> dbThreadSchedulerProvider) {
    return new EventsService_Factory(
        eventsStorageProvider, favEventsStorageProvider, dbThreadSchedulerProvider);
  }

  public static EventsService newEventsService(
      EventsStorage eventsStorage, FavoriteEventsStorage favEventsStorage, Scheduler dbThreadScheduler) {
    return new EventsService(eventsStorage, favEventsStorage, dbThreadScheduler);
  }
}
