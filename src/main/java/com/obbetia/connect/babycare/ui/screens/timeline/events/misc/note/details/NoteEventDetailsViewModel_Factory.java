/*
 * Builds note details view models from four providers: screen parameters, events service,
 * resources and router. Each get resolves all four afresh and calls the constructor, so any reuse
 * of instances depends on how the providers passed to create are scoped;
 * newNoteEventDetailsViewModel offers the same construction with ready values.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.details;

import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteEventDetailsViewModel_Factory implements Factory<NoteEventDetailsViewModel> {
  private final Provider<NoteEventDetailsViewModel.ScreenParams> screenParamsProvider;

  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<Router> routerProvider;

  public NoteEventDetailsViewModel_Factory(Provider<NoteEventDetailsViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<Router> routerProvider) {
    this.screenParamsProvider = screenParamsProvider;
    this.eventsServiceProvider = eventsServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public NoteEventDetailsViewModel get() {
    // Arguments go in constructor order params, events, resources, router, which differs from the
    // editor factory's order; adding a dependency means updating the fields, both constructors and
    // this call together.
    return new NoteEventDetailsViewModel(screenParamsProvider.get(), eventsServiceProvider.get(), resourcesProvider.get(), routerProvider.get());
  }

  public static NoteEventDetailsViewModel_Factory create(
      Provider<NoteEventDetailsViewModel.ScreenParams> screenParamsProvider, Provider<EventsService> eventsServiceProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<Router> routerProvider) {
    return new NoteEventDetailsViewModel_Factory(screenParamsProvider, eventsServiceProvider, resourcesProvider, routerProvider);
  }

  /**
   * Takes already resolved values, so no provider is consulted and nothing is null-checked here.
   */
  public static NoteEventDetailsViewModel newNoteEventDetailsViewModel(NoteEventDetailsViewModel.ScreenParams screenParams,
      EventsService eventsService, ResourcesProvider resourcesProvider, Router router) {
    return new NoteEventDetailsViewModel(screenParams, eventsService, resourcesProvider, router);
  }
}
