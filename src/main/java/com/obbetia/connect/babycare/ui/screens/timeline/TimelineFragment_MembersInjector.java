/*
 * Injects a TimelineFragment's members through BaseFragment_MembersInjector's static methods. The
 * TimelineViewModel provider is wrapped in a DoubleCheck Lazy, while the baby service and router
 * are resolved immediately during injectMembers.
 */
package com.obbetia.connect.babycare.ui.screens.timeline;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TimelineFragment_MembersInjector implements MembersInjector<TimelineFragment> {
  private final Provider<TimelineViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public TimelineFragment_MembersInjector(Provider<TimelineViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Only stores the three providers; none of them is called until injectMembers runs.
   */
  public static MembersInjector<TimelineFragment> create(
      Provider<TimelineViewModel> viewModelProvider, Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider) {
    return new TimelineFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(TimelineFragment instance) {
    // The Lazy calls the provider once, on its first get(), and caches the result, so injecting
    // the fragment does not build a TimelineViewModel.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
