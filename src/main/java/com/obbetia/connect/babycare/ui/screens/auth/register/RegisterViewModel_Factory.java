/*
 * Builds RegisterViewModel instances from providers of the router, resources and account API
 * service. The factory resolves each provider on every get(). newRegisterViewModel accepts values
 * that are already resolved and calls the constructor with no provider involved.
 */
package com.obbetia.connect.babycare.ui.screens.auth.register;

import com.obbetia.connect.babycare.domain.account.AccountApiService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<AccountApiService> accountApiServiceProvider;

  public RegisterViewModel_Factory(Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<AccountApiService> accountApiServiceProvider) {
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
    this.accountApiServiceProvider = accountApiServiceProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Each call yields a new view model, with providers queried in argument order: router,
    // resources, then account API service.
    return new RegisterViewModel(routerProvider.get(), resourcesProvider.get(), accountApiServiceProvider.get());
  }

  /**
   * Just stores the three providers; they are first asked for values when get() is called.
   */
  public static RegisterViewModel_Factory create(Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<AccountApiService> accountApiServiceProvider) {
    return new RegisterViewModel_Factory(routerProvider, resourcesProvider, accountApiServiceProvider);
  }

  public static RegisterViewModel newRegisterViewModel(Router router,
      ResourcesProvider resourcesProvider, AccountApiService accountApiService) {
    // Arguments pass through unchanged, so nulls reach the constructor as they are.
    return new RegisterViewModel(router, resourcesProvider, accountApiService);
  }
}
