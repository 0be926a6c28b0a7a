/*
 * Supplies InMemoryEventsStorage objects to Dagger; with no dependencies, one shared stateless
 * factory serves every request, yet each get() call still builds a new storage.
 */
package com.obbetia.connect.babycare.data.local.events;

import dagger.internal.Factory;

public final class InMemoryEventsStorage_Factory implements Factory<InMemoryEventsStorage> {
  private static final InMemoryEventsStorage_Factory INSTANCE = new InMemoryEventsStorage_Factory();

  @Override
  public InMemoryEventsStorage get() {
    return new InMemoryEventsStorage();
  }

  public static InMemoryEventsStorage_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a storage directly, without going through the factory instance.
   */
  public static InMemoryEventsStorage newInMemoryEventsStorage() {
    return new InMemoryEventsStorage();
  }
}
