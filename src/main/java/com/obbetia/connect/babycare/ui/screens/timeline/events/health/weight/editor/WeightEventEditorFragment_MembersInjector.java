/*
 * Fills a weight event editor fragment's injected members from three providers. The view model is
 * handed over inside a lazy holder. The baby service and router are fetched at once, so only the
 * view model's creation waits until the fragment first asks for it.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.weight.editor;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds the providers given at construction and reuses them for each fragment passed to
 * injectMembers.
 */
public final class WeightEventEditorFragment_MembersInjector implements MembersInjector<WeightEventEditorFragment> {
  private final Provider<WeightEventEditorViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public WeightEventEditorFragment_MembersInjector(
      Provider<WeightEventEditorViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<WeightEventEditorFragment> create(
      Provider<WeightEventEditorViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    return new WeightEventEditorFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(WeightEventEditorFragment instance) {
    // DoubleCheck.lazy calls viewModelProvider at most once per wrapper and caches the result. A
    // new wrapper is built on each call here, so each fragment instance gets its own cached view
    // model.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
