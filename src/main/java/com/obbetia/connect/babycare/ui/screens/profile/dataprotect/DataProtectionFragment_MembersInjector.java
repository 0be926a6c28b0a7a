/*
 * Injects the fields of a DataProtectionFragment from four providers. The view model provider
 * reaches the base fragment's injector wrapped as a lazy value, so the view model is built on
 * first use and reused after that. The baby service, router and resources provider are fetched at
 * once during injectMembers. Only the resources provider field is assigned by this class, through
 * injectResourcesProvider.
 */
package com.obbetia.connect.babycare.ui.screens.profile.dataprotect;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DataProtectionFragment_MembersInjector implements MembersInjector<DataProtectionFragment> {
  private final Provider<DataProtectionViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public DataProtectionFragment_MembersInjector(
      Provider<DataProtectionViewModel> viewModelProvider, Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider, Provider<ResourcesProvider> resourcesProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<DataProtectionFragment> create(
      Provider<DataProtectionViewModel> viewModelProvider, Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider, Provider<ResourcesProvider> resourcesProvider) {
    return new DataProtectionFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(DataProtectionFragment instance) {
    // DoubleCheck.lazy lets the view model provider run at most once per fragment, and only when
    // the view model is first requested.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
  }

  /**
   * Writes the fragment's field directly, so the field must be visible from this package; a null
   * value would be stored as is.
   */
  public static void injectResourcesProvider(DataProtectionFragment instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }
}
