/*
 * Fills the injectable fields that LoginFragment inherits from its base fragment, using three
 * providers kept from construction until injectMembers is called. The view model is handed over as
 * a lazy wrapper, so it is built only when first requested and then reused. The baby service and
 * router are fetched from their providers at injection time.
 */
package com.obbetia.connect.babycare.ui.screens.auth.login;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public LoginFragment_MembersInjector(
      Provider<LoginViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<LoginViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider) {
    return new LoginFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // DoubleCheck.lazy delays building LoginViewModel until the fragment first asks for it, and
    // later requests return that same instance.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
