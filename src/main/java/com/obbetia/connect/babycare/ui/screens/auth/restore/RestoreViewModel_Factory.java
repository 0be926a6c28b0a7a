/*
 * Builds RestoreViewModel from a router, an account API service and a resources provider, and
 * takes no screen params, unlike the reset screen's factory. Every get() asks each provider once,
 * in that order, and constructs a new view model. create is the entry used for wiring, while
 * newRestoreViewModel builds from values already in hand.
 */
package com.obbetia.connect.babycare.ui.screens.auth.restore;

import com.obbetia.connect.babycare.domain.account.AccountApiService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestoreViewModel_Factory implements Factory<RestoreViewModel> {
    private final Provider<Router> routerProvider;

    private final Provider<AccountApiService> apiServiceProvider;

    private final Provider<ResourcesProvider> resourcesProvider;

    public RestoreViewModel_Factory(Provider<Router> routerProvider,
                                    Provider<AccountApiService> apiServiceProvider,
                                    Provider<ResourcesProvider> resourcesProvider) {
        this.routerProvider = routerProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public RestoreViewModel get() {
        // The argument order matches the RestoreViewModel constructor; if an earlier provider
        // throws, the later providers are not read.
        return new RestoreViewModel(routerProvider.get(), apiServiceProvider.get(), resourcesProvider.get());
    }

    public static RestoreViewModel_Factory create(Provider<Router> routerProvider,
                                                  Provider<AccountApiService> apiServiceProvider,
                                                  Provider<ResourcesProvider> resourcesProvider) {
        return new RestoreViewModel_Factory(routerProvider, apiServiceProvider, resourcesProvider);
    }

    /**
     * Involves no providers, so each call is a single constructor call with whatever values are
     * passed, null included.
     */
    public static RestoreViewModel newRestoreViewModel(Router router, AccountApiService apiService, ResourcesProvider resourcesProvider) {
        return new RestoreViewModel(router, apiService, resourcesProvider);
    }
}
