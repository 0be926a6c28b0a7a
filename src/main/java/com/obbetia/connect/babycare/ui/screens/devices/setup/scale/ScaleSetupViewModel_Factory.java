/*
 * Creates scale setup view models from a router and application preferences. get reads both
 * providers on every call and passes them to newScaleSetupViewModel. That method can also be
 * called directly with ready instances.
 */
package com.obbetia.connect.babycare.ui.screens.devices.setup.scale;

import com.obbetia.connect.babycare.domain.preferences.ApplicationPreferences;
import com.obbetia.connect.babycare.ui.navigation.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScaleSetupViewModel_Factory implements Factory<ScaleSetupViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<ApplicationPreferences> preferencesProvider;

  public ScaleSetupViewModel_Factory(Provider<Router> routerProvider,
      Provider<ApplicationPreferences> preferencesProvider) {
    this.routerProvider = routerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ScaleSetupViewModel get() {
    // The router comes first and the preferences second, matching the constructor. Each call
    // yields a new view model.
    return newScaleSetupViewModel(routerProvider.get(), preferencesProvider.get());
  }

  public static ScaleSetupViewModel_Factory create(Provider<Router> routerProvider,
      Provider<ApplicationPreferences> preferencesProvider) {
    return new ScaleSetupViewModel_Factory(routerProvider, preferencesProvider);
  }

  public static ScaleSetupViewModel newScaleSetupViewModel(Router router,
      ApplicationPreferences preferences) {
    return new ScaleSetupViewModel(router, preferences);
  }
}
