/*
 * Injects an ImpressumFragment with a view model, a baby service and a router. Every value goes
 * through BaseFragment_MembersInjector's static methods, and this class defines no injection
 * method of its own. The view model is deferred until first use, while the baby service and router
 * are resolved during injectMembers.
 */
package com.obbetia.connect.babycare.ui.screens.profile.impressum;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ImpressumFragment_MembersInjector implements MembersInjector<ImpressumFragment> {
  private final Provider<ImpressumViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public ImpressumFragment_MembersInjector(Provider<ImpressumViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ImpressumFragment> create(
      Provider<ImpressumViewModel> viewModelProvider, Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider) {
    return new ImpressumFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(ImpressumFragment instance) {
    // The lazy wrapper delays building the view model until the fragment first asks for it, then
    // returns that same instance; the baby service and router below are fetched immediately.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
