/*
 * Produces PersistentLoggingHandler instances from a Context provider and an
 * ApplicationPreferences provider, both held in final fields. Each get call reads both providers
 * again and constructs a new handler. create wraps the two providers in a new factory.
 * newPersistentLoggingHandler builds a handler directly from values the caller supplies.
 */
package com.obbetia.connect.babycare.app.utils;

import android.content.Context;

import com.obbetia.connect.babycare.domain.preferences.ApplicationPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistentLoggingHandler_Factory implements Factory<PersistentLoggingHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationPreferences> applicationPreferencesProvider;

  public PersistentLoggingHandler_Factory(
      Provider<Context> contextProvider,
      Provider<ApplicationPreferences> applicationPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
  }

  @Override
  public PersistentLoggingHandler get() {
    // Nothing is cached here, so two get calls return two distinct handler objects, with the
    // context passed before the preferences.
    return new PersistentLoggingHandler(contextProvider.get(), applicationPreferencesProvider.get());
  }

  public static PersistentLoggingHandler_Factory create(Provider<Context> contextProvider,
      Provider<ApplicationPreferences> applicationPreferencesProvider) {
    return new PersistentLoggingHandler_Factory(contextProvider, applicationPreferencesProvider);
  }

  public static PersistentLoggingHandler newPersistentLoggingHandler(Context context,
      ApplicationPreferences applicationPreferences) {
    return new PersistentLoggingHandler(context, applicationPreferences);
  }
}
