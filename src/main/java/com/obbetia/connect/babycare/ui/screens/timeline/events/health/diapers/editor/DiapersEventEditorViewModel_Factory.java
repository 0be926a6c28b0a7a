/*
 * Builds the diapers event editor view model from five dependencies: the shared editor screen
 * params, the events service, the baby service, the router and a resources provider. get resolves
 * every provider and constructs a new view model on every call. The static
 * newDiapersEventEditorViewModel takes values that are already resolved. Compared with the details
 * factory, the extra dependency is the baby service.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.diapers.editor;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiapersEventEditorViewModel_Factory implements Factory<DiapersEventEditorViewModel> {
  /**
   * The params type comes from the shared base editor view model rather than from a
   * diapers-specific class.
   */
  private final Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider;

  private final Provider<EventsService> eventsServiceProvider;

  /**
   * The editor needs the baby service, which the details view model's constructor does not take.
   */
  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public DiapersEventEditorViewModel_Factory(Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider, Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider, Provider<ResourcesProvider> resourcesProvider) {
    this.screenParamsProvider = screenParamsProvider;
    this.eventsServiceProvider = eventsServiceProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DiapersEventEditorViewModel get() {
    // The arguments are evaluated left to right, so an exception from any provider stops
    // construction, and the providers after it are not called.
    return new DiapersEventEditorViewModel(screenParamsProvider.get(), eventsServiceProvider.get(), babyServiceProvider.get(), routerProvider.get(), resourcesProvider.get());
  }

  public static DiapersEventEditorViewModel_Factory create(
      Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider, Provider<EventsService> eventsServiceProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new DiapersEventEditorViewModel_Factory(screenParamsProvider, eventsServiceProvider, babyServiceProvider, routerProvider, resourcesProvider);
  }

  /**
   * The parameter order must match the constructor exactly, since three of the five values could
   * not be swapped by mistake without a type error only if their types differ.
   */
  public static DiapersEventEditorViewModel newDiapersEventEditorViewModel(
      BaseEventEditorViewModel.ScreenParams screenParams, EventsService eventsService, BabyService babyService,
      Router router, ResourcesProvider resourcesProvider) {
    return new DiapersEventEditorViewModel(screenParams, eventsService, babyService, router, resourcesProvider);
  }
}
