/*
 * Supplies SharedPreferencesPeripheralDevicesPendingEventsStorage objects to Dagger, each built
 * around an Android Context that get() takes from the held provider when it runs.
 */
package com.obbetia.connect.babycare.data.local.peripheral;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesPeripheralDevicesPendingEventsStorage_Factory implements Factory<SharedPreferencesPeripheralDevicesPendingEventsStorage> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesPeripheralDevicesPendingEventsStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesPeripheralDevicesPendingEventsStorage get() {
    // Each call builds a new storage and asks the provider again, so which Context is passed, and
    // whether it is the same one each time, depends on how that provider is bound.
    return new SharedPreferencesPeripheralDevicesPendingEventsStorage(contextProvider.get());
  }

  public static SharedPreferencesPeripheralDevicesPendingEventsStorage_Factory create(
      Provider<Context> contextProvider) {
    return new SharedPreferencesPeripheralDevicesPendingEventsStorage_Factory(contextProvider);
  }

  /**
   * Builds a storage directly from a Context the caller already holds, without any provider.
   */
  public static SharedPreferencesPeripheralDevicesPendingEventsStorage newSharedPreferencesPeripheralDevicesPendingEventsStorage(
      Context context) {
    return new SharedPreferencesPeripheralDevicesPendingEventsStorage(context);
  }
}
