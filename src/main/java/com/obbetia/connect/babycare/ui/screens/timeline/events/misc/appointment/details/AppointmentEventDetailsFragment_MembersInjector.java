/*
 * Fills an appointment details fragment's injected members: a lazily resolved view model plus the
 * baby service and router, written through the static helpers of BaseFragment_MembersInjector.
 * Only the view model provider is deferred; the other two providers are called during
 * injectMembers itself.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.misc.appointment.details;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AppointmentEventDetailsFragment_MembersInjector implements MembersInjector<AppointmentEventDetailsFragment> {
  private final Provider<AppointmentEventDetailsViewModel> viewModelProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  public AppointmentEventDetailsFragment_MembersInjector(
      Provider<AppointmentEventDetailsViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Equivalent to the constructor, but offered as a static entry point whose return type is the
   * MembersInjector interface.
   */
  public static MembersInjector<AppointmentEventDetailsFragment> create(
      Provider<AppointmentEventDetailsViewModel> viewModelProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
    return new AppointmentEventDetailsFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(AppointmentEventDetailsFragment instance) {
    // Because of the DoubleCheck.lazy wrapper, the provider is called at most once for this
    // fragment however often the view model is read, and not at all if it is never read.
    BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
    BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
