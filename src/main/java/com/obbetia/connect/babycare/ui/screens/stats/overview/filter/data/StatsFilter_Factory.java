package com.obbetia.connect.babycare.ui.screens.stats.overview.filter.data;

import dagger.internal.Factory;

/**
 * Hands out a new filter with every category selected (StatsFilter's no-argument constructor).
 */
public final class StatsFilter_Factory implements Factory<StatsFilter> {
  private static final StatsFilter_Factory INSTANCE = new StatsFilter_Factory();

  @Override
  public StatsFilter get() {
    return new StatsFilter();
  }

  public static StatsFilter_Factory create() {
    return INSTANCE;
  }

  public static StatsFilter newStatsFilter() {
    return new StatsFilter();
  }
}
