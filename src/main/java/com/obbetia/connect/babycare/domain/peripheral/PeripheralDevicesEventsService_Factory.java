/*
 * Assembles PeripheralDevicesEventsService for Dagger from four dependencies: the events service,
 * the Bluetooth health thermometer and weight scale services, and the pending-events storage for
 * peripheral devices. The constructor and create only store the providers, and each get() asks
 * every one of them for a value and passes the four results positionally to the service
 * constructor. newPeripheralDevicesEventsService builds the service directly from instances the
 * caller already holds.
 */
package com.obbetia.connect.babycare.domain.peripheral;

import com.obbetia.connect.babycare.domain.events.EventsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeripheralDevicesEventsService_Factory
    implements Factory<PeripheralDevicesEventsService> {
  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<BluetoothHealthThermometerService> healthThermometerServiceProvider;

  private final Provider<BluetoothWeightScaleService> weightScaleServiceProvider;

  private final Provider<PeripheralDevicesPendingEventsStorage> pendingEventsStorageProvider;

  public PeripheralDevicesEventsService_Factory(
      Provider<EventsService> eventsServiceProvider,
      Provider<BluetoothHealthThermometerService> healthThermometerServiceProvider,
      Provider<BluetoothWeightScaleService> weightScaleServiceProvider,
      Provider<PeripheralDevicesPendingEventsStorage> pendingEventsStorageProvider) {
    this.eventsServiceProvider = eventsServiceProvider;
    this.healthThermometerServiceProvider = healthThermometerServiceProvider;
    this.weightScaleServiceProvider = weightScaleServiceProvider;
    this.pendingEventsStorageProvider = pendingEventsStorageProvider;
  }

  @Override
  public PeripheralDevicesEventsService get() {
    // All four parameter types differ, so an argument-order mistake here shows up as a compile
    // error rather than a miswired service. Every provider is dereferenced before the constructor
    // runs, so a provider that throws aborts the whole get().
    return new PeripheralDevicesEventsService(
        eventsServiceProvider.get(),
        healthThermometerServiceProvider.get(),
        weightScaleServiceProvider.get(),
        pendingEventsStorageProvider.get());
  }

  public static PeripheralDevicesEventsService_Factory create(
      Provider<EventsService> eventsServiceProvider,
      Provider<BluetoothHealthThermometerService> healthThermometerServiceProvider,
      Provider<BluetoothWeightScaleService> weightScaleServiceProvider,
      Provider<PeripheralDevicesPendingEventsStorage> pendingEventsStorageProvider) {
    return new PeripheralDevicesEventsService_Factory(
        eventsServiceProvider,
        healthThermometerServiceProvider,
        weightScaleServiceProvider,
        pendingEventsStorageProvider);
  }

  /**
   * No provider is consulted here, so the caller decides whether these dependencies are shared
   * with other services.
   */
  public static PeripheralDevicesEventsService newPeripheralDevicesEventsService(
      EventsService eventsService,
      BluetoothHealthThermometerService healthThermometerService,
      BluetoothWeightScaleService weightScaleService,
      PeripheralDevicesPendingEventsStorage pendingEventsStorage) {
    return new PeripheralDevicesEventsService(
        eventsService, healthThermometerService, weightScaleService, pendingEventsStorage);
  }
}
