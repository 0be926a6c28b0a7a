/*
 * Wires the base-fragment dependencies into a diapers event editor fragment: a lazily built editor
 * view model, a baby service and a router. create binds the providers once. injectMembers then
 * passes each value to the shared base-fragment injector methods, the same path the details
 * fragment uses.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.diapers.editor;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DiapersEventEditorFragment_MembersInjector implements MembersInjector<DiapersEventEditorFragment> {
  private final Provider<DiapersEventEditorViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public DiapersEventEditorFragment_MembersInjector(
      Provider<DiapersEventEditorViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<DiapersEventEditorFragment> create(
      Provider<DiapersEventEditorViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    return new DiapersEventEditorFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(DiapersEventEditorFragment instance) {
    // Wrapping the provider in DoubleCheck.lazy means the editor view model is created on its
    // first use, not at injection, and the same instance is then reused.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    // The baby service and the router are taken from their providers eagerly, while injection is
    // running.
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
