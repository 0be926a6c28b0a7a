/*
 * Injects a StatsSleepFragment's members through the BaseFragment_MembersInjector setters, so the
 * sleep screen fills the same fields as every base fragment. The view model provider is wrapped
 * for lazy creation, while the baby service and router are taken from their providers immediately.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.sleep;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class StatsSleepFragment_MembersInjector implements MembersInjector<StatsSleepFragment> {
  private final Provider<StatsSleepViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public StatsSleepFragment_MembersInjector(Provider<StatsSleepViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<StatsSleepFragment> create(
      Provider<StatsSleepViewModel> viewModelProvider, Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider) {
    return new StatsSleepFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(StatsSleepFragment instance) {
    // With DoubleCheck.lazy, the view model is not built until the fragment first requests it, and
    // later requests return that first instance.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    // Both the service and the router are pulled from their providers again on each injectMembers
    // call.
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
