/*
 * Supplies an AddNewEventFragment with its view model, baby service and router through
 * BaseFragment_MembersInjector. The view model comes wrapped in a DoubleCheck Lazy so it is built
 * on first use. The other two are taken from their providers during injectMembers.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.add;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AddNewEventFragment_MembersInjector implements MembersInjector<AddNewEventFragment> {
  private final Provider<AddNewEventViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  /**
   * The providers are stored unchanged and can be reused across many injectMembers calls, one per
   * fragment instance.
   */
  public AddNewEventFragment_MembersInjector(Provider<AddNewEventViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<AddNewEventFragment> create(
      Provider<AddNewEventViewModel> viewModelProvider, Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider) {
    return new AddNewEventFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(AddNewEventFragment instance) {
    // A new Lazy is made on each call, so two fragments injected by this object never share a
    // cached view model through it.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
