/*
 * Fills the dependency fields of a DevicesFragment, following the same steps as the baby editor
 * fragment's injector but with a DevicesViewModel provider. All three fields live on the base
 * fragment, so injectMembers delegates each write to BaseFragment_MembersInjector's static
 * helpers.
 */
package com.obbetia.connect.babycare.ui.screens.devices;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DevicesFragment_MembersInjector implements MembersInjector<DevicesFragment> {
  private final Provider<DevicesViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public DevicesFragment_MembersInjector(Provider<DevicesViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<DevicesFragment> create(
      Provider<DevicesViewModel> viewModelProvider, Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider) {
    return new DevicesFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(DevicesFragment instance) {
    // Wrapping in DoubleCheck.lazy means no DevicesViewModel exists until the fragment first asks
    // for it, and that first instance is then reused by this handle.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    // The baby service and router are resolved at injection time, so they must be obtainable when
    // the fragment is injected.
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
