/*
 * Builds PumpEventEditorViewModel instances for Dagger from five providers: editor screen
 * parameters, events service, baby service, router and resources provider. get resolves each
 * provider and passes the results to the constructor in that fixed order. create wraps providers
 * into a factory, and newPumpEventEditorViewModel constructs one from values the caller has
 * already resolved. The factory keeps no instance, so each get yields a new view model.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.pump.editor;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PumpEventEditorViewModel_Factory implements Factory<PumpEventEditorViewModel> {
  /**
   * The screen params use the shared BaseEventEditorViewModel.ScreenParams type rather than a
   * pump-specific one.
   */
  private final Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider;

  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public PumpEventEditorViewModel_Factory(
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
  public PumpEventEditorViewModel get() {
    // Each call resolves all five providers again; whether the dependencies are shared between
    // view models depends only on how each provider is scoped.
    return new PumpEventEditorViewModel(screenParamsProvider.get(), eventsServiceProvider.get(), babyServiceProvider.get(), routerProvider.get(), resourcesProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get runs.
   */
  public static PumpEventEditorViewModel_Factory create(
      Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider,
      Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new PumpEventEditorViewModel_Factory(screenParamsProvider, eventsServiceProvider, babyServiceProvider, routerProvider, resourcesProvider);
  }

  /**
   * Skips the providers entirely; arguments must come in the constructor's order: params, events
   * service, baby service, router, resources.
   */
  public static PumpEventEditorViewModel newPumpEventEditorViewModel(
      BaseEventEditorViewModel.ScreenParams screenParams, EventsService eventsService,
      BabyService babyService, Router router, ResourcesProvider resourcesProvider) {
    return new PumpEventEditorViewModel(screenParams, eventsService, babyService, router, resourcesProvider);
  }
}
