/*
 * Completes field setup for a height editor fragment through the shared base-fragment setters. The
 * view model arrives as a lazy holder around its provider. The baby service and router are taken
 * from their providers on each injection call.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.height.editor;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class HeightEventEditorFragment_MembersInjector implements MembersInjector<HeightEventEditorFragment> {
  private final Provider<HeightEventEditorViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public HeightEventEditorFragment_MembersInjector(
      Provider<HeightEventEditorViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<HeightEventEditorFragment> create(
      Provider<HeightEventEditorViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    return new HeightEventEditorFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(HeightEventEditorFragment instance) {
    // The holder calls the provider at most once, on its first get, and caches the view model;
    // until then no view model exists for this fragment.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    // This runs again on every injectMembers call, so a second injection stores whatever the
    // providers return at that time.
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
