/*
 * Populates a note editor fragment with its view model, baby service and router by routing each
 * through the base fragment injector's static setters. The baby service and router are fetched
 * from their providers during injectMembers, while the view model provider is only wrapped, so the
 * editor's view model is not created until the fragment first asks for it.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.editor;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class NoteEventEditorFragment_MembersInjector implements MembersInjector<NoteEventEditorFragment> {
  private final Provider<NoteEventEditorViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public NoteEventEditorFragment_MembersInjector(Provider<NoteEventEditorViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<NoteEventEditorFragment> create(
      Provider<NoteEventEditorViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    return new NoteEventEditorFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(NoteEventEditorFragment instance) {
    // The Lazy from DoubleCheck.lazy calls the provider at most once and then returns the cached
    // view model on later gets.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
