/*
 * Supplies a thermometer values assignment fragment with its view model, baby service and router.
 * It does so through the shared base fragment setters. A caller makes the injector with create or
 * the constructor from three providers, then calls injectMembers for each fragment instance.
 */
package com.obbetia.connect.babycare.ui.screens.devices.assign.thermometer;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ThermometerValuesAssignmentFragment_MembersInjector implements MembersInjector<ThermometerValuesAssignmentFragment> {
  private final Provider<ThermometerValuesAssignmentViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public ThermometerValuesAssignmentFragment_MembersInjector(
      Provider<ThermometerValuesAssignmentViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ThermometerValuesAssignmentFragment> create(
      Provider<ThermometerValuesAssignmentViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    return new ThermometerValuesAssignmentFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(ThermometerValuesAssignmentFragment instance) {
    // Only a lazy handle is passed here. The thermometer view model is created on the handle's
    // first get, and later gets on that handle return the same object.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    // The baby service and router are resolved during injection, baby service first. A provider
    // that throws aborts injectMembers, leaving any later field unset.
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
