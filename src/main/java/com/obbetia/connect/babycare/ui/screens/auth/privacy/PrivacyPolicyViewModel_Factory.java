/*
 * Builds PrivacyPolicyViewModel instances from providers of the router, auth token manager, legal
 * front-end API service and resources. The factory form fetches one value from each provider on
 * every get(). newPrivacyPolicyViewModel takes values that are already resolved and calls the
 * constructor directly.
 */
package com.obbetia.connect.babycare.ui.screens.auth.privacy;

import com.obbetia.connect.babycare.domain.auth.token.AuthTokenManager;
import com.obbetia.connect.babycare.domain.legalfrontend.LegalFrontEndApiService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyViewModel_Factory implements Factory<PrivacyPolicyViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<AuthTokenManager> tokenManagerProvider;

  private final Provider<LegalFrontEndApiService> apiServiceProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public PrivacyPolicyViewModel_Factory(Provider<Router> routerProvider,
      Provider<AuthTokenManager> tokenManagerProvider,
      Provider<LegalFrontEndApiService> apiServiceProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.routerProvider = routerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PrivacyPolicyViewModel get() {
    // Each call makes a fresh view model. Providers are asked in argument order: router, token
    // manager, API service, then resources. Any provider that throws halts creation before the
    // rest are consulted.
    return new PrivacyPolicyViewModel(routerProvider.get(), tokenManagerProvider.get(), apiServiceProvider.get(), resourcesProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static PrivacyPolicyViewModel_Factory create(Provider<Router> routerProvider,
      Provider<AuthTokenManager> tokenManagerProvider,
      Provider<LegalFrontEndApiService> apiServiceProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new PrivacyPolicyViewModel_Factory(routerProvider, tokenManagerProvider, apiServiceProvider, resourcesProvider);
  }

  /**
   * No providers or null checks are involved; the four arguments go to the constructor unchanged.
   */
  public static PrivacyPolicyViewModel newPrivacyPolicyViewModel(Router router,
      AuthTokenManager tokenManager, LegalFrontEndApiService apiService,
      ResourcesProvider resourcesProvider) {
    return new PrivacyPolicyViewModel(router, tokenManager, apiService, resourcesProvider);
  }
}
