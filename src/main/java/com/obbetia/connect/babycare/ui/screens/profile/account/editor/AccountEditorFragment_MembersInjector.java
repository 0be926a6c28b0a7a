/*
 * Injects the fields of an AccountEditorFragment from four providers. injectMembers hands the view
 * model provider to the base fragment's injector wrapped as a lazy value, so the view model is
 * built only on first use and then reused. The baby service, router and resources are fetched at
 * once and set before the method returns. The resources value is the only field this class assigns
 * itself, through injectResources, which callers can also use on its own.
 */
package com.obbetia.connect.babycare.ui.screens.profile.account.editor;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AccountEditorFragment_MembersInjector implements MembersInjector<AccountEditorFragment> {
  private final Provider<AccountEditorViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public AccountEditorFragment_MembersInjector(Provider<AccountEditorViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<AccountEditorFragment> create(
      Provider<AccountEditorViewModel> viewModelProvider, Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider, Provider<ResourcesProvider> resourcesProvider) {
    return new AccountEditorFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(AccountEditorFragment instance) {
    // DoubleCheck.lazy makes the provider's get() run at most once for this fragment, on first
    // access, and later accesses return that same view model.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * Assigns the fragment's field directly, so the field must be reachable from this package; no
   * null check is made on the value passed in.
   */
  public static void injectResources(AccountEditorFragment instance,
      ResourcesProvider resources) {
    instance.resources = resources;
  }
}
