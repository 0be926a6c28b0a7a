/*
 * Fills the dependencies of a device-values assignment fragment, where T is any assignment view
 * model over some peripheral device event type, and the fragment is typed by the same T. The
 * injector is built with three providers, through create or the constructor, and injectMembers is
 * then called once per fragment instance. The view model is handed over as a lazy handle, while
 * the baby service and router are fetched during the call.
 */
package com.obbetia.connect.babycare.ui.screens.devices.assign.base;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.peripheral.PeripheralDevicesEventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseDeviceValuesAssignmentFragment_MembersInjector<T extends BaseDeviceValuesAssignmentViewModel<? extends PeripheralDevicesEventsService.PeripheralDevicesEvent>> implements MembersInjector<BaseDeviceValuesAssignmentFragment<T>> {
  private final Provider<T> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public BaseDeviceValuesAssignmentFragment_MembersInjector(Provider<T> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static <T extends BaseDeviceValuesAssignmentViewModel<? extends PeripheralDevicesEventsService.PeripheralDevicesEvent>> MembersInjector<BaseDeviceValuesAssignmentFragment<T>> create(
      Provider<T> viewModelProvider, Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider) {
    return new BaseDeviceValuesAssignmentFragment_MembersInjector<>(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(BaseDeviceValuesAssignmentFragment<T> instance) {
    // DoubleCheck.lazy builds the view model on the handle's first get and returns that same
    // object afterwards. Each injectMembers call makes a new handle, so fragments never share one.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    // The baby service and router are resolved eagerly, in this order. If the baby service
    // provider throws, the router is never injected.
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
