/*
 * Injects a GdprFragment's fields once the fragment exists. The view model provider, baby service
 * and router go through BaseFragment_MembersInjector, and only the resources provider is assigned
 * directly here. The view model is wrapped in a DoubleCheck lazy, so it is built on first access
 * and cached. The other three providers are resolved immediately during injectMembers.
 */
package com.obbetia.connect.babycare.ui.screens.auth.gdpr;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class GdprFragment_MembersInjector implements MembersInjector<GdprFragment> {
  private final Provider<GdprViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public GdprFragment_MembersInjector(
      Provider<GdprViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<GdprFragment> create(
      Provider<GdprViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new GdprFragment_MembersInjector(
        viewModelProvider, babyServiceProvider, routerProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(GdprFragment instance) {
    // The base-class fields are set before the subclass field, and none of these steps reads
    // another field, so no value depends on an earlier assignment.
    BaseFragment_MembersInjector.injectViewModelProvider(
        instance, DoubleCheck.lazy(viewModelProvider));
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
  }

  /**
   * The field is written directly, so it must be visible from this package. The method is static
   * so it can be reused without an injector instance.
   */
  public static void injectResourcesProvider(
      GdprFragment instance, ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }
}
