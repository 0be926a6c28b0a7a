/*
 * Builds ImpressumViewModel instances from a resources provider, application preferences and a
 * legal front-end API service. get asks each provider for a value on every call and forwards the
 * results to newImpressumViewModel, so each call yields a new view model. create only stores the
 * three providers.
 */
package com.obbetia.connect.babycare.ui.screens.profile.impressum;

import com.obbetia.connect.babycare.domain.legalfrontend.LegalFrontEndApiService;
import com.obbetia.connect.babycare.domain.preferences.ApplicationPreferences;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImpressumViewModel_Factory implements Factory<ImpressumViewModel> {
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<ApplicationPreferences> applicationPreferencesProvider;

  private final Provider<LegalFrontEndApiService> apiServiceProvider;

  public ImpressumViewModel_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<ApplicationPreferences> applicationPreferencesProvider,
      Provider<LegalFrontEndApiService> apiServiceProvider) {
    this.resourcesProvider = resourcesProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ImpressumViewModel get() {
    // Arguments are evaluated left to right, so resources come first, then preferences, then the
    // API service; a provider that throws prevents the later ones from being queried.
    return newImpressumViewModel(resourcesProvider.get(), applicationPreferencesProvider.get(), apiServiceProvider.get());
  }

  public static ImpressumViewModel_Factory create(Provider<ResourcesProvider> resourcesProvider,
      Provider<ApplicationPreferences> applicationPreferencesProvider,
      Provider<LegalFrontEndApiService> apiServiceProvider) {
    return new ImpressumViewModel_Factory(resourcesProvider, applicationPreferencesProvider, apiServiceProvider);
  }

  /**
   * Static path that bypasses the providers, for callers that already hold all three dependencies;
   * none of them is checked for null here.
   */
  public static ImpressumViewModel newImpressumViewModel(ResourcesProvider resourcesProvider,
      ApplicationPreferences applicationPreferences,
      LegalFrontEndApiService legalFrontEndApiService) {
    return new ImpressumViewModel(resourcesProvider, applicationPreferences, legalFrontEndApiService);
  }
}
