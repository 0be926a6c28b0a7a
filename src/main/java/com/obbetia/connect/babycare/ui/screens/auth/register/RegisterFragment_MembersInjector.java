/*
 * Fills the injectable fields of RegisterFragment: the view model, baby service and router
 * declared on its base fragment, plus its own resources field. The view model arrives as a lazy
 * wrapper that is built once on first use. The other three values are fetched from their providers
 * at the moment injectMembers runs.
 */
package com.obbetia.connect.babycare.ui.screens.auth.register;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<RegisterViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public RegisterFragment_MembersInjector(Provider<RegisterViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<RegisterViewModel> viewModelProvider, Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider, Provider<ResourcesProvider> resourcesProvider) {
    return new RegisterFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // Passing the lazy wrapper rather than a view model means RegisterViewModel is not built
    // during injection. The first request builds it, and later requests reuse it.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * Direct assignment needs resources to be non-private. Calling this alone sets only that field
   * and leaves the base-class fields untouched.
   */
  public static void injectResources(RegisterFragment instance, ResourcesProvider resources) {
    instance.resources = resources;
  }
}
