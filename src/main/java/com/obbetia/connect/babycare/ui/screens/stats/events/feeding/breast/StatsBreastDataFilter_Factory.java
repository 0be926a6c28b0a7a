/*
 * Supplies StatsBreastDataFilter objects. The filter takes no dependencies, so create() always
 * hands back one shared factory INSTANCE.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.feeding.breast;

import dagger.internal.Factory;

public final class StatsBreastDataFilter_Factory implements Factory<StatsBreastDataFilter> {
  private static final StatsBreastDataFilter_Factory INSTANCE = new StatsBreastDataFilter_Factory();

  @Override
  public StatsBreastDataFilter get() {
    // Only the factory is reused; each get() returns a fresh filter.
    return newStatsBreastDataFilter();
  }

  public static StatsBreastDataFilter_Factory create() {
    return INSTANCE;
  }

  public static StatsBreastDataFilter newStatsBreastDataFilter() {
    return new StatsBreastDataFilter();
  }
}
