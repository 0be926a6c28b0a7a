/*
 * Fills the injectable members of a cry event editor fragment from three providers that are stored
 * when this object is built. Each injectMembers call hands over the view model provider inside a
 * DoubleCheck lazy wrapper, so no view model is built until the fragment first reads it. The baby
 * service and router are pulled from their providers at once. All three values go through the
 * static methods of the base-fragment injector.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.editor;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CryEventEditorFragment_MembersInjector implements MembersInjector<CryEventEditorFragment> {
  private final Provider<CryEventEditorViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public CryEventEditorFragment_MembersInjector(Provider<CryEventEditorViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Only stores the providers and calls none of them, so nothing is built until injectMembers
   * runs.
   */
  public static MembersInjector<CryEventEditorFragment> create(
      Provider<CryEventEditorViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider) {
    return new CryEventEditorFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(CryEventEditorFragment instance) {
    // The lazy wrapper keeps the first view model it gets, so later reads through it by this
    // fragment return that same instance.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    // Unlike the view model, these two are resolved now, so a failure while building either one
    // shows up during injection rather than on first use.
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
