/*
 * Performs member injection for SolidFoodEventEditorFragment, storing a Lazy view model, the baby
 * service and the router in the fields it inherits from its base fragment. Each value goes through
 * a static setter on BaseFragment_MembersInjector. The view model provider is only wrapped here
 * and is first called when the fragment reads the Lazy. The baby service and router providers run
 * during injection.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.solid.editor;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SolidFoodEventEditorFragment_MembersInjector implements MembersInjector<SolidFoodEventEditorFragment> {
  private final Provider<SolidFoodEventEditorViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public SolidFoodEventEditorFragment_MembersInjector(
      Provider<SolidFoodEventEditorViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SolidFoodEventEditorFragment> create(
      Provider<SolidFoodEventEditorViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    return new SolidFoodEventEditorFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(SolidFoodEventEditorFragment instance) {
    // Wrapping in DoubleCheck.lazy means the editor view model, and the screen params it needs,
    // are resolved on first access and then cached for later reads of the same Lazy.
    BaseFragment_MembersInjector.injectViewModelProvider(
        instance, DoubleCheck.lazy(viewModelProvider));
    // Called eagerly, so these instances are fixed at injection time; each provider's scoping
    // decides whether they are shared.
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
