/*
 * Creates BabyDetailsViewModel from four providers: screen params, baby service, router and
 * resources provider. The screen params come first because the constructor takes them first. get()
 * reads every provider on each call and returns a new view model, keeping no state beyond the
 * providers themselves. create packages providers for wiring, while newBabyDetailsViewModel
 * accepts ready values when no provider lookup is wanted.
 */
package com.obbetia.connect.babycare.ui.screens.baby.details;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BabyDetailsViewModel_Factory implements Factory<BabyDetailsViewModel> {
    private final Provider<BabyDetailsViewModel.ScreenParams> screenParamsProvider;

    private final Provider<BabyService> babyServiceProvider;

    private final Provider<Router> routerProvider;

    private final Provider<ResourcesProvider> resourcesProvider;

    public BabyDetailsViewModel_Factory(Provider<BabyDetailsViewModel.ScreenParams> screenParamsProvider,
                                        Provider<BabyService> babyServiceProvider,
                                        Provider<Router> routerProvider,
                                        Provider<ResourcesProvider> resourcesProvider) {
        this.screenParamsProvider = screenParamsProvider;
        this.babyServiceProvider = babyServiceProvider;
        this.routerProvider = routerProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public BabyDetailsViewModel get() {
        // Screen params are read before the three services, so a failing params provider stops
        // construction before any service lookup happens.
        return new BabyDetailsViewModel(screenParamsProvider.get(),
                babyServiceProvider.get(),
                routerProvider.get(),
                resourcesProvider.get());
    }

    public static BabyDetailsViewModel_Factory create(Provider<BabyDetailsViewModel.ScreenParams> screenParamsProvider,
                                                      Provider<BabyService> babyServiceProvider,
                                                      Provider<Router> routerProvider,
                                                      Provider<ResourcesProvider> resourcesProvider) {
        return new BabyDetailsViewModel_Factory(screenParamsProvider, babyServiceProvider, routerProvider, resourcesProvider);
    }

    /**
     * Calls the constructor directly with the given arguments; no provider is consulted and no
     * null check is applied here.
     */
    public static BabyDetailsViewModel newBabyDetailsViewModel(BabyDetailsViewModel.ScreenParams screenParams, BabyService babyService, Router router, ResourcesProvider resourcesProvider) {
        return new BabyDetailsViewModel(screenParams, babyService, router, resourcesProvider);
    }
}
