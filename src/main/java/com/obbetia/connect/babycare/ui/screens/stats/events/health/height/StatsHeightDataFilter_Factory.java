/*
 * Supplies StatsHeightDataFilter instances through one shared, stateless factory, and each get()
 * call builds a new filter with the no-argument constructor.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.height;

import dagger.internal.Factory;

public final class StatsHeightDataFilter_Factory implements Factory<StatsHeightDataFilter> {
  /**
   * A single shared factory is enough because it holds no fields, so create() can return it to
   * every caller.
   */
  private static final StatsHeightDataFilter_Factory INSTANCE = new StatsHeightDataFilter_Factory();

  @Override
  public StatsHeightDataFilter get() {
    return newStatsHeightDataFilter();
  }

  public static StatsHeightDataFilter_Factory create() {
    return INSTANCE;
  }

  public static StatsHeightDataFilter newStatsHeightDataFilter() {
    return new StatsHeightDataFilter();
  }
}
