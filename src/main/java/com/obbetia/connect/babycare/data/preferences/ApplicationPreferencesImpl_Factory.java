/*
 * Supplies ApplicationPreferencesImpl objects to Dagger, each built around an Android Context that
 * get() takes from the held provider when it runs.
 */
package com.obbetia.connect.babycare.data.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationPreferencesImpl_Factory implements Factory<ApplicationPreferencesImpl> {
  private final Provider<Context> contextProvider;

  public ApplicationPreferencesImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationPreferencesImpl get() {
    // Each call builds a new preferences object and asks the provider again, so whether instances
    // share a Context depends on that provider's binding.
    return new ApplicationPreferencesImpl(contextProvider.get());
  }

  public static ApplicationPreferencesImpl_Factory create(Provider<Context> contextProvider) {
    return new ApplicationPreferencesImpl_Factory(contextProvider);
  }

  /**
   * Builds an instance directly from a Context the caller supplies.
   */
  public static ApplicationPreferencesImpl newApplicationPreferencesImpl(Context context) {
    return new ApplicationPreferencesImpl(context);
  }
}
