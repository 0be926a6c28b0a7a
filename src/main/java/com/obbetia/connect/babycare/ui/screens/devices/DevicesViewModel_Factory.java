/*
 * Builds a DevicesViewModel from five providers: application preferences, the router, a resources
 * provider, a Bluetooth manager and a Bluetooth health thermometer service. get() asks every
 * provider for its value at that moment and constructs a new view model each time. Any sharing of
 * the Bluetooth objects between view models therefore comes from how those providers are set up,
 * not from this class. The create method and the constructor are equivalent ways to obtain the
 * factory.
 */
package com.obbetia.connect.babycare.ui.screens.devices;

import com.obbetia.connect.babycare.domain.peripheral.BluetoothHealthThermometerService;
import com.obbetia.connect.babycare.domain.peripheral.BluetoothManager;
import com.obbetia.connect.babycare.domain.preferences.ApplicationPreferences;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicesViewModel_Factory implements Factory<DevicesViewModel> {
  private final Provider<ApplicationPreferences> prefsProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<BluetoothManager> bluetoothManagerProvider;

  /**
   * Read only inside get(), so the thermometer service is requested anew for each view model
   * built.
   */
  private final Provider<BluetoothHealthThermometerService> thermometerServiceProvider;

  public DevicesViewModel_Factory(Provider<ApplicationPreferences> prefsProvider,
      Provider<Router> routerProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<BluetoothHealthThermometerService> thermometerServiceProvider) {
    this.prefsProvider = prefsProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.thermometerServiceProvider = thermometerServiceProvider;
  }

  @Override
  public DevicesViewModel get() {
    // No value is cached: two calls yield two view models, each with freshly requested
    // dependencies.
    return new DevicesViewModel(prefsProvider.get(), routerProvider.get(), resourcesProvider.get(), bluetoothManagerProvider.get(), thermometerServiceProvider.get());
  }

  public static DevicesViewModel_Factory create(Provider<ApplicationPreferences> prefsProvider,
      Provider<Router> routerProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<BluetoothHealthThermometerService> thermometerServiceProvider) {
    return new DevicesViewModel_Factory(prefsProvider, routerProvider, resourcesProvider, bluetoothManagerProvider, thermometerServiceProvider);
  }

  public static DevicesViewModel newDevicesViewModel(ApplicationPreferences prefs, Router router,
      ResourcesProvider resourcesProvider, BluetoothManager bluetoothManager,
      BluetoothHealthThermometerService thermometerService) {
    // For callers already holding the five dependencies, this builds the view model without going
    // through any provider.
    return new DevicesViewModel(prefs, router, resourcesProvider, bluetoothManager, thermometerService);
  }
}
