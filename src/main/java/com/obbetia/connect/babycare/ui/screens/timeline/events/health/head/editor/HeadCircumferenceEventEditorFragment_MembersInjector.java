/*
 * Fills the three base-fragment fields of a head-circumference editor fragment from providers held
 * since construction. injectMembers hands over the view model provider wrapped in a lazy holder.
 * The baby service and router are fetched at once on each injection and passed to the shared
 * base-fragment setters.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.head.editor;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class HeadCircumferenceEventEditorFragment_MembersInjector implements MembersInjector<HeadCircumferenceEventEditorFragment> {
  /**
   * This provider is never called directly here; it is wrapped so the view model is built only
   * when the fragment first reads it.
   */
  private final Provider<HeadCircumferenceEventEditorViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public HeadCircumferenceEventEditorFragment_MembersInjector(
      Provider<HeadCircumferenceEventEditorViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<HeadCircumferenceEventEditorFragment> create(
      Provider<HeadCircumferenceEventEditorViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    return new HeadCircumferenceEventEditorFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(HeadCircumferenceEventEditorFragment instance) {
    // DoubleCheck.lazy calls the provider at most once, on the first get, and caches that result
    // for later reads, so injection itself builds no view model.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
