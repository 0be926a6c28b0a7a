/*
 * Produces AccountDetailsViewModel instances from a Router, an AuthTokenManager, an
 * AccountApiService and a ResourcesProvider. The providers are only stored at construction. get
 * resolves each one and hands the values to newAccountDetailsViewModel, which calls the view model
 * constructor with them in the same order. Callers that already have the four objects can use that
 * static method directly.
 */
package com.obbetia.connect.babycare.ui.screens.profile.account.details;

import com.obbetia.connect.babycare.domain.account.AccountApiService;
import com.obbetia.connect.babycare.domain.auth.token.AuthTokenManager;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDetailsViewModel_Factory implements Factory<AccountDetailsViewModel> {
    private final Provider<Router> routerProvider;

    private final Provider<AuthTokenManager> tokenManagerProvider;

    private final Provider<AccountApiService> apiServiceProvider;

    /**
     * This field holds a provider of the ResourcesProvider type, not a resource itself, and get
     * calls it like the other three.
     */
    private final Provider<ResourcesProvider> resourcesProvider;

    public AccountDetailsViewModel_Factory(Provider<Router> routerProvider,
            Provider<AuthTokenManager> tokenManagerProvider, Provider<AccountApiService> apiServiceProvider,
            Provider<ResourcesProvider> resourcesProvider) {
        this.routerProvider = routerProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public AccountDetailsViewModel get() {
        // Each get resolves all four providers afresh, left to right, and returns a new
        // AccountDetailsViewModel rather than a cached one.
        return newAccountDetailsViewModel(routerProvider.get(), tokenManagerProvider.get(), apiServiceProvider.get(), resourcesProvider.get());
    }

    public static AccountDetailsViewModel_Factory create(Provider<Router> routerProvider,
            Provider<AuthTokenManager> tokenManagerProvider, Provider<AccountApiService> apiServiceProvider,
            Provider<ResourcesProvider> resourcesProvider) {
        return new AccountDetailsViewModel_Factory(routerProvider, tokenManagerProvider, apiServiceProvider, resourcesProvider);
    }

    public static AccountDetailsViewModel newAccountDetailsViewModel(Router router,
            AuthTokenManager tokenManager, AccountApiService apiService, ResourcesProvider resourcesProvider) {
        // No null checks are made here, and the arguments reach the constructor exactly as given.
        return new AccountDetailsViewModel(router, tokenManager, apiService, resourcesProvider);
    }
}
