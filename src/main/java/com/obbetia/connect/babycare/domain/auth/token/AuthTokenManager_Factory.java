/*
 * Supplies AuthTokenManager objects to Dagger, combining four dependencies (token storage, the
 * token remote API, a Base64Decoder and Gson), each pulled from its own provider when get() runs.
 */
package com.obbetia.connect.babycare.domain.auth.token;

import com.obbetia.connect.babycare.app.utils.Base64Decoder;
import com.obbetia.connect.babycare.data.remote.token.TokenRemoteApi;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthTokenManager_Factory implements Factory<AuthTokenManager> {
  private final Provider<AuthTokenStorage> storageProvider;

  private final Provider<TokenRemoteApi> tokenRemoteApiProvider;

  private final Provider<Base64Decoder> decoderProvider;

  private final Provider<Gson> gsonProvider;

  public AuthTokenManager_Factory(Provider<AuthTokenStorage> storageProvider,
      Provider<TokenRemoteApi> tokenRemoteApiProvider, Provider<Base64Decoder> decoderProvider,
      Provider<Gson> gsonProvider) {
    this.storageProvider = storageProvider;
    this.tokenRemoteApiProvider = tokenRemoteApiProvider;
    this.decoderProvider = decoderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AuthTokenManager get() {
    // Calls each of the four providers once per call and passes the results by position as
    // storage, remote API, decoder and Gson; the constructor must keep that order, since two
    // swapped parameters of the same type would still compile.
    return new AuthTokenManager(storageProvider.get(), tokenRemoteApiProvider.get(),
        decoderProvider.get(), gsonProvider.get());
  }

  /**
   * Only stores the providers; none is called until get() runs, so a dependency is not resolved
   * when the factory is created.
   */
  public static AuthTokenManager_Factory create(Provider<AuthTokenStorage> storageProvider,
      Provider<TokenRemoteApi> tokenRemoteApiProvider, Provider<Base64Decoder> decoderProvider,
      Provider<Gson> gsonProvider) {
    return new AuthTokenManager_Factory(storageProvider, tokenRemoteApiProvider, decoderProvider, gsonProvider);
  }

  /**
   * Builds a manager directly from four dependencies the caller already holds, in the same order.
   */
  public static AuthTokenManager newAuthTokenManager(AuthTokenStorage storage,
      TokenRemoteApi tokenRemoteApi, Base64Decoder decoder, Gson gson) {
    return new AuthTokenManager(storage, tokenRemoteApi, decoder, gson);
  }
}
