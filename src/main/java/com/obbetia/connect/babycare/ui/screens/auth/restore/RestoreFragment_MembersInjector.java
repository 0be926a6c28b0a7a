/*
 * Injects a RestoreFragment with a lazily created RestoreViewModel plus a baby service and router,
 * using the static setters in BaseFragment_MembersInjector. The three providers are fixed at
 * construction, through create or the constructor. They are read again for each fragment passed to
 * injectMembers, so every fragment gets its own Lazy wrapper and its own lookups.
 */
package com.obbetia.connect.babycare.ui.screens.auth.restore;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class RestoreFragment_MembersInjector implements MembersInjector<RestoreFragment> {
    private final Provider<RestoreViewModel> viewModelProvider;

    private final Provider<BabyService> babyServiceProvider;

    private final Provider<Router> routerProvider;

    public RestoreFragment_MembersInjector(Provider<RestoreViewModel> viewModelProvider,
                                           Provider<BabyService> babyServiceProvider,
                                           Provider<Router> routerProvider) {
        this.viewModelProvider = viewModelProvider;
        this.babyServiceProvider = babyServiceProvider;
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<RestoreFragment> create(Provider<RestoreViewModel> viewModelProvider,
                                                          Provider<BabyService> babyServiceProvider,
                                                          Provider<Router> routerProvider) {
        return new RestoreFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
    }

    @Override
    public void injectMembers(RestoreFragment instance) {
        // Injection does not build RestoreViewModel; the provider runs the first time the Lazy is
        // asked for a value, and later requests return that same instance.
        BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
        BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
        BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    }
}
