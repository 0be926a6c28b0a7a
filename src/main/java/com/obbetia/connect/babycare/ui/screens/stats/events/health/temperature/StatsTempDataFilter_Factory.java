/*
 * Supplies StatsTempDataFilter instances through one shared, stateless factory, and each get()
 * call builds a new filter with the no-argument constructor.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.temperature;

import dagger.internal.Factory;

public final class StatsTempDataFilter_Factory implements Factory<StatsTempDataFilter> {
  /**
   * A single shared factory is enough because it holds no fields, so create() can return it to
   * every caller.
   */
  private static final StatsTempDataFilter_Factory INSTANCE = new StatsTempDataFilter_Factory();

  @Override
  public StatsTempDataFilter get() {
    return newStatsTempDataFilter();
  }

  public static StatsTempDataFilter_Factory create() {
    return INSTANCE;
  }

  public static StatsTempDataFilter newStatsTempDataFilter() {
    return new StatsTempDataFilter();
  }
}
