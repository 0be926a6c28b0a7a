/*
 * Builds a BabyEditorViewModel from five providers: the screen params, the baby service, the
 * router, a resources provider and the account API service. get() resolves each provider at call
 * time and passes the results to the view model constructor in a fixed order, so a new view model
 * is built on every call. Whether the dependencies themselves are shared depends on the providers
 * passed in. A static helper builds the same object from values already in hand.
 */
package com.obbetia.connect.babycare.ui.screens.baby.editor;

import com.obbetia.connect.babycare.domain.account.AccountApiService;
import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BabyEditorViewModel_Factory implements Factory<BabyEditorViewModel> {
  private final Provider<BabyEditorViewModel.ScreenParams> screenParamsProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<AccountApiService> remoteApiServiceProvider;

  public BabyEditorViewModel_Factory(Provider<BabyEditorViewModel.ScreenParams> screenParamsProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<AccountApiService> remoteApiServiceProvider) {
    this.screenParamsProvider = screenParamsProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
    this.remoteApiServiceProvider = remoteApiServiceProvider;
  }

  @Override
  public BabyEditorViewModel get() {
    // Each provider is asked afresh on every call and nothing is kept in this factory, so two
    // get() calls return two distinct view models.
    return new BabyEditorViewModel(screenParamsProvider.get(), babyServiceProvider.get(), routerProvider.get(), resourcesProvider.get(), remoteApiServiceProvider.get());
  }

  public static BabyEditorViewModel_Factory create(
      Provider<BabyEditorViewModel.ScreenParams> screenParamsProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<AccountApiService> remoteApiServiceProvider) {
    return new BabyEditorViewModel_Factory(screenParamsProvider, babyServiceProvider, routerProvider, resourcesProvider, remoteApiServiceProvider);
  }

  public static BabyEditorViewModel newBabyEditorViewModel(
      BabyEditorViewModel.ScreenParams screenParams, BabyService babyService, Router router,
      ResourcesProvider resourcesProvider, AccountApiService remoteApiService) {
    // Skips the providers entirely, for callers that already hold resolved dependencies.
    return new BabyEditorViewModel(screenParams, babyService, router, resourcesProvider, remoteApiService);
  }
}
