/*
 * Provides StatsDiapersDataFilter instances: create always returns the one static factory, and
 * each get builds a new filter through the no-argument constructor, so no two callers share a
 * filter.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.diapers;

import dagger.internal.Factory;

public final class StatsDiapersDataFilter_Factory implements Factory<StatsDiapersDataFilter> {
  private static final StatsDiapersDataFilter_Factory INSTANCE = new StatsDiapersDataFilter_Factory();

  @Override
  public StatsDiapersDataFilter get() {
    return newStatsDiapersDataFilter();
  }

  public static StatsDiapersDataFilter_Factory create() {
    return INSTANCE;
  }

  public static StatsDiapersDataFilter newStatsDiapersDataFilter() {
    return new StatsDiapersDataFilter();
  }
}
