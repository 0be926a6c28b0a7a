/*
 * Supplies AuthorizationInterceptor objects to Dagger, each built around an AuthTokenManager that
 * get() takes from the held provider when it runs.
 */
package com.obbetia.connect.babycare.data.remote.account.interceptors;

import com.obbetia.connect.babycare.domain.auth.token.AuthTokenManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationInterceptor_Factory implements Factory<AuthorizationInterceptor> {
  private final Provider<AuthTokenManager> tokenManagerProvider;

  public AuthorizationInterceptor_Factory(Provider<AuthTokenManager> tokenManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public AuthorizationInterceptor get() {
    // Each call builds a new interceptor and asks the provider again, so whether interceptors
    // share one token manager depends on how that provider is bound.
    return new AuthorizationInterceptor(tokenManagerProvider.get());
  }

  public static AuthorizationInterceptor_Factory create(
      Provider<AuthTokenManager> tokenManagerProvider) {
    return new AuthorizationInterceptor_Factory(tokenManagerProvider);
  }

  /**
   * Builds an interceptor directly from a token manager the caller already holds.
   */
  public static AuthorizationInterceptor newAuthorizationInterceptor(
      AuthTokenManager tokenManager) {
    return new AuthorizationInterceptor(tokenManager);
  }
}
