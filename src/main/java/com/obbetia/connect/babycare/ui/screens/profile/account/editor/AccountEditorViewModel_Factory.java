/*
 * Builds AccountEditorViewModel instances from a router, a token manager, an account API service
 * and a resources provider. get() asks each provider for a value on every call, so each call
 * yields a new view model, while the dependencies are only as shared as their providers make them.
 * create wraps the four providers, and newAccountEditorViewModel lets a caller that already holds
 * the dependencies build one directly.
 */
package com.obbetia.connect.babycare.ui.screens.profile.account.editor;

import com.obbetia.connect.babycare.domain.account.AccountApiService;
import com.obbetia.connect.babycare.domain.auth.token.AuthTokenManager;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountEditorViewModel_Factory implements Factory<AccountEditorViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<AuthTokenManager> tokenManagerProvider;

  private final Provider<AccountApiService> apiServiceProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public AccountEditorViewModel_Factory(Provider<Router> routerProvider,
      Provider<AuthTokenManager> tokenManagerProvider,
      Provider<AccountApiService> apiServiceProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.routerProvider = routerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AccountEditorViewModel get() {
    // Java evaluates these arguments left to right, so the order is router, token manager, API
    // service, then resources; if one provider throws, the later ones are never asked and no view
    // model is built.
    return newAccountEditorViewModel(routerProvider.get(), tokenManagerProvider.get(), apiServiceProvider.get(), resourcesProvider.get());
  }

  public static AccountEditorViewModel_Factory create(Provider<Router> routerProvider,
      Provider<AuthTokenManager> tokenManagerProvider,
      Provider<AccountApiService> apiServiceProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new AccountEditorViewModel_Factory(routerProvider, tokenManagerProvider, apiServiceProvider, resourcesProvider);
  }

  /**
   * Skips the providers entirely, so callers must pass all four dependencies themselves; nothing
   * here checks them for null.
   */
  public static AccountEditorViewModel newAccountEditorViewModel(Router router,
      AuthTokenManager tokenManager, AccountApiService apiService,
      ResourcesProvider resourcesProvider) {
    return new AccountEditorViewModel(router, tokenManager, apiService, resourcesProvider);
  }
}
