/*
 * Builds scale values assignment view models from five dependencies. get resolves every provider
 * on each call and passes the results to newScaleValuesAssignmentViewModel. That static method
 * also serves callers that already hold the five instances, and create is the static way to make a
 * factory from providers. The factory keeps no view model itself, so each get returns a new
 * object.
 */
package com.obbetia.connect.babycare.ui.screens.devices.assign.scale;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.peripheral.PeripheralDevicesEventsService;
import com.obbetia.connect.babycare.domain.preferences.ApplicationPreferences;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScaleValuesAssignmentViewModel_Factory implements Factory<ScaleValuesAssignmentViewModel> {
  private final Provider<BabyService> babyServiceProvider;

  private final Provider<PeripheralDevicesEventsService> peripheralDevicesEventsServiceProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ApplicationPreferences> prefsProvider;

  public ScaleValuesAssignmentViewModel_Factory(Provider<BabyService> babyServiceProvider,
      Provider<PeripheralDevicesEventsService> peripheralDevicesEventsServiceProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<Router> routerProvider,
      Provider<ApplicationPreferences> prefsProvider) {
    this.babyServiceProvider = babyServiceProvider;
    this.peripheralDevicesEventsServiceProvider = peripheralDevicesEventsServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.routerProvider = routerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ScaleValuesAssignmentViewModel get() {
    // Providers are read in the constructor's argument order: baby service, device events service,
    // resources, router, preferences. Whether the same dependency objects recur across calls
    // depends on how each provider is scoped.
    return newScaleValuesAssignmentViewModel(babyServiceProvider.get(), peripheralDevicesEventsServiceProvider.get(), resourcesProvider.get(), routerProvider.get(), prefsProvider.get());
  }

  public static ScaleValuesAssignmentViewModel_Factory create(
      Provider<BabyService> babyServiceProvider,
      Provider<PeripheralDevicesEventsService> peripheralDevicesEventsServiceProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<Router> routerProvider,
      Provider<ApplicationPreferences> prefsProvider) {
    return new ScaleValuesAssignmentViewModel_Factory(babyServiceProvider, peripheralDevicesEventsServiceProvider, resourcesProvider, routerProvider, prefsProvider);
  }

  /**
   * Forwards its arguments to the constructor with no checks, so a null argument reaches the view
   * model unchanged.
   */
  public static ScaleValuesAssignmentViewModel newScaleValuesAssignmentViewModel(
      BabyService babyService, PeripheralDevicesEventsService peripheralDevicesEventsService,
      ResourcesProvider resourcesProvider, Router router, ApplicationPreferences prefs) {
    return new ScaleValuesAssignmentViewModel(babyService, peripheralDevicesEventsService, resourcesProvider, router, prefs);
  }
}
