/*
 * Fills a BabyDetailsFragment's base-class dependencies after creation through the
 * BaseFragment_MembersInjector static setters. The view model arrives as a Lazy that resolves
 * BabyDetailsViewModel on first use. BabyService and Router are resolved right away. Providers are
 * supplied once, at construction or through create, and reused for every fragment injected.
 */
package com.obbetia.connect.babycare.ui.screens.baby.details;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BabyDetailsFragment_MembersInjector implements MembersInjector<BabyDetailsFragment> {
    private final Provider<BabyDetailsViewModel> viewModelProvider;

    private final Provider<BabyService> babyServiceProvider;

    private final Provider<Router> routerProvider;

    public BabyDetailsFragment_MembersInjector(Provider<BabyDetailsViewModel> viewModelProvider,
                                               Provider<BabyService> babyServiceProvider,
                                               Provider<Router> routerProvider) {
        this.viewModelProvider = viewModelProvider;
        this.babyServiceProvider = babyServiceProvider;
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<BabyDetailsFragment> create(Provider<BabyDetailsViewModel> viewModelProvider,
                                                              Provider<BabyService> babyServiceProvider,
                                                              Provider<Router> routerProvider) {
        return new BabyDetailsFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
    }

    @Override
    public void injectMembers(BabyDetailsFragment instance) {
        // Wrapping in DoubleCheck.lazy means a view model provider that needs this fragment's
        // screen params is only invoked when the view model is first requested.
        BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
        // The service and router are resolved now, so a failure in either provider surfaces inside
        // injectMembers rather than on first use.
        BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
        BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    }
}
