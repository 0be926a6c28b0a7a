/*
 * Supplies a scale setup fragment with its setup view model, baby service and router through the
 * shared base fragment setters. A caller builds the injector with three providers, then calls
 * injectMembers once per fragment instance.
 */
package com.obbetia.connect.babycare.ui.screens.devices.setup.scale;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ScaleSetupFragment_MembersInjector implements MembersInjector<ScaleSetupFragment> {
  private final Provider<ScaleSetupViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public ScaleSetupFragment_MembersInjector(Provider<ScaleSetupViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ScaleSetupFragment> create(
      Provider<ScaleSetupViewModel> viewModelProvider, Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider) {
    return new ScaleSetupFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(ScaleSetupFragment instance) {
    // The setup view model is deferred. DoubleCheck.lazy calls the provider on first use and then
    // keeps returning that instance for this fragment.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    // Resolved immediately, before the router. A failure here leaves the router uninjected.
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
