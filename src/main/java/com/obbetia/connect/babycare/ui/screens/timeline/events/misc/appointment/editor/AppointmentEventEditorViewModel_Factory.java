/*
 * Builds AppointmentEventEditorViewModel from the shared editor screen params, events service,
 * baby service, router and resources provider. These are the same five dependency types, in the
 * same order, that the weight editor view model uses. The factory form holds providers and
 * resolves them on each get; the static newAppointmentEventEditorViewModel accepts resolved
 * instances instead. Both routes call the one constructor, so changing its parameters means
 * updating the fields, constructor, create, get and the static builder here.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.misc.appointment.editor;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentEventEditorViewModel_Factory implements Factory<AppointmentEventEditorViewModel> {
  /**
   * Supplied as a provider rather than a value, so the params are produced each time get runs, not
   * when this factory is made.
   */
  private final Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider;

  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public AppointmentEventEditorViewModel_Factory(Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider, Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider, Provider<ResourcesProvider> resourcesProvider) {
    this.screenParamsProvider = screenParamsProvider;
    this.eventsServiceProvider = eventsServiceProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AppointmentEventEditorViewModel get() {
    // Each call returns a new view model. Any reuse must come from the providers or from the
    // caller, such as a DoubleCheck.lazy wrapper.
    return new AppointmentEventEditorViewModel(screenParamsProvider.get(), eventsServiceProvider.get(), babyServiceProvider.get(), routerProvider.get(), resourcesProvider.get());
  }

  public static AppointmentEventEditorViewModel_Factory create(
      Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider, Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider, Provider<ResourcesProvider> resourcesProvider) {
    return new AppointmentEventEditorViewModel_Factory(screenParamsProvider, eventsServiceProvider, babyServiceProvider, routerProvider, resourcesProvider);
  }

  public static AppointmentEventEditorViewModel newAppointmentEventEditorViewModel(BaseEventEditorViewModel.ScreenParams screenParams,
      EventsService eventsService, BabyService babyService, Router router,
      ResourcesProvider resourcesProvider) {
    return new AppointmentEventEditorViewModel(screenParams, eventsService, babyService, router, resourcesProvider);
  }
}
