/*
 * Builds the breast-feeding editor view model from five dependencies. Besides the screen params,
 * events service, router and resources, it takes a baby service, which neither details view-model
 * factory receives. create() and the constructor only capture the providers. get() resolves each
 * one and passes the results to the static newBreastEventEditorViewModel, which invokes the
 * constructor. Its screen params use the shared BaseEventEditorViewModel.ScreenParams type,
 * matching what the editor fragment's screen-params factory provides.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.editor;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BreastEventEditorViewModel_Factory implements Factory<BreastEventEditorViewModel> {
  /**
   * Typed as the base editor ScreenParams, so any provider of that shared type fits here, not only
   * one built for breast-feeding.
   */
  private final Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider;

  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public BreastEventEditorViewModel_Factory(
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
  public BreastEventEditorViewModel get() {
    // Each call resolves all five providers again, in argument order, and returns a fresh view
    // model. The factory keeps no instance of its own.
    return newBreastEventEditorViewModel(screenParamsProvider.get(), eventsServiceProvider.get(), babyServiceProvider.get(), routerProvider.get(), resourcesProvider.get());
  }

  public static BreastEventEditorViewModel_Factory create(
      Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider, Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider, Provider<ResourcesProvider> resourcesProvider) {
    return new BreastEventEditorViewModel_Factory(screenParamsProvider, eventsServiceProvider, babyServiceProvider, routerProvider, resourcesProvider);
  }

  public static BreastEventEditorViewModel newBreastEventEditorViewModel(
      BaseEventEditorViewModel.ScreenParams screenParams, EventsService eventsService,
      BabyService babyService, Router router, ResourcesProvider resources) {
    // The argument order matches the constructor's parameter order: screenParams, eventsService,
    // babyService, router, resources.
    return new BreastEventEditorViewModel(screenParams, eventsService, babyService, router, resources);
  }
}
