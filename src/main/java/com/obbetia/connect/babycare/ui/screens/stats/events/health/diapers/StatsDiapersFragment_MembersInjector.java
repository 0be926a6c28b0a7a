/*
 * Injects StatsDiapersFragment with the members it inherits from the base fragment, using three
 * providers captured at construction. injectMembers hands each value to the base fragment's static
 * inject methods. The view model provider is passed wrapped as a lazy value, so the view model is
 * created only when the fragment first reads it. The baby service and router are pulled from their
 * providers during injection itself.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.health.diapers;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class StatsDiapersFragment_MembersInjector implements MembersInjector<StatsDiapersFragment> {
  private final Provider<StatsDiapersViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public StatsDiapersFragment_MembersInjector(Provider<StatsDiapersViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<StatsDiapersFragment> create(
      Provider<StatsDiapersViewModel> viewModelProvider, Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider) {
    return new StatsDiapersFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(StatsDiapersFragment instance) {
    // The lazy wrapper calls get on the view model provider at most once and keeps the result, so
    // later reads return the same instance.
    com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
