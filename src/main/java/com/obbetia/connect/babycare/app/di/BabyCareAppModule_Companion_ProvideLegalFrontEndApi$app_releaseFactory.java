/*
 * Builds a LegalFrontendApi from an OkHttpClient and a Gson, passed to the module's
 * provideLegalFrontEndApi$app_release. The factory holds only providers, so both values are
 * resolved at get time, client first, then Gson; the static proxy takes them ready-made. A null
 * result is turned into a NullPointerException in both paths.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.data.remote.legalfrontend.LegalFrontendApi;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BabyCareAppModule_Companion_ProvideLegalFrontEndApi$app_releaseFactory implements Factory<LegalFrontendApi> {
  private final BabyCareAppModule.Companion module;

  /**
   * Typed as Provider so the client is not built until get runs.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  public BabyCareAppModule_Companion_ProvideLegalFrontEndApi$app_releaseFactory(
      BabyCareAppModule.Companion module, Provider<OkHttpClient> httpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * If the client provider throws, the Gson provider is never asked, since Java evaluates
   * arguments left to right.
   */
  @Override
  public LegalFrontendApi get() {
    return Preconditions.checkNotNull(module.provideLegalFrontEndApi$app_release(httpClientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor.
   */
  public static BabyCareAppModule_Companion_ProvideLegalFrontEndApi$app_releaseFactory create(
      BabyCareAppModule.Companion module, Provider<OkHttpClient> httpClientProvider,
      Provider<Gson> gsonProvider) {
    return new BabyCareAppModule_Companion_ProvideLegalFrontEndApi$app_releaseFactory(module, httpClientProvider, gsonProvider);
  }

  public static LegalFrontendApi proxyProvideLegalFrontEndApi$app_release(
      BabyCareAppModule.Companion instance, OkHttpClient httpClient, Gson gson) {
    return Preconditions.checkNotNull(instance.provideLegalFrontEndApi$app_release(httpClient, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
