/*
 * Builds DataProtectionViewModel instances from screen parameters and a legal front-end API
 * service. get pulls values from both providers on every call and passes them to
 * newDataProtectionViewModel, and create simply wraps the two providers. A new view model is
 * returned for each get call.
 */
package com.obbetia.connect.babycare.ui.screens.profile.dataprotect;

import com.obbetia.connect.babycare.domain.legalfrontend.LegalFrontEndApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataProtectionViewModel_Factory implements Factory<DataProtectionViewModel> {
  private final Provider<DataProtectionFragment.ScreenParams> screenParamsProvider;

  private final Provider<LegalFrontEndApiService> apiServiceProvider;

  public DataProtectionViewModel_Factory(
      Provider<DataProtectionFragment.ScreenParams> screenParamsProvider,
      Provider<LegalFrontEndApiService> apiServiceProvider) {
    this.screenParamsProvider = screenParamsProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DataProtectionViewModel get() {
    // The screen params are requested before the API service, following the constructor's argument
    // order, so a failure while obtaining them stops the API service from being requested.
    return newDataProtectionViewModel(screenParamsProvider.get(), apiServiceProvider.get());
  }

  public static DataProtectionViewModel_Factory create(
      Provider<DataProtectionFragment.ScreenParams> screenParamsProvider,
      Provider<LegalFrontEndApiService> apiServiceProvider) {
    return new DataProtectionViewModel_Factory(screenParamsProvider, apiServiceProvider);
  }

  public static DataProtectionViewModel newDataProtectionViewModel(
      DataProtectionFragment.ScreenParams screenParams, LegalFrontEndApiService apiService) {
    return new DataProtectionViewModel(screenParams, apiService);
  }
}
