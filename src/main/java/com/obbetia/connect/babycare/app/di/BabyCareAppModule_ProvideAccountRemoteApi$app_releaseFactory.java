/*
 * Supplies an AccountRemoteApi to the Dagger graph. It pulls an OkHttpClient, a Gson, an
 * AuthorizationInterceptor and a TokenAuthenticator from their providers and hands them to
 * BabyCareAppModule.provideAccountRemoteApi$app_release. The static create method only wraps the
 * four providers. get resolves them and the static proxy makes the module call and rejects a null
 * result. Nothing is cached in this class, so every get call runs the module method again.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.data.remote.account.AccountRemoteApi;
import com.obbetia.connect.babycare.data.remote.account.interceptors.AuthorizationInterceptor;
import com.obbetia.connect.babycare.data.remote.account.interceptors.TokenAuthenticator;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BabyCareAppModule_ProvideAccountRemoteApi$app_releaseFactory implements Factory<AccountRemoteApi> {
  /**
   * Each field is a provider, not a value, so the dependency is built or looked up only when get
   * runs.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  public BabyCareAppModule_ProvideAccountRemoteApi$app_releaseFactory(
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
  }

  @Override
  public AccountRemoteApi get() {
    // The four providers are queried in parameter order on every call, so a provider that builds
    // fresh objects yields new ones each time.
    return proxyProvideAccountRemoteApi$app_release(httpClientProvider.get(), gsonProvider.get(), authorizationInterceptorProvider.get(), tokenAuthenticatorProvider.get());
  }

  public static BabyCareAppModule_ProvideAccountRemoteApi$app_releaseFactory create(
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    return new BabyCareAppModule_ProvideAccountRemoteApi$app_releaseFactory(httpClientProvider, gsonProvider, authorizationInterceptorProvider, tokenAuthenticatorProvider);
  }

  public static AccountRemoteApi proxyProvideAccountRemoteApi$app_release(
      OkHttpClient httpClient, Gson gson, AuthorizationInterceptor authorizationInterceptor,
      TokenAuthenticator tokenAuthenticator) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so consumers never receive a null API.
    return Preconditions.checkNotNull(BabyCareAppModule.provideAccountRemoteApi$app_release(httpClient, gson, authorizationInterceptor, tokenAuthenticator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
