/*
 * Supplies StatsSolidDataFilter objects to the dependency graph: a single shared, stateless
 * factory instance returns a new filter, built with the no-argument constructor, on every get
 * call.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.feeding.solid;

import dagger.internal.Factory;

public final class StatsSolidDataFilter_Factory implements Factory<StatsSolidDataFilter> {
  private static final StatsSolidDataFilter_Factory INSTANCE = new StatsSolidDataFilter_Factory();

  @Override
  public StatsSolidDataFilter get() {
    return newStatsSolidDataFilter();
  }

  public static StatsSolidDataFilter_Factory create() {
    return INSTANCE;
  }

  public static StatsSolidDataFilter newStatsSolidDataFilter() {
    return new StatsSolidDataFilter();
  }
}
