/*
 * Injects a PhotoEventEditorFragment's inherited fields through the static helpers of
 * BaseFragment_MembersInjector. When injectMembers runs, the fragment receives a lazily created
 * view model plus a BabyService and a Router taken from their providers.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.misc.photo.editor;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PhotoEventEditorFragment_MembersInjector
    implements MembersInjector<PhotoEventEditorFragment> {
  private final Provider<PhotoEventEditorViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public PhotoEventEditorFragment_MembersInjector(
      Provider<PhotoEventEditorViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PhotoEventEditorFragment> create(
      Provider<PhotoEventEditorViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider) {
    return new PhotoEventEditorFragment_MembersInjector(
        viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(PhotoEventEditorFragment instance) {
    // DoubleCheck.lazy wraps the provider, so the view model is not built here. It is created on
    // the first get() of the Lazy, and that same instance is returned on every later call.
    BaseFragment_MembersInjector.injectViewModelProvider(
        instance, DoubleCheck.lazy(viewModelProvider));
    // Unlike the view model, these two are resolved eagerly, once per injectMembers call, and in
    // this order.
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
