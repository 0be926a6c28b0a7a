/*
 * Creates ResourcesProviderImpl objects from a single Context provider. get reads the provider and
 * calls the constructor each time. create builds a factory around a provider, and
 * newResourcesProviderImpl constructs an object directly from a Context.
 */
package com.obbetia.connect.babycare.app.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesProviderImpl_Factory implements Factory<ResourcesProviderImpl> {
  private final Provider<Context> contextProvider;

  public ResourcesProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesProviderImpl get() {
    return new ResourcesProviderImpl(contextProvider.get());
  }

  public static ResourcesProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new ResourcesProviderImpl_Factory(contextProvider);
  }

  public static ResourcesProviderImpl newResourcesProviderImpl(Context context) {
    return new ResourcesProviderImpl(context);
  }
}
