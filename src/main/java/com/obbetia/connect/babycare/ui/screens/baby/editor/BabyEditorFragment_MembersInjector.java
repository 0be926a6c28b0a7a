/*
 * Fills the dependency fields of a BabyEditorFragment after the fragment exists, using three
 * providers supplied at construction. injectMembers resolves the baby service and router
 * immediately but hands over the view model only as a lazy handle. Those fields are declared on
 * the base fragment, so every write goes through the static helpers of
 * BaseFragment_MembersInjector rather than touching the fields here.
 */
package com.obbetia.connect.babycare.ui.screens.baby.editor;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BabyEditorFragment_MembersInjector implements MembersInjector<BabyEditorFragment> {
  private final Provider<BabyEditorViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public BabyEditorFragment_MembersInjector(Provider<BabyEditorViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<BabyEditorFragment> create(
      Provider<BabyEditorViewModel> viewModelProvider, Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider) {
    return new BabyEditorFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(BabyEditorFragment instance) {
    // DoubleCheck.lazy defers building the view model until the fragment first calls get() on the
    // handle, and later calls on that handle return the same instance.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
