/*
 * Dagger factory for StatsFilterViewModel that draws a router and a filter from its two providers.
 */
package com.obbetia.connect.babycare.ui.screens.stats.overview.filter;

import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.stats.overview.filter.data.StatsFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new StatsFilterViewModel on every get(), with the filter its provider hands out.
 */
public final class StatsFilterViewModel_Factory implements Factory<StatsFilterViewModel> {
  private final Provider<Router> routerProvider;

  /**
   * Whether the same filter comes back on each call depends on how this provider is scoped, not on
   * this class.
   */
  private final Provider<StatsFilter> statsFilterProvider;

  public StatsFilterViewModel_Factory(Provider<Router> routerProvider,
      Provider<StatsFilter> statsFilterProvider) {
    this.routerProvider = routerProvider;
    this.statsFilterProvider = statsFilterProvider;
  }

  @Override
  public StatsFilterViewModel get() {
    return new StatsFilterViewModel(routerProvider.get(), statsFilterProvider.get());
  }

  /**
   * Only stores the providers, and nothing is resolved until get is called.
   */
  public static StatsFilterViewModel_Factory create(Provider<Router> routerProvider,
      Provider<StatsFilter> statsFilterProvider) {
    return new StatsFilterViewModel_Factory(routerProvider, statsFilterProvider);
  }

  /**
   * Builds the view model from values already at hand, without going through any provider.
   */
  public static StatsFilterViewModel newStatsFilterViewModel(Router router, StatsFilter statsFilter) {
    return new StatsFilterViewModel(router, statsFilter);
  }
}
