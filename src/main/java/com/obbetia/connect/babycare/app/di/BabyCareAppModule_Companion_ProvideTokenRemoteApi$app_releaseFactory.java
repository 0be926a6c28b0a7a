/*
 * Builds a TokenRemoteApi from an OkHttpClient and a Gson handed to the module's
 * provideTokenRemoteApi$app_release. Unlike the AccountRemoteApi factory, which also takes an
 * authorization interceptor and a token authenticator, only these two values are passed.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.data.remote.token.TokenRemoteApi;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BabyCareAppModule_Companion_ProvideTokenRemoteApi$app_releaseFactory implements Factory<TokenRemoteApi> {
  private final BabyCareAppModule.Companion module;

  /**
   * Providers are kept unresolved until get, so constructing the factory builds neither value.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  public BabyCareAppModule_Companion_ProvideTokenRemoteApi$app_releaseFactory(
      BabyCareAppModule.Companion module, Provider<OkHttpClient> httpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Resolves the client, then Gson, then calls the module; a null result raises a
   * NullPointerException with the message below.
   */
  @Override
  public TokenRemoteApi get() {
    return Preconditions.checkNotNull(module.provideTokenRemoteApi$app_release(httpClientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BabyCareAppModule_Companion_ProvideTokenRemoteApi$app_releaseFactory create(
      BabyCareAppModule.Companion module, Provider<OkHttpClient> httpClientProvider,
      Provider<Gson> gsonProvider) {
    return new BabyCareAppModule_Companion_ProvideTokenRemoteApi$app_releaseFactory(module, httpClientProvider, gsonProvider);
  }

  /**
   * Static form for values already in hand, with the same null check.
   */
  public static TokenRemoteApi proxyProvideTokenRemoteApi$app_release(
      BabyCareAppModule.Companion instance, OkHttpClient httpClient, Gson gson) {
    return Preconditions.checkNotNull(instance.provideTokenRemoteApi$app_release(httpClient, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
