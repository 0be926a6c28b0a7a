/*
 * Builds MainActivityViewModel for Dagger from six dependencies: application preferences, the
 * peripheral devices events service, the router, a resources provider, the baby service and the
 * auth token manager. The constructor and create only store the providers, and no value is fetched
 * until get() runs. get() then resolves all six in declaration order and passes them to the view
 * model constructor. newMainActivityViewModel does the same construction from instances already in
 * hand.
 */
package com.obbetia.connect.babycare.ui.screens;

import com.obbetia.connect.babycare.domain.auth.token.AuthTokenManager;
import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.peripheral.PeripheralDevicesEventsService;
import com.obbetia.connect.babycare.domain.preferences.ApplicationPreferences;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<ApplicationPreferences> applicationPreferencesProvider;

  private final Provider<PeripheralDevicesEventsService> peripheralDevicesEventsServiceProvider;

  private final Provider<Router> routerProvider;

  /**
   * The name lacks the usual Provider suffix because ResourcesProvider is itself the dependency
   * type; the field still holds a javax.inject.Provider of it.
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<AuthTokenManager> tokenManagerProvider;

  public MainActivityViewModel_Factory(
      Provider<ApplicationPreferences> applicationPreferencesProvider,
      Provider<PeripheralDevicesEventsService> peripheralDevicesEventsServiceProvider,
      Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<BabyService> babyServiceProvider,
      Provider<AuthTokenManager> tokenManagerProvider) {
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.peripheralDevicesEventsServiceProvider = peripheralDevicesEventsServiceProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Provider calls happen in argument order, from preferences to the token manager. If one
    // throws, the later providers are not asked and no view model is built.
    return new MainActivityViewModel(
        applicationPreferencesProvider.get(),
        peripheralDevicesEventsServiceProvider.get(),
        routerProvider.get(),
        resourcesProvider.get(),
        babyServiceProvider.get(),
        tokenManagerProvider.get());
  }

  public static MainActivityViewModel_Factory create(
      Provider<ApplicationPreferences> applicationPreferencesProvider,
      Provider<PeripheralDevicesEventsService> peripheralDevicesEventsServiceProvider,
      Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<BabyService> babyServiceProvider,
      Provider<AuthTokenManager> tokenManagerProvider) {
    return new MainActivityViewModel_Factory(
        applicationPreferencesProvider,
        peripheralDevicesEventsServiceProvider,
        routerProvider,
        resourcesProvider,
        babyServiceProvider,
        tokenManagerProvider);
  }

  /**
   * Every argument must already be constructed because the providers are bypassed entirely, and
   * none of them is checked for null.
   */
  public static MainActivityViewModel newMainActivityViewModel(
      ApplicationPreferences applicationPreferences,
      PeripheralDevicesEventsService peripheralDevicesEventsService,
      Router router,
      ResourcesProvider resourcesProvider,
      BabyService babyService,
      AuthTokenManager tokenManager) {
    return new MainActivityViewModel(
        applicationPreferences,
        peripheralDevicesEventsService,
        router,
        resourcesProvider,
        babyService,
        tokenManager);
  }
}
