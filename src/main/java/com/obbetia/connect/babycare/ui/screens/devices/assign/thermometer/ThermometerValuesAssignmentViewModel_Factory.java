/*
 * Builds thermometer values assignment view models from the same five dependencies as the scale
 * assignment view model. Each get call resolves all five providers and hands the results to
 * newThermometerValuesAssignmentViewModel. Callers that already hold the instances can call that
 * method directly, and create wraps construction from providers. No instance is cached here, so
 * repeated get calls produce distinct view models.
 */
package com.obbetia.connect.babycare.ui.screens.devices.assign.thermometer;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.peripheral.PeripheralDevicesEventsService;
import com.obbetia.connect.babycare.domain.preferences.ApplicationPreferences;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThermometerValuesAssignmentViewModel_Factory implements Factory<ThermometerValuesAssignmentViewModel> {
  private final Provider<BabyService> babyServiceProvider;

  private final Provider<PeripheralDevicesEventsService> peripheralDevicesEventsServiceProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ApplicationPreferences> prefsProvider;

  public ThermometerValuesAssignmentViewModel_Factory(Provider<BabyService> babyServiceProvider,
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
  public ThermometerValuesAssignmentViewModel get() {
    // The order must match the constructor: baby service, device events service, resources,
    // router, preferences. A provider that throws stops construction before the view model exists.
    return newThermometerValuesAssignmentViewModel(babyServiceProvider.get(), peripheralDevicesEventsServiceProvider.get(), resourcesProvider.get(), routerProvider.get(), prefsProvider.get());
  }

  public static ThermometerValuesAssignmentViewModel_Factory create(
      Provider<BabyService> babyServiceProvider,
      Provider<PeripheralDevicesEventsService> peripheralDevicesEventsServiceProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<Router> routerProvider,
      Provider<ApplicationPreferences> prefsProvider) {
    return new ThermometerValuesAssignmentViewModel_Factory(babyServiceProvider, peripheralDevicesEventsServiceProvider, resourcesProvider, routerProvider, prefsProvider);
  }

  /**
   * Performs no validation and simply forwards the five arguments to the constructor. Any null is
   * passed through as is.
   */
  public static ThermometerValuesAssignmentViewModel newThermometerValuesAssignmentViewModel(
      BabyService babyService, PeripheralDevicesEventsService peripheralDevicesEventsService,
      ResourcesProvider resourcesProvider, Router router, ApplicationPreferences prefs) {
    return new ThermometerValuesAssignmentViewModel(babyService, peripheralDevicesEventsService, resourcesProvider, router, prefs);
  }
}
