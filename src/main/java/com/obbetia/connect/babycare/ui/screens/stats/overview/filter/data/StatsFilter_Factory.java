package com.obbetia.connect.babycare.ui.screens.stats.overview.filter.data;

import dagger.internal.Factory;

/**
 * Hands out a filter with the overview's first choice selected (StatsFilter's no-argument
 * constructor); the component keeps one for the app, shared by the overview and the filter screen.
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
