/*
 * Supplies BabyService objects to Dagger, each built from a BabyStorage, an EventsService and an
 * RxJava Scheduler held as dbThreadSchedulerProvider, all pulled from their providers when get()
 * runs.
 */
package com.obbetia.connect.babycare.domain.baby;

import com.obbetia.connect.babycare.domain.events.EventsService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BabyService_Factory implements Factory<BabyService> {
  private final Provider<BabyStorage> babyStorageProvider;

  private final Provider<EventsService> eventsServiceProvider;

  /**
   * Typed only as Scheduler, so the binding that fills this provider alone decides which scheduler
   * the service receives.
   */
  private final Provider<Scheduler> dbThreadSchedulerProvider;

  public BabyService_Factory(Provider<BabyStorage> babyStorageProvider,
      Provider<EventsService> eventsServiceProvider,
      Provider<Scheduler> dbThreadSchedulerProvider) {
    this.babyStorageProvider = babyStorageProvider;
    this.eventsServiceProvider = eventsServiceProvider;
    this.dbThreadSchedulerProvider = dbThreadSchedulerProvider;
  }

  @Override
  public BabyService get() {
    // Asks all three providers again on each call and passes their results by position as storage,
    // events service, then scheduler; a new service is built every time, while sharing of the
    // dependencies depends on their bindings.
    return new BabyService(babyStorageProvider.get(), eventsServiceProvider.get(), dbThreadSchedulerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static BabyService_Factory create(Provider<BabyStorage> babyStorageProvider,
      Provider<EventsService> eventsServiceProvider,
      Provider<Scheduler> dbThreadSchedulerProvider) {
    return new BabyService_Factory(babyStorageProvider, eventsServiceProvider, dbThreadSchedulerProvider);
  }

  /**
   * Builds a service directly from dependencies the caller supplies, in the same order.
   */
  public static BabyService newBabyService(BabyStorage babyStorage, EventsService eventsService, Scheduler dbThreadScheduler) {
    return new BabyService(babyStorage, eventsService, dbThreadScheduler);
  }
}
