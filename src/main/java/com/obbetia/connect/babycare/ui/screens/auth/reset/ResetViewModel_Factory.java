/*
 * Builds ResetViewModel instances from four providers: router, account API service, resources
 * provider and screen params. get() pulls a value from every provider on each call and passes them
 * to the constructor in that fixed order. The factory keeps no view model of its own, so any reuse
 * depends on the providers. create wraps providers for wiring, while newResetViewModel takes
 * resolved values and skips the providers.
 */
package com.obbetia.connect.babycare.ui.screens.auth.reset;

import com.obbetia.connect.babycare.domain.account.AccountApiService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetViewModel_Factory implements Factory<ResetViewModel> {
    private final Provider<Router> routerProvider;

    private final Provider<AccountApiService> apiServiceProvider;

    private final Provider<ResourcesProvider> resourcesProvider;

    private final Provider<ResetViewModel.ScreenParams> screenParamsProvider;

    public ResetViewModel_Factory(Provider<Router> routerProvider,
                                  Provider<AccountApiService> apiServiceProvider,
                                  Provider<ResourcesProvider> resourcesProvider,
                                  Provider<ResetViewModel.ScreenParams> screenParamsProvider) {
        this.routerProvider = routerProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.resourcesProvider = resourcesProvider;
        this.screenParamsProvider = screenParamsProvider;
    }

    @Override
    public ResetViewModel get() {
        // Providers are read left to right, router first and screen params last, so if one
        // provider throws, the ones after it are never asked.
        return new ResetViewModel(routerProvider.get(),
                apiServiceProvider.get(),
                resourcesProvider.get(),
                screenParamsProvider.get());
    }

    public static ResetViewModel_Factory create(Provider<Router> routerProvider,
                                                Provider<AccountApiService> apiServiceProvider,
                                                Provider<ResourcesProvider> resourcesProvider,
                                                Provider<ResetViewModel.ScreenParams> screenParamsProvider) {
        return new ResetViewModel_Factory(routerProvider, apiServiceProvider, resourcesProvider, screenParamsProvider);
    }

    /**
     * Takes values that are already resolved, so no provider get() runs and nothing here checks
     * the arguments for null.
     */
    public static ResetViewModel newResetViewModel(Router router, AccountApiService apiService, ResourcesProvider resourcesProvider, ResetViewModel.ScreenParams screenParams) {
        return new ResetViewModel(router, apiService, resourcesProvider, screenParams);
    }
}
