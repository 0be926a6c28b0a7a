/*
 * Fills a note details fragment's inherited fields from three providers by handing each value to
 * the base fragment injector's static setters. The view model provider is wrapped lazily, while
 * the baby service and router are resolved at once, so injectMembers must run before the fragment
 * reads any of them.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.details;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class NoteEventDetailsFragment_MembersInjector implements MembersInjector<NoteEventDetailsFragment> {
  private final Provider<NoteEventDetailsViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public NoteEventDetailsFragment_MembersInjector(Provider<NoteEventDetailsViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<NoteEventDetailsFragment> create(
      Provider<NoteEventDetailsViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    return new NoteEventDetailsFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(NoteEventDetailsFragment instance) {
    // DoubleCheck.lazy builds the view model only on the first get of the returned Lazy and reuses
    // it afterwards; each injectMembers call wraps the provider anew.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
