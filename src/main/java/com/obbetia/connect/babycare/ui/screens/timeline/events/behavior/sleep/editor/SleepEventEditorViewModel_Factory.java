/*
 * Builds sleep event editor view models from five providers: editor screen parameters, the events
 * service, the baby service, the router and a resources provider. It takes the same inputs in the
 * same order as the cry editor factory. Each get call reads every provider and passes the values
 * to the constructor, so each call returns a new view model. The static
 * newSleepEventEditorViewModel takes resolved values instead of providers.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.sleep.editor;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SleepEventEditorViewModel_Factory implements Factory<SleepEventEditorViewModel> {
  /**
   * Uses the shared editor parameter type, so it accepts whatever the editor fragment module
   * provides.
   */
  private final Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider;

  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public SleepEventEditorViewModel_Factory(
      Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider,
      Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.screenParamsProvider = screenParamsProvider;
    this.eventsServiceProvider = eventsServiceProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SleepEventEditorViewModel get() {
    // Every provider is read on each call, in constructor order, so dependencies are only shared
    // across view models if their providers cache them.
    return new SleepEventEditorViewModel(screenParamsProvider.get(), eventsServiceProvider.get(), babyServiceProvider.get(), routerProvider.get(), resourcesProvider.get());
  }

  /**
   * Stores the five providers without resolving any, so creating the factory has no side effects.
   */
  public static SleepEventEditorViewModel_Factory create(
      Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider,
      Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new SleepEventEditorViewModel_Factory(screenParamsProvider, eventsServiceProvider, babyServiceProvider, routerProvider, resourcesProvider);
  }

  /**
   * Proxies {@link SleepEventEditorViewModel#SleepEventEditorViewModel(BaseEventEditorViewModel.ScreenParams, EventsService, BabyService, Router, ResourcesProvider)}.
   */
  public static SleepEventEditorViewModel newSleepEventEditorViewModel(
      BaseEventEditorViewModel.ScreenParams screenParams, EventsService eventsService, BabyService babyService, Router router, ResourcesProvider resourcesProvider) {
    // Bypasses the providers; any change to the constructor's parameters must be matched here and
    // in get.
    return new SleepEventEditorViewModel(screenParams, eventsService, babyService, router, resourcesProvider);
  }
}
