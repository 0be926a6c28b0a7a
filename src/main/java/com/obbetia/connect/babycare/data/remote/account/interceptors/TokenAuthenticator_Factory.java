/*
 * Supplies TokenAuthenticator objects to Dagger, each built around an AuthTokenManager that get()
 * takes from the held provider when it runs.
 */
package com.obbetia.connect.babycare.data.remote.account.interceptors;

import com.obbetia.connect.babycare.domain.auth.token.AuthTokenManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider<AuthTokenManager> tokenManagerProvider;

  public TokenAuthenticator_Factory(Provider<AuthTokenManager> tokenManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // Each call builds a new authenticator and asks the provider again, so sharing of the token
    // manager depends on that provider's binding.
    return new TokenAuthenticator(tokenManagerProvider.get());
  }

  public static TokenAuthenticator_Factory create(
      Provider<AuthTokenManager> tokenManagerProvider) {
    return new TokenAuthenticator_Factory(tokenManagerProvider);
  }

  /**
   * Builds an authenticator directly from a token manager the caller supplies.
   */
  public static TokenAuthenticator newTokenAuthenticator(AuthTokenManager tokenManager) {
    return new TokenAuthenticator(tokenManager);
  }
}
