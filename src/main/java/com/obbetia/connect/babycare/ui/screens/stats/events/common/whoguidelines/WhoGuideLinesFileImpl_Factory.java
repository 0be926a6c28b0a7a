/*
 * Builds WhoGuideLinesFileImpl objects from a Context and a BabyService, each taken from its own
 * Provider. The create() method wraps the two providers in a new factory, and get() resolves both
 * and passes them to newWhoGuideLinesFileImpl.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.common.whoguidelines;

import android.content.Context;

import com.obbetia.connect.babycare.domain.baby.BabyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhoGuideLinesFileImpl_Factory implements Factory<WhoGuideLinesFileImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<BabyService> babyServiceProvider;

  public WhoGuideLinesFileImpl_Factory(Provider<Context> contextProvider,
      Provider<BabyService> babyServiceProvider) {
    this.contextProvider = contextProvider;
    this.babyServiceProvider = babyServiceProvider;
  }

  @Override
  public WhoGuideLinesFileImpl get() {
    // Each call asks both providers again and returns a new instance. The Context is resolved
    // before the BabyService because Java evaluates arguments left to right.
    return newWhoGuideLinesFileImpl(contextProvider.get(), babyServiceProvider.get());
  }

  public static WhoGuideLinesFileImpl_Factory create(Provider<Context> contextProvider,
      Provider<BabyService> babyServiceProvider) {
    return new WhoGuideLinesFileImpl_Factory(contextProvider, babyServiceProvider);
  }

  public static WhoGuideLinesFileImpl newWhoGuideLinesFileImpl(Context context,
      BabyService babyService) {
    return new WhoGuideLinesFileImpl(context, babyService);
  }
}
