/*
 * Builds ReminderDetailsViewModel instances from a router, a reminder service and a resources
 * provider. An instance of this factory holds three providers and pulls one value from each on
 * get, while the static helpers accept either the providers or the plain values directly.
 */
package com.obbetia.connect.babycare.ui.screens.profile.reminder.details;

import com.obbetia.connect.babycare.domain.reminder.ReminderService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderDetailsViewModel_Factory implements Factory<ReminderDetailsViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<ReminderService> reminderServiceProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public ReminderDetailsViewModel_Factory(Provider<Router> routerProvider,
      Provider<ReminderService> reminderServiceProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.routerProvider = routerProvider;
    this.reminderServiceProvider = reminderServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ReminderDetailsViewModel get() {
    // Each call constructs a new view model and nothing is cached here, so whether the router,
    // service or resources are shared between view models depends on how their providers are
    // scoped.
    return new ReminderDetailsViewModel(routerProvider.get(), reminderServiceProvider.get(), resourcesProvider.get());
  }

  public static ReminderDetailsViewModel_Factory create(Provider<Router> routerProvider,
      Provider<ReminderService> reminderServiceProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new ReminderDetailsViewModel_Factory(routerProvider, reminderServiceProvider, resourcesProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the three dependencies.
   */
  public static ReminderDetailsViewModel newReminderDetailsViewModel(Router router,
      ReminderService reminderService, ResourcesProvider resourcesProvider) {
    return new ReminderDetailsViewModel(router, reminderService, resourcesProvider);
  }
}
