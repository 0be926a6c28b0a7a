/*
 * Fills the members a ReminderEditorFragment inherits from its base fragment, passing each
 * resolved value through BaseFragment_MembersInjector's static setters. The editor view model
 * reaches the fragment as a Lazy, whereas the baby service and router are taken from their
 * providers immediately when injectMembers is called.
 */
package com.obbetia.connect.babycare.ui.screens.profile.reminder.editor;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ReminderEditorFragment_MembersInjector implements MembersInjector<ReminderEditorFragment> {
  private final Provider<ReminderEditorViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public ReminderEditorFragment_MembersInjector(Provider<ReminderEditorViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ReminderEditorFragment> create(
      Provider<ReminderEditorViewModel> viewModelProvider, Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider) {
    return new ReminderEditorFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(ReminderEditorFragment instance) {
    // Because the Lazy calls viewModelProvider only on its first get and then returns the cached
    // result, the editor view model is not built during injection but on first use, and that same
    // instance is returned afterwards.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
