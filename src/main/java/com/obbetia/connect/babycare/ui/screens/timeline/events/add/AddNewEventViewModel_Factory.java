/*
 * Builds AddNewEventViewModel objects from four providers: router, events service, auth token
 * manager and resources. get() resolves them in that order and passes them to
 * newAddNewEventViewModel, which invokes the constructor. The static create only wraps this
 * factory's own constructor.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.add;

import com.obbetia.connect.babycare.domain.auth.token.AuthTokenManager;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNewEventViewModel_Factory implements Factory<AddNewEventViewModel> {
  private final Provider<Router> router;

  private final Provider<EventsService> eventsService;

  /**
   * Supplies the AuthTokenManager that the view model receives as its third constructor argument.
   */
  private final Provider<AuthTokenManager> tokenManager;

  private final Provider<ResourcesProvider> resourcesProvider;

  public AddNewEventViewModel_Factory(Provider<Router> router,
      Provider<EventsService> eventsService, Provider<AuthTokenManager> tokenManager,
      Provider<ResourcesProvider> resourcesProvider) {
    this.router = router;
    this.eventsService = eventsService;
    this.tokenManager = tokenManager;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AddNewEventViewModel get() {
    // A new view model is constructed on each call. Whether the four dependencies are also new
    // depends on how their providers are bound.
    return newAddNewEventViewModel(router.get(), eventsService.get(), tokenManager.get(), resourcesProvider.get());
  }

  public static AddNewEventViewModel_Factory create(Provider<Router> router,
      Provider<EventsService> eventsService, Provider<AuthTokenManager> tokenManager,
      Provider<ResourcesProvider> resourcesProvider) {
    return new AddNewEventViewModel_Factory(router, eventsService, tokenManager, resourcesProvider);
  }

  public static AddNewEventViewModel newAddNewEventViewModel(Router router, EventsService eventsService,
      AuthTokenManager tokenManager, ResourcesProvider resourcesProvider) {
    return new AddNewEventViewModel(router, eventsService, tokenManager, resourcesProvider);
  }
}
