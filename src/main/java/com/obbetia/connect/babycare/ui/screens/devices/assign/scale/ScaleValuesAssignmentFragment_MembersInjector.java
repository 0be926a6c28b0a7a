/*
 * Supplies a scale values assignment fragment with its view model, baby service and router. It
 * uses the same three setters as the other fragments built on the common base fragment. create
 * builds the injector from three providers, and injectMembers is then called once per fragment
 * instance.
 */
package com.obbetia.connect.babycare.ui.screens.devices.assign.scale;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ScaleValuesAssignmentFragment_MembersInjector implements MembersInjector<ScaleValuesAssignmentFragment> {
  private final Provider<ScaleValuesAssignmentViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public ScaleValuesAssignmentFragment_MembersInjector(
      Provider<ScaleValuesAssignmentViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ScaleValuesAssignmentFragment> create(
      Provider<ScaleValuesAssignmentViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    return new ScaleValuesAssignmentFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(ScaleValuesAssignmentFragment instance) {
    // The scale view model is not built here. The lazy handle calls viewModelProvider.get only on
    // its first use and keeps that result for this fragment.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    // The baby service is fetched right away, before the router. If its provider throws, the
    // router stays uninjected.
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
