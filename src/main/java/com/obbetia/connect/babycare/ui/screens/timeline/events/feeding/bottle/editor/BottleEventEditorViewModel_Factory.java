/*
 * Creates BottleEventEditorViewModel instances from five providers: the shared editor screen
 * parameters, EventsService, BabyService, Router and ResourcesProvider. create() only wraps the
 * providers. get() resolves all five and hands them to the static helper, which calls the view
 * model constructor directly. Unlike the details factory, this one also supplies a BabyService.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.editor;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottleEventEditorViewModel_Factory implements Factory<BottleEventEditorViewModel> {
  /**
   * Typed as the base editor parameters, matching the type the editor fragment's Module factory
   * provides.
   */
  private final Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider;

  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public BottleEventEditorViewModel_Factory(Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider, Provider<EventsService> eventsServiceProvider, Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider, Provider<ResourcesProvider> resourcesProvider) {
    this.screenParamsProvider = screenParamsProvider;
    this.eventsServiceProvider = eventsServiceProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public BottleEventEditorViewModel get() {
    // Providers are resolved in constructor order, each once per call. A new view model is
    // returned every time, so any reuse depends on the caller, such as the fragment's lazy handle.
    return newBottleEventEditorViewModel(screenParamsProvider.get(), eventsServiceProvider.get(), babyServiceProvider.get(), routerProvider.get(), resourcesProvider.get());
  }

  public static BottleEventEditorViewModel_Factory create(Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider, Provider<EventsService> eventsServiceProvider, Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider, Provider<ResourcesProvider> resourcesProvider) {
    return new BottleEventEditorViewModel_Factory(screenParamsProvider, eventsServiceProvider, babyServiceProvider, routerProvider, resourcesProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build a view model without going through
   * providers.
   */
  public static BottleEventEditorViewModel newBottleEventEditorViewModel(BaseEventEditorViewModel.ScreenParams screenParams, EventsService eventsService, BabyService babyService, Router router, ResourcesProvider resourcesProvider) {
    return new BottleEventEditorViewModel(screenParams, eventsService, babyService, router, resourcesProvider);
  }
}
