/*
 * Injects a photo details fragment's view model, baby service and router through the base fragment
 * injector's static setters, the same way as for the note screens. Only the view model provider is
 * deferred; the other two are fetched during injectMembers, so they must be resolvable when the
 * fragment is injected.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.misc.photo.details;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PhotoEventDetailsFragment_MembersInjector implements MembersInjector<PhotoEventDetailsFragment> {
  private final Provider<PhotoEventDetailsViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public PhotoEventDetailsFragment_MembersInjector(
      Provider<PhotoEventDetailsViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PhotoEventDetailsFragment> create(
      Provider<PhotoEventDetailsViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    return new PhotoEventDetailsFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(PhotoEventDetailsFragment instance) {
    // DoubleCheck.lazy caches the first view model it builds, so repeated gets from the fragment
    // return one instance while a later injectMembers call starts a new Lazy.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
