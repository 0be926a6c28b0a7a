/*
 * Fills the base-fragment fields of a height details fragment: a lazily built view model, the baby
 * service and the router. Providers are stored at construction and read only during injectMembers,
 * where the service and router are fetched immediately.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.height.details;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class HeightEventDetailsFragment_MembersInjector implements MembersInjector<HeightEventDetailsFragment> {
  /**
   * Held unread until injection, then handed to the fragment wrapped in a lazy holder.
   */
  private final Provider<HeightEventDetailsViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public HeightEventDetailsFragment_MembersInjector(
      Provider<HeightEventDetailsViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<HeightEventDetailsFragment> create(
      Provider<HeightEventDetailsViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    return new HeightEventDetailsFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(HeightEventDetailsFragment instance) {
    // The lazy holder invokes this provider at most once, on first access, and reuses the result,
    // so the details view model is not created while the fragment is being injected.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
