/*
 * Creates AndroidBluetoothWeightScaleService objects, each from the domain BluetoothManager
 * returned by the stored provider. Unlike the thermometer service factory, it takes no Context, so
 * the service constructor receives only the manager.
 */
package com.obbetia.connect.babycare.data.bluetooth;

import com.obbetia.connect.babycare.domain.peripheral.BluetoothManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidBluetoothWeightScaleService_Factory implements Factory<AndroidBluetoothWeightScaleService> {
  private final Provider<BluetoothManager> bluetoothManagerProvider;

  public AndroidBluetoothWeightScaleService_Factory(
      Provider<BluetoothManager> bluetoothManagerProvider) {
    this.bluetoothManagerProvider = bluetoothManagerProvider;
  }

  @Override
  public AndroidBluetoothWeightScaleService get() {
    // The provider is consulted on each call, and a new service is built around whatever manager
    // it returns.
    return new AndroidBluetoothWeightScaleService(bluetoothManagerProvider.get());
  }

  public static AndroidBluetoothWeightScaleService_Factory create(
      Provider<BluetoothManager> bluetoothManagerProvider) {
    return new AndroidBluetoothWeightScaleService_Factory(bluetoothManagerProvider);
  }

  public static AndroidBluetoothWeightScaleService newAndroidBluetoothWeightScaleService(
      BluetoothManager bluetoothManager) {
    return new AndroidBluetoothWeightScaleService(bluetoothManager);
  }
}
