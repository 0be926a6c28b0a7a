/*
 * Creates TemperatureEventEditorViewModel instances from five providers: base editor ScreenParams,
 * events service, baby service, router and resources provider. Unlike the details view model
 * factories, it also needs a BabyService. get resolves each provider on every call and constructs
 * a fresh view model. newTemperatureEventEditorViewModel builds one directly from values the
 * caller has already resolved.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.editor;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemperatureEventEditorViewModel_Factory implements Factory<TemperatureEventEditorViewModel> {
  /**
   * Uses the type that TemperatureEventEditorFragment_Module_ProvideScreenParamsFactory returns,
   * BaseEventEditorViewModel.ScreenParams.
   */
  private final Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider;

  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public TemperatureEventEditorViewModel_Factory(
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
  public TemperatureEventEditorViewModel get() {
    // Providers are called in constructor argument order: screen params, events service, baby
    // service, router, then resources. If the screen params provider is the module factory, a null
    // params value throws a NullPointerException there, before the constructor runs.
    return new TemperatureEventEditorViewModel(screenParamsProvider.get(), eventsServiceProvider.get(), babyServiceProvider.get(), routerProvider.get(), resourcesProvider.get());
  }

  public static TemperatureEventEditorViewModel_Factory create(
      Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider, Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider, Provider<ResourcesProvider> resourcesProvider) {
    return new TemperatureEventEditorViewModel_Factory(screenParamsProvider, eventsServiceProvider, babyServiceProvider, routerProvider, resourcesProvider);
  }

  public static TemperatureEventEditorViewModel newTemperatureEventEditorViewModel(
      BaseEventEditorViewModel.ScreenParams screenParams, EventsService eventsService,
      BabyService babyService, Router router, ResourcesProvider resourcesProvider) {
    // No provider is involved. The caller passes already resolved values in the same order that
    // get uses.
    return new TemperatureEventEditorViewModel(screenParams, eventsService, babyService, router, resourcesProvider);
  }
}
