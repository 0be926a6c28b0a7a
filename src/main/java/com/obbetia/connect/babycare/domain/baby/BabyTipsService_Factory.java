/*
 * Supplies BabyTipsService objects to Dagger, each built around a BabyTipsStorage that get() takes
 * from the held provider when it runs.
 */
package com.obbetia.connect.babycare.domain.baby;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BabyTipsService_Factory implements Factory<BabyTipsService> {
  private final Provider<BabyTipsStorage> babyTipsStorageProvider;

  public BabyTipsService_Factory(Provider<BabyTipsStorage> babyTipsStorageProvider) {
    this.babyTipsStorageProvider = babyTipsStorageProvider;
  }

  @Override
  public BabyTipsService get() {
    // Each call builds a new service and asks the provider again, so sharing of the storage
    // depends on that provider's binding.
    return new BabyTipsService(babyTipsStorageProvider.get());
  }

  public static BabyTipsService_Factory create(
      Provider<BabyTipsStorage> babyTipsStorageProvider) {
    return new BabyTipsService_Factory(babyTipsStorageProvider);
  }

  /**
   * Builds a service directly from a storage the caller supplies.
   */
  public static BabyTipsService newBabyTipsService(BabyTipsStorage babyTipsStorage) {
    return new BabyTipsService(babyTipsStorage);
  }
}
