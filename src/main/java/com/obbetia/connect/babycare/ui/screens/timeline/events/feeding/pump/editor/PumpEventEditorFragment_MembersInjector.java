/*
 * Fills the dependency fields that PumpEventEditorFragment inherits from its base fragment, using
 * the three Dagger providers given at construction. injectMembers passes each value to a static
 * setter on BaseFragment_MembersInjector. The view model arrives as a Lazy, so it is built only
 * when the fragment first asks for it. The baby service and router are fetched from their
 * providers at once, during injection.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.pump.editor;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PumpEventEditorFragment_MembersInjector implements MembersInjector<PumpEventEditorFragment> {
  private final Provider<PumpEventEditorViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public PumpEventEditorFragment_MembersInjector(
      Provider<PumpEventEditorViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PumpEventEditorFragment> create(
      Provider<PumpEventEditorViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    return new PumpEventEditorFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(PumpEventEditorFragment instance) {
    // DoubleCheck.lazy wraps the provider in a Dagger Lazy that calls get once, on first use, and
    // reuses that view model afterwards; a direct viewModelProvider.get() here would build it
    // during injection instead.
    BaseFragment_MembersInjector.injectViewModelProvider(
        instance, DoubleCheck.lazy(viewModelProvider));
    // Both of these get calls run right now; each provider's scoping decides whether the fragment
    // receives a shared or a new instance.
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
