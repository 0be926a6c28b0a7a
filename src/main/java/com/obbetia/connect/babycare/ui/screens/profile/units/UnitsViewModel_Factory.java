/*
 * Creates UnitsViewModel from a resources provider and the application preferences, either by
 * pulling both from the stored providers on each get or by taking them directly in
 * newUnitsViewModel.
 */
package com.obbetia.connect.babycare.ui.screens.profile.units;

import com.obbetia.connect.babycare.domain.preferences.ApplicationPreferences;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitsViewModel_Factory implements Factory<UnitsViewModel> {
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<ApplicationPreferences> prefsProvider;

  public UnitsViewModel_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<ApplicationPreferences> prefsProvider) {
    this.resourcesProvider = resourcesProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UnitsViewModel get() {
    // No instance is cached, so every get yields a distinct view model; the argument order,
    // resources then preferences, must match the constructor.
    return new UnitsViewModel(resourcesProvider.get(), prefsProvider.get());
  }

  public static UnitsViewModel_Factory create(Provider<ResourcesProvider> resourcesProvider,
      Provider<ApplicationPreferences> prefsProvider) {
    return new UnitsViewModel_Factory(resourcesProvider, prefsProvider);
  }

  public static UnitsViewModel newUnitsViewModel(ResourcesProvider resourcesProvider,
      ApplicationPreferences prefs) {
    return new UnitsViewModel(resourcesProvider, prefs);
  }
}
