/*
 * Constructs AndroidBluetoothHealthThermometerService objects from two providers, one for the
 * domain BluetoothManager and one for an Android Context. The constructor and the static create
 * store the providers. get pulls a value from each and calls the service constructor with the
 * manager first and the context second. The static new method does the same for values passed in.
 */
package com.obbetia.connect.babycare.data.bluetooth;

import android.content.Context;

import com.obbetia.connect.babycare.domain.peripheral.BluetoothManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidBluetoothHealthThermometerService_Factory implements Factory<AndroidBluetoothHealthThermometerService> {
  private final Provider<BluetoothManager> bluetoothManagerProvider;

  private final Provider<Context> contextProvider;

  public AndroidBluetoothHealthThermometerService_Factory(
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<Context> contextProvider) {
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidBluetoothHealthThermometerService get() {
    // Every call yields a new service object, built around whatever the two providers currently
    // return.
    return new AndroidBluetoothHealthThermometerService(bluetoothManagerProvider.get(), contextProvider.get());
  }

  public static AndroidBluetoothHealthThermometerService_Factory create(
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<Context> contextProvider) {
    return new AndroidBluetoothHealthThermometerService_Factory(bluetoothManagerProvider, contextProvider);
  }

  public static AndroidBluetoothHealthThermometerService newAndroidBluetoothHealthThermometerService(
      BluetoothManager bluetoothManager, Context context) {
    return new AndroidBluetoothHealthThermometerService(bluetoothManager, context);
  }
}
