/*
 * Builds an AccountRemoteApi by handing an HTTP client, a Gson instance, an authorization
 * interceptor and a token authenticator to the module's provideAccountRemoteApi$app_release. The
 * instance form resolves the four providers on each get call, while the static proxy form takes
 * values the caller already holds; both reject a null result.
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

public final class BabyCareAppModule_Companion_ProvideAccountRemoteApi$app_releaseFactory implements Factory<AccountRemoteApi> {
  /**
   * Module whose method does the actual building; this class only supplies its arguments.
   */
  private final BabyCareAppModule.Companion module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  public BabyCareAppModule_Companion_ProvideAccountRemoteApi$app_releaseFactory(
      BabyCareAppModule.Companion module, Provider<OkHttpClient> httpClientProvider,
      Provider<Gson> gsonProvider, Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers are asked in the order client, Gson,
   * interceptor, authenticator; a throw from any of them stops the call before the module runs.
   */
  @Override
  public AccountRemoteApi get() {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so callers never receive null.
    return Preconditions.checkNotNull(module.provideAccountRemoteApi$app_release(httpClientProvider.get(), gsonProvider.get(), authorizationInterceptorProvider.get(), tokenAuthenticatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; no provider is resolved yet.
   */
  public static BabyCareAppModule_Companion_ProvideAccountRemoteApi$app_releaseFactory create(
      BabyCareAppModule.Companion module, Provider<OkHttpClient> httpClientProvider,
      Provider<Gson> gsonProvider, Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    return new BabyCareAppModule_Companion_ProvideAccountRemoteApi$app_releaseFactory(module, httpClientProvider, gsonProvider, authorizationInterceptorProvider, tokenAuthenticatorProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the four values, with the same null
   * rule as get.
   */
  public static AccountRemoteApi proxyProvideAccountRemoteApi$app_release(
      BabyCareAppModule.Companion instance, OkHttpClient httpClient, Gson gson,
      AuthorizationInterceptor authorizationInterceptor, TokenAuthenticator tokenAuthenticator) {
    return Preconditions.checkNotNull(instance.provideAccountRemoteApi$app_release(httpClient, gson, authorizationInterceptor, tokenAuthenticator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
