/*
 * Builds LoginViewModel instances from six providers: router, resources, login screen params, auth
 * token manager, Realm storage authenticator and baby service. The create method wraps the
 * providers in a factory whose get() pulls one value from each and calls the constructor.
 * newLoginViewModel takes values that are already resolved and skips the providers entirely. The
 * providers are stored unchanged, so whether each get() returns a shared or a fresh value depends
 * on how that provider was bound.
 */
package com.obbetia.connect.babycare.ui.screens.auth.login;

import com.obbetia.connect.babycare.data.local.RealmStorageAuthenticator;
import com.obbetia.connect.babycare.domain.auth.token.AuthTokenManager;
import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<LoginFragment.ScreenParams> screenParamsProvider;

  private final Provider<AuthTokenManager> authTokenManagerProvider;

  private final Provider<RealmStorageAuthenticator> realmStorageAuthenticatorProvider;

  private final Provider<BabyService> babyServiceProvider;

  public LoginViewModel_Factory(Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<LoginFragment.ScreenParams> screenParamsProvider,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<RealmStorageAuthenticator> realmStorageAuthenticatorProvider,
      Provider<BabyService> babyServiceProvider) {
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
    this.screenParamsProvider = screenParamsProvider;
    this.authTokenManagerProvider = authTokenManagerProvider;
    this.realmStorageAuthenticatorProvider = realmStorageAuthenticatorProvider;
    this.babyServiceProvider = babyServiceProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call creates a new LoginViewModel. The providers are queried in the constructor's
    // argument order, router first and baby service last, so a provider that throws stops
    // construction before later ones are asked.
    return new LoginViewModel(routerProvider.get(), resourcesProvider.get(), screenParamsProvider.get(), authTokenManagerProvider.get(), realmStorageAuthenticatorProvider.get(), babyServiceProvider.get());
  }

  /**
   * Only stores the providers and adds no caching; wrap the result if a single shared view model
   * is needed.
   */
  public static LoginViewModel_Factory create(Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<LoginFragment.ScreenParams> screenParamsProvider,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<RealmStorageAuthenticator> realmStorageAuthenticatorProvider,
      Provider<BabyService> babyServiceProvider) {
    return new LoginViewModel_Factory(routerProvider, resourcesProvider, screenParamsProvider, authTokenManagerProvider, realmStorageAuthenticatorProvider, babyServiceProvider);
  }

  /**
   * Use this when all six dependencies are already in hand; the arguments pass straight to the
   * constructor with no null checks here.
   */
  public static LoginViewModel newLoginViewModel(Router router, ResourcesProvider resourcesProvider,
      LoginFragment.ScreenParams screenParams, AuthTokenManager authTokenManager,
      RealmStorageAuthenticator realmStorageAuthenticator, BabyService babyService) {
    return new LoginViewModel(router, resourcesProvider, screenParams, authTokenManager, realmStorageAuthenticator, babyService);
  }
}
