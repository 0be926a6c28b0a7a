/*
 * Injects the view model provider, baby service and router into a CryEventDetailsFragment via
 * BaseFragment_MembersInjector, in that order. The view model provider is wrapped with
 * DoubleCheck.lazy, so its first use builds and caches the view model. The service and router are
 * resolved during injectMembers.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.details;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CryEventDetailsFragment_MembersInjector implements MembersInjector<CryEventDetailsFragment> {
  private final Provider<CryEventDetailsViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  /**
   * The constructor and create take the same three providers and only keep them.
   */
  public CryEventDetailsFragment_MembersInjector(
      Provider<CryEventDetailsViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CryEventDetailsFragment> create(
      Provider<CryEventDetailsViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    return new CryEventDetailsFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(CryEventDetailsFragment instance) {
    // No view model exists right after injection; it is created the first time the fragment calls
    // get() on the Lazy it received.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
