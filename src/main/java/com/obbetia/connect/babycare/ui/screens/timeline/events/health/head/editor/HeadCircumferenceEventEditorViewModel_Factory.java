/*
 * Builds head-circumference editor view models from five providers: screen parameters, events
 * service, baby service, router and resources. The constructor and create only store the
 * providers, and nothing is resolved until get. get pulls one value from each provider in argument
 * order and passes them to the static constructor helper, which can also be called with values
 * already in hand.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.head.editor;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadCircumferenceEventEditorViewModel_Factory implements Factory<HeadCircumferenceEventEditorViewModel> {
  /**
   * Typed as the shared editor base's ScreenParams, so it matches what the head-circumference
   * editor module factory returns.
   */
  private final Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider;

  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public HeadCircumferenceEventEditorViewModel_Factory(
      Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider, Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider, Provider<ResourcesProvider> resourcesProvider) {
    this.screenParamsProvider = screenParamsProvider;
    this.eventsServiceProvider = eventsServiceProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public HeadCircumferenceEventEditorViewModel get() {
    // Each call constructs a new view model, because this factory keeps no instance. If one
    // provider throws, the later ones are not asked and no view model is made.
    return newHeadCircumferenceEventEditorViewModel(screenParamsProvider.get(), eventsServiceProvider.get(), babyServiceProvider.get(), routerProvider.get(), resourcesProvider.get());
  }

  public static HeadCircumferenceEventEditorViewModel_Factory create(
      Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider, Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider, Provider<ResourcesProvider> resourcesProvider) {
    return new HeadCircumferenceEventEditorViewModel_Factory(screenParamsProvider, eventsServiceProvider, babyServiceProvider, routerProvider, resourcesProvider);
  }

  public static HeadCircumferenceEventEditorViewModel newHeadCircumferenceEventEditorViewModel(
      BaseEventEditorViewModel.ScreenParams screenParams, EventsService eventsService,
      BabyService babyService, Router router, ResourcesProvider resourcesProvider) {
    return new HeadCircumferenceEventEditorViewModel(screenParams, eventsService, babyService, router, resourcesProvider);
  }
}
