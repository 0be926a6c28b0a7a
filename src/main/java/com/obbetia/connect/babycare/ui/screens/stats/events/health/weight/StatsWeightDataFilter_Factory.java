/*
 * Supplies StatsWeightDataFilter instances through one shared, stateless factory, and each get()
 * call builds a new filter with the no-argument constructor.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.weight;

import dagger.internal.Factory;

public final class StatsWeightDataFilter_Factory implements Factory<StatsWeightDataFilter> {
  /**
   * A single shared factory is enough because it holds no fields, so create() can return it to
   * every caller.
   */
  private static final StatsWeightDataFilter_Factory INSTANCE = new StatsWeightDataFilter_Factory();

  @Override
  public StatsWeightDataFilter get() {
    return newStatsWeightDataFilter();
  }

  public static StatsWeightDataFilter_Factory create() {
    return INSTANCE;
  }

  public static StatsWeightDataFilter newStatsWeightDataFilter() {
    return new StatsWeightDataFilter();
  }
}
