/*
 * Produces ResourcesBabyTipsStorage objects from a Context provider held in a final field. create
 * wraps a provider in a new factory, and newResourcesBabyTipsStorage builds the storage from a
 * Context passed in.
 */
package com.obbetia.connect.babycare.data.local.baby;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesBabyTipsStorage_Factory implements Factory<ResourcesBabyTipsStorage> {
  private final Provider<Context> contextProvider;

  public ResourcesBabyTipsStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesBabyTipsStorage get() {
    // Each call reads the provider and constructs a separate storage object.
    return new ResourcesBabyTipsStorage(contextProvider.get());
  }

  public static ResourcesBabyTipsStorage_Factory create(Provider<Context> contextProvider) {
    return new ResourcesBabyTipsStorage_Factory(contextProvider);
  }

  public static ResourcesBabyTipsStorage newResourcesBabyTipsStorage(Context context) {
    return new ResourcesBabyTipsStorage(context);
  }
}
