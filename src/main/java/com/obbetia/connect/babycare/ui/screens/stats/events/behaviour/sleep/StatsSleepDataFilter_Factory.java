/*
 * Supplies StatsSleepDataFilter objects to Dagger; the filter has no dependencies, so a single
 * shared factory instance handles every request.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.sleep;

import dagger.internal.Factory;

public final class StatsSleepDataFilter_Factory implements Factory<StatsSleepDataFilter> {
  private static final StatsSleepDataFilter_Factory INSTANCE = new StatsSleepDataFilter_Factory();

  @Override
  public StatsSleepDataFilter get() {
    // A new filter is created on each call rather than cached.
    return newStatsSleepDataFilter();
  }

  public static StatsSleepDataFilter_Factory create() {
    return INSTANCE;
  }

  public static StatsSleepDataFilter newStatsSleepDataFilter() {
    return new StatsSleepDataFilter();
  }
}
