/*
 * Builds AndroidBluetoothManager objects from a Context provider kept in a final field. create
 * wraps a provider, and get constructs a new manager from the provider's current value.
 * newAndroidBluetoothManager constructs one from a Context the caller already holds.
 */
package com.obbetia.connect.babycare.data.bluetooth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidBluetoothManager_Factory implements Factory<AndroidBluetoothManager> {
  private final Provider<Context> contextProvider;

  public AndroidBluetoothManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidBluetoothManager get() {
    return new AndroidBluetoothManager(contextProvider.get());
  }

  public static AndroidBluetoothManager_Factory create(Provider<Context> contextProvider) {
    return new AndroidBluetoothManager_Factory(contextProvider);
  }

  public static AndroidBluetoothManager newAndroidBluetoothManager(Context context) {
    return new AndroidBluetoothManager(context);
  }
}
