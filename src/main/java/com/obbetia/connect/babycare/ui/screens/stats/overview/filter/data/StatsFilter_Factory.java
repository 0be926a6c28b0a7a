package com.obbetia.connect.babycare.ui.screens.stats.overview.filter.data;

import dagger.internal.Factory;

public final class StatsFilter_Factory implements Factory<StatsFilter> {
  private static final StatsFilter_Factory INSTANCE = new StatsFilter_Factory();

  @Override
  public StatsFilter get() {
    return newStatsFilter();
  }

  public static StatsFilter_Factory create() {
    return INSTANCE;
  }

  public static StatsFilter newStatsFilter() {
    return new StatsFilter();
  }
}
