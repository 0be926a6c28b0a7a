/*
 * Supplies a TokenRemoteApi by resolving an OkHttpClient and a Gson from their providers and
 * handing them to BabyCareAppModule.provideTokenRemoteApi$app_release. Its inputs match the legal
 * frontend factory, while the account API factory also takes an AuthorizationInterceptor and a
 * TokenAuthenticator. create stores the providers, and get resolves them per call.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.data.remote.token.TokenRemoteApi;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BabyCareAppModule_ProvideTokenRemoteApi$app_releaseFactory implements Factory<TokenRemoteApi> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  public BabyCareAppModule_ProvideTokenRemoteApi$app_releaseFactory(
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TokenRemoteApi get() {
    // The providers are resolved on each get, the client first and then Gson, so nothing is held
    // between calls.
    return proxyProvideTokenRemoteApi$app_release(httpClientProvider.get(), gsonProvider.get());
  }

  public static BabyCareAppModule_ProvideTokenRemoteApi$app_releaseFactory create(
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    // Construction stores the providers only; no client or Gson is built yet.
    return new BabyCareAppModule_ProvideTokenRemoteApi$app_releaseFactory(httpClientProvider, gsonProvider);
  }

  /** Proxies {@link BabyCareAppModule#provideTokenRemoteApi$app_release(OkHttpClient, Gson)}. */
  public static TokenRemoteApi proxyProvideTokenRemoteApi$app_release(
      OkHttpClient httpClient, Gson gson) {
    // A null result from the module raises a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(BabyCareAppModule.provideTokenRemoteApi$app_release(httpClient, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
