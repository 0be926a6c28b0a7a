/*
 * Builds SolidFoodEventEditorViewModel instances from five providers: the shared editor screen
 * parameters, events service, baby service, router and resources provider. get resolves every
 * provider and passes the values to the constructor in that order. create stores providers for
 * later use, and newSolidFoodEventEditorViewModel constructs from values the caller has already
 * resolved. No instance is kept, so each get returns a fresh view model. The dependencies and
 * their order match the pump editor factory.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.solid.editor;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SolidFoodEventEditorViewModel_Factory implements Factory<SolidFoodEventEditorViewModel> {
  /**
   * Uses the base editor's ScreenParams type, the same one
   * SolidFoodEventEditorFragment_Module_ProvideScreenParamsFactory produces.
   */
  private final Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider;

  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public SolidFoodEventEditorViewModel_Factory(
      Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.screenParamsProvider = screenParamsProvider;
    this.eventsServiceProvider = eventsServiceProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SolidFoodEventEditorViewModel get() {
    // Every provider is invoked on each call, in constructor order; a failure in any one of them
    // aborts construction before the view model exists.
    return new SolidFoodEventEditorViewModel(screenParamsProvider.get(), eventsServiceProvider.get(), babyServiceProvider.get(), routerProvider.get(), resourcesProvider.get());
  }

  /**
   * No provider is invoked here; resolution is deferred until get.
   */
  public static SolidFoodEventEditorViewModel_Factory create(
      Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new SolidFoodEventEditorViewModel_Factory(screenParamsProvider, eventsServiceProvider, babyServiceProvider, routerProvider, resourcesProvider);
  }

  /**
   * Direct construction with pre-resolved values; the caller must keep the params, events service,
   * baby service, router, resources order.
   */
  public static SolidFoodEventEditorViewModel newSolidFoodEventEditorViewModel(
      BaseEventEditorViewModel.ScreenParams screenParams, EventsService eventsService,
      BabyService babyService, Router router, ResourcesProvider resourcesProvider) {
    return new SolidFoodEventEditorViewModel(screenParams, eventsService, babyService, router, resourcesProvider);
  }
}
