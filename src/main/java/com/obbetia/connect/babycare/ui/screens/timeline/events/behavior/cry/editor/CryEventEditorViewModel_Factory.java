/*
 * Builds cry event editor view models from five providers: editor screen parameters, the events
 * service, the baby service, the router and a resources provider. Each get call pulls a value from
 * every provider and passes them to the view model constructor, so each call yields a new view
 * model. The static newCryEventEditorViewModel skips the providers and takes ready values. Both
 * paths must pass the arguments in the constructor's order.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.editor;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CryEventEditorViewModel_Factory implements Factory<CryEventEditorViewModel> {
  /**
   * Supplies the shared editor parameter type, not a cry-specific one, so any provider of
   * BaseEventEditorViewModel.ScreenParams fits here.
   */
  private final Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider;

  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public CryEventEditorViewModel_Factory(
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
  public CryEventEditorViewModel get() {
    // Providers are read at call time in argument order, so two get calls may receive different
    // dependency instances unless the providers themselves cache.
    return new CryEventEditorViewModel(screenParamsProvider.get(), eventsServiceProvider.get(), babyServiceProvider.get(), routerProvider.get(), resourcesProvider.get());
  }

  /**
   * Stores the five providers without calling them, which keeps building this factory free of side
   * effects.
   */
  public static CryEventEditorViewModel_Factory create(
      Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider,
      Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new CryEventEditorViewModel_Factory(screenParamsProvider, eventsServiceProvider, babyServiceProvider, routerProvider, resourcesProvider);
  }

  /** Proxies {@link CryEventEditorViewModel#CryEventEditorViewModel(BaseEventEditorViewModel.ScreenParams, EventsService, BabyService, Router, ResourcesProvider)}. */
  public static CryEventEditorViewModel newCryEventEditorViewModel(
      BaseEventEditorViewModel.ScreenParams screenParams, EventsService eventsService, BabyService babyService, Router router, ResourcesProvider resourcesProvider) {
    // Takes already resolved values; any change to the view model constructor must be matched here
    // and in get.
    return new CryEventEditorViewModel(screenParams, eventsService, babyService, router, resourcesProvider);
  }
}
