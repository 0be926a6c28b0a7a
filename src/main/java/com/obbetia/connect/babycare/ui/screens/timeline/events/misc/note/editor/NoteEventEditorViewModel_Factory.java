/*
 * Creates note editor view models from five providers covering screen parameters, events service,
 * baby service, router and resources. Unlike the details factories it also passes the baby
 * service, and its screen parameters come from the shared base editor type. Each get resolves
 * every provider again and builds a new view model; the static newNoteEventEditorViewModel does
 * the same with values already in hand.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.editor;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteEventEditorViewModel_Factory implements Factory<NoteEventEditorViewModel> {
  /**
   * The parameter type is the base editor's ScreenParams, the same type the note editor fragment
   * module's factory returns.
   */
  private final Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider;

  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public NoteEventEditorViewModel_Factory(Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider, Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider, Provider<ResourcesProvider> resourcesProvider) {
    this.screenParamsProvider = screenParamsProvider;
    this.eventsServiceProvider = eventsServiceProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public NoteEventEditorViewModel get() {
    // The five values go in the constructor's order params, events, baby service, router,
    // resources, and all five are resolved on every call, so a provider that builds objects yields
    // fresh ones per view model.
    return new NoteEventEditorViewModel(screenParamsProvider.get(), eventsServiceProvider.get(), babyServiceProvider.get(), routerProvider.get(), resourcesProvider.get());
  }

  public static NoteEventEditorViewModel_Factory create(
      Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider, Provider<EventsService> eventsServiceProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new NoteEventEditorViewModel_Factory(screenParamsProvider, eventsServiceProvider, babyServiceProvider, routerProvider, resourcesProvider);
  }

  public static NoteEventEditorViewModel newNoteEventEditorViewModel(BaseEventEditorViewModel.ScreenParams screenParams,
      EventsService eventsService, BabyService babyService, Router router,
      ResourcesProvider resourcesProvider) {
    return new NoteEventEditorViewModel(screenParams, eventsService, babyService, router, resourcesProvider);
  }
}
