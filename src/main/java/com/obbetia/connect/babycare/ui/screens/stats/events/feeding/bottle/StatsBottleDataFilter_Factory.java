/*
 * Supplies StatsBottleDataFilter objects. The filter needs no dependencies, so create() always
 * returns the one shared INSTANCE.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.feeding.bottle;

import dagger.internal.Factory;

public final class StatsBottleDataFilter_Factory implements Factory<StatsBottleDataFilter> {
  private static final StatsBottleDataFilter_Factory INSTANCE = new StatsBottleDataFilter_Factory();

  @Override
  public StatsBottleDataFilter get() {
    // Only the factory is shared; every get() still builds a new filter.
    return newStatsBottleDataFilter();
  }

  public static StatsBottleDataFilter_Factory create() {
    return INSTANCE;
  }

  public static StatsBottleDataFilter newStatsBottleDataFilter() {
    return new StatsBottleDataFilter();
  }
}
