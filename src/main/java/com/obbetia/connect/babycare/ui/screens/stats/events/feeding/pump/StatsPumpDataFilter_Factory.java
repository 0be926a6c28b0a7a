/*
 * Supplies StatsPumpDataFilter objects. The filter has no dependencies, so create() always returns
 * the single shared INSTANCE.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.feeding.pump;

import dagger.internal.Factory;

public final class StatsPumpDataFilter_Factory implements Factory<StatsPumpDataFilter> {
  private static final StatsPumpDataFilter_Factory INSTANCE = new StatsPumpDataFilter_Factory();

  @Override
  public StatsPumpDataFilter get() {
    // The factory is shared, but each call still creates a new filter.
    return newStatsPumpDataFilter();
  }

  public static StatsPumpDataFilter_Factory create() {
    return INSTANCE;
  }

  public static StatsPumpDataFilter newStatsPumpDataFilter() {
    return new StatsPumpDataFilter();
  }
}
