/*
 * Builds PhotoEventEditorViewModel instances from six providers: get() resolves each provider and
 * passes the results to the view model constructor. The static create and
 * newPhotoEventEditorViewModel methods build the factory, or build the view model from values that
 * are already resolved. No instance is cached here, so each get() call makes a separate view model
 * and asks every provider again.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.misc.photo.editor;

import com.obbetia.connect.babycare.domain.account.AccountApiService;
import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoEventEditorViewModel_Factory
    implements Factory<PhotoEventEditorViewModel> {
  /**
   * Its value is the first constructor argument, of the same ScreenParams type that the fragment
   * module's provideScreenParams returns.
   */
  private final Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider;

  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<BabyService> babyServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  /**
   * Its value, an AccountApiService, is passed as the sixth and last constructor argument.
   */
  private final Provider<AccountApiService> remoteApiServiceProvider;

  public PhotoEventEditorViewModel_Factory(
      Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider,
      Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<AccountApiService> remoteApiServiceProvider) {
    this.screenParamsProvider = screenParamsProvider;
    this.eventsServiceProvider = eventsServiceProvider;
    this.babyServiceProvider = babyServiceProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
    this.remoteApiServiceProvider = remoteApiServiceProvider;
  }

  @Override
  public PhotoEventEditorViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in this order and any
    // work done by their get() calls happens in that order.
    return new PhotoEventEditorViewModel(
        screenParamsProvider.get(),
        eventsServiceProvider.get(),
        babyServiceProvider.get(),
        routerProvider.get(),
        resourcesProvider.get(),
        remoteApiServiceProvider.get());
  }

  /**
   * Static entry point in place of the constructor; it only stores the six providers and resolves
   * none of them.
   */
  public static PhotoEventEditorViewModel_Factory create(
      Provider<BaseEventEditorViewModel.ScreenParams> screenParamsProvider,
      Provider<EventsService> eventsServiceProvider,
      Provider<BabyService> babyServiceProvider,
      Provider<Router> routerProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<AccountApiService> remoteApiServiceProvider) {
    return new PhotoEventEditorViewModel_Factory(
        screenParamsProvider,
        eventsServiceProvider,
        babyServiceProvider,
        routerProvider,
        resourcesProvider,
        remoteApiServiceProvider);
  }

  /** Proxies {@link PhotoEventEditorViewModel#PhotoEventEditorViewModel}. */
  public static PhotoEventEditorViewModel newPhotoEventEditorViewModel(
      BaseEventEditorViewModel.ScreenParams screenParams,
      EventsService eventsService,
      BabyService babyService,
      Router router,
      ResourcesProvider resourcesProvider,
      AccountApiService remoteApiService) {
    // Skips the providers entirely: callers supply the six dependencies directly, so no lookup
    // happens and the arguments go straight to the constructor in the same order.
    return new PhotoEventEditorViewModel(
        screenParams,
        eventsService,
        babyService,
        router,
        resourcesProvider,
        remoteApiService);
  }
}
