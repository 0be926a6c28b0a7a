/*
 * Hands out StatsHeadDataFilter objects: the shared INSTANCE is returned by create, and each get
 * call constructs a new filter with no arguments.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.head;

import dagger.internal.Factory;

public final class StatsHeadDataFilter_Factory implements Factory<StatsHeadDataFilter> {
  private static final StatsHeadDataFilter_Factory INSTANCE = new StatsHeadDataFilter_Factory();

  @Override
  public StatsHeadDataFilter get() {
    return newStatsHeadDataFilter();
  }

  public static StatsHeadDataFilter_Factory create() {
    return INSTANCE;
  }

  public static StatsHeadDataFilter newStatsHeadDataFilter() {
    return new StatsHeadDataFilter();
  }
}
