/*
 * Fills the injectable members of a sleep event editor fragment from three providers stored when
 * this object is built. During injectMembers the view model provider is wrapped in a DoubleCheck
 * lazy wrapper, so the view model is made only when first read. The baby service and router are
 * fetched at once. All three go through the base-fragment injector's static methods.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.sleep.editor;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SleepEventEditorFragment_MembersInjector implements MembersInjector<SleepEventEditorFragment> {
  private final Provider<SleepEventEditorViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public SleepEventEditorFragment_MembersInjector(Provider<SleepEventEditorViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Wraps the providers without calling any of them.
   */
  public static MembersInjector<SleepEventEditorFragment> create(
      Provider<SleepEventEditorViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider) {
    return new SleepEventEditorFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(SleepEventEditorFragment instance) {
    // The wrapper caches the first view model it produces, so this fragment keeps seeing one
    // instance.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    // Resolved eagerly, so an error building either dependency is raised during injection.
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
