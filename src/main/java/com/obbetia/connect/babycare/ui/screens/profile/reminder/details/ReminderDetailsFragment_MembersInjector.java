/*
 * Injects a ReminderDetailsFragment's inherited members from three providers, handing each value
 * to the static setters of BaseFragment_MembersInjector, so this fragment adds no injected fields
 * of its own. The view model is wrapped in a Lazy, while the baby service and router are fetched
 * from their providers at the moment injectMembers runs.
 */
package com.obbetia.connect.babycare.ui.screens.profile.reminder.details;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ReminderDetailsFragment_MembersInjector implements MembersInjector<ReminderDetailsFragment> {
  private final Provider<ReminderDetailsViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public ReminderDetailsFragment_MembersInjector(Provider<ReminderDetailsViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ReminderDetailsFragment> create(
      Provider<ReminderDetailsViewModel> viewModelProvider, Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider) {
    return new ReminderDetailsFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(ReminderDetailsFragment instance) {
    // DoubleCheck.lazy defers the view model: the provider is not called here, only on the first
    // get of the Lazy, whose result is then cached and returned on every later get.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
