/*
 * Fills an appointment editor fragment's injected members in the same three-step sequence as the
 * other fragment injectors. It sets a lazily created view model, then resolves the baby service
 * and the router on the spot. All three are written through static helpers of
 * BaseFragment_MembersInjector.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.misc.appointment.editor;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AppointmentEventEditorFragment_MembersInjector implements MembersInjector<AppointmentEventEditorFragment> {
  private final Provider<AppointmentEventEditorViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public AppointmentEventEditorFragment_MembersInjector(
      Provider<AppointmentEventEditorViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<AppointmentEventEditorFragment> create(
      Provider<AppointmentEventEditorViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    return new AppointmentEventEditorFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(AppointmentEventEditorFragment instance) {
    // The lazy wrapper delays the first call to viewModelProvider until the fragment reads its
    // view model, and afterwards returns that one cached result.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
