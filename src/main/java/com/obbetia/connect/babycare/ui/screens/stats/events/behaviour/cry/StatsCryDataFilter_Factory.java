/*
 * Supplies StatsCryDataFilter objects to Dagger; the filter needs no dependencies, so one shared
 * factory instance serves every request.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.cry;

import dagger.internal.Factory;

public final class StatsCryDataFilter_Factory implements Factory<StatsCryDataFilter> {
  private static final StatsCryDataFilter_Factory INSTANCE = new StatsCryDataFilter_Factory();

  @Override
  public StatsCryDataFilter get() {
    // Each call builds a new filter instead of reusing one.
    return newStatsCryDataFilter();
  }

  public static StatsCryDataFilter_Factory create() {
    return INSTANCE;
  }

  public static StatsCryDataFilter newStatsCryDataFilter() {
    return new StatsCryDataFilter();
  }
}
