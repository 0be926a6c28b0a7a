/*
 * Builds GdprViewModel for Dagger from eight dependencies. They are the router, resources, the
 * fragment's screen params, the auth token manager, the Realm storage authenticator, the account
 * API service, the baby service and the legal front-end API service. The factory holds only
 * providers, resolves all eight on each get() and passes them positionally to the view model
 * constructor. newGdprViewModel does the same construction from instances.
 */
package com.obbetia.connect.babycare.ui.screens.auth.gdpr;

import com.obbetia.connect.babycare.app.utils.ResourcesProviderImpl;
import com.obbetia.connect.babycare.data.local.RealmStorageAuthenticator;
import com.obbetia.connect.babycare.domain.account.AccountApiService;
import com.obbetia.connect.babycare.domain.auth.token.AuthTokenManager;
import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.legalfrontend.LegalFrontEndApiService;
import com.obbetia.connect.babycare.ui.navigation.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GdprViewModel_Factory implements Factory<GdprViewModel> {
  private final Provider<Router> routerProvider;

  /**
   * This is typed to ResourcesProviderImpl rather than ResourcesProvider as in the other factories
   * here. A binding for ResourcesProviderImpl itself must therefore exist in any graph that uses
   * this factory.
   */
  private final Provider<ResourcesProviderImpl> resourcesProvider;

  /**
   * ScreenParams is GdprFragment's nested type, so it resolves only where a binding for it exists,
   * such as the module factory that derives it from a GdprFragment.
   */
  private final Provider<GdprFragment.ScreenParams> screenParamsProvider;

  private final Provider<AuthTokenManager> tokenManagerProvider;

  private final Provider<RealmStorageAuthenticator> realmStorageAuthenticatorProvider;

  private final Provider<AccountApiService> accountApiServiceProvider;

  private final Provider<BabyService> babyServiceProvider;

  /**
   * Despite the generic name, this holds the LegalFrontEndApiService, which is distinct from the
   * AccountApiService provider above. The constructor receives it last.
   */
  private final Provider<LegalFrontEndApiService> apiServiceProvider;

  public GdprViewModel_Factory(
      Provider<Router> routerProvider,
      Provider<ResourcesProviderImpl> resourcesProvider,
      Provider<GdprFragment.ScreenParams> screenParamsProvider,
      Provider<AuthTokenManager> tokenManagerProvider,
      Provider<RealmStorageAuthenticator> realmStorageAuthenticatorProvider,
      Provider<AccountApiService> accountApiServiceProvider,
      Provider<BabyService> babyServiceProvider,
      Provider<LegalFrontEndApiService> apiServiceProvider) {
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
    this.screenParamsProvider = screenParamsProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.realmStorageAuthenticatorProvider = realmStorageAuthenticatorProvider;
    this.accountApiServiceProvider = accountApiServiceProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GdprViewModel get() {
    // Provider calls run in argument order, so screen params are resolved third. A failure there
    // stops construction before the token manager and the later services are fetched.
    return new GdprViewModel(
        routerProvider.get(),
        resourcesProvider.get(),
        screenParamsProvider.get(),
        tokenManagerProvider.get(),
        realmStorageAuthenticatorProvider.get(),
        accountApiServiceProvider.get(),
        babyServiceProvider.get(),
        apiServiceProvider.get());
  }

  public static GdprViewModel_Factory create(
      Provider<Router> routerProvider,
      Provider<ResourcesProviderImpl> resourcesProvider,
      Provider<GdprFragment.ScreenParams> screenParamsProvider,
      Provider<AuthTokenManager> tokenManagerProvider,
      Provider<RealmStorageAuthenticator> realmStorageAuthenticatorProvider,
      Provider<AccountApiService> accountApiServiceProvider,
      Provider<BabyService> babyServiceProvider,
      Provider<LegalFrontEndApiService> apiServiceProvider) {
    return new GdprViewModel_Factory(
        routerProvider,
        resourcesProvider,
        screenParamsProvider,
        tokenManagerProvider,
        realmStorageAuthenticatorProvider,
        accountApiServiceProvider,
        babyServiceProvider,
        apiServiceProvider);
  }

  public static GdprViewModel newGdprViewModel(
      Router router,
      ResourcesProviderImpl resourcesProvider,
      GdprFragment.ScreenParams screenParams,
      AuthTokenManager tokenManager,
      RealmStorageAuthenticator realmStorageAuthenticator,
      AccountApiService accountApiService,
      BabyService babyService,
      LegalFrontEndApiService apiService) {
    return new GdprViewModel(
        router,
        resourcesProvider,
        screenParams,
        tokenManager,
        realmStorageAuthenticator,
        accountApiService,
        babyService,
        apiService);
  }
}
