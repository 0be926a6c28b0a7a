/*
 * Builds WeightEventEditorViewModel from five dependencies: screen params, events service, baby
 * service, router and resources provider. The instance form keeps providers and resolves all of
 * them on each get, so each call yields a fresh view model. create is a static shorthand for the
 * constructor, and newWeightEventEditorViewModel skips providers and takes ready instances. Both
 * paths pass the five values in the order the view model's constructor declares them.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.weight.editor;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state beyond the five provider references, which are fixed after construction.
 */
public final class WeightEventEditorViewModel_Factory implements Factory<WeightEventEditorViewModel> {
  private final Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider;

  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public WeightEventEditorViewModel_Factory(Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider, Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider, Provider<ResourcesProvider> resourcesProvider) {
    this.screenParamsProvider = screenParamsProvider;
    this.eventsServiceProvider = eventsServiceProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public WeightEventEditorViewModel get() {
    // Providers are resolved left to right, screen params first. If one provider throws, the build
    // stops before the later ones are called.
    return new WeightEventEditorViewModel(screenParamsProvider.get(), eventsServiceProvider.get(), babyServiceProvider.get(), routerProvider.get(), resourcesProvider.get());
  }

  public static WeightEventEditorViewModel_Factory create(
      Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider, Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider, Provider<ResourcesProvider> resourcesProvider) {
    return new WeightEventEditorViewModel_Factory(screenParamsProvider, eventsServiceProvider, babyServiceProvider, routerProvider, resourcesProvider);
  }

  public static WeightEventEditorViewModel newWeightEventEditorViewModel(BaseEventEditorViewModel.ScreenParams screenParams,
      EventsService eventsService, BabyService babyService, Router router,
      ResourcesProvider resourcesProvider) {
    // Does no null checks of its own; whatever the caller passes goes straight into the
    // constructor.
    return new WeightEventEditorViewModel(screenParams, eventsService, babyService, router, resourcesProvider);
  }
}
