/*
 * Supplies LegalFrontEndApiService to Dagger by pulling an API client and a Gson instance from two
 * providers on each get(). It hands them to the service constructor in that order.
 */
package com.obbetia.connect.babycare.domain.legalfrontend;

import com.obbetia.connect.babycare.data.remote.legalfrontend.LegalFrontendApi;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalFrontEndApiService_Factory implements Factory<LegalFrontEndApiService> {
  private final Provider<LegalFrontendApi> frontendApiProvider;

  private final Provider<Gson> gsonProvider;

  public LegalFrontEndApiService_Factory(
      Provider<LegalFrontendApi> frontendApiProvider, Provider<Gson> gsonProvider) {
    this.frontendApiProvider = frontendApiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LegalFrontEndApiService get() {
    return new LegalFrontEndApiService(frontendApiProvider.get(), gsonProvider.get());
  }

  public static LegalFrontEndApiService_Factory create(
      Provider<LegalFrontendApi> frontendApiProvider, Provider<Gson> gsonProvider) {
    return new LegalFrontEndApiService_Factory(frontendApiProvider, gsonProvider);
  }

  /**
   * This builds the service the same way but without providers, for callers that already hold the
   * API client and Gson; neither argument is checked for null here.
   */
  public static LegalFrontEndApiService newLegalFrontEndApiService(
      LegalFrontendApi frontendApi, Gson gson) {
    return new LegalFrontEndApiService(frontendApi, gson);
  }
}
