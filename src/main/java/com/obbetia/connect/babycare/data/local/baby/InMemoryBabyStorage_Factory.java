/*
 * Supplies new InMemoryBabyStorage objects, built with no arguments, from a factory that holds no
 * state.
 */
package com.obbetia.connect.babycare.data.local.baby;

import dagger.internal.Factory;

public final class InMemoryBabyStorage_Factory implements Factory<InMemoryBabyStorage> {
  /**
   * create hands out this single shared factory, since it has no state that could differ between
   * callers.
   */
  private static final InMemoryBabyStorage_Factory INSTANCE = new InMemoryBabyStorage_Factory();

  @Override
  public InMemoryBabyStorage get() {
    return new InMemoryBabyStorage();
  }

  public static InMemoryBabyStorage_Factory create() {
    return INSTANCE;
  }

  public static InMemoryBabyStorage newInMemoryBabyStorage() {
    return new InMemoryBabyStorage();
  }
}
