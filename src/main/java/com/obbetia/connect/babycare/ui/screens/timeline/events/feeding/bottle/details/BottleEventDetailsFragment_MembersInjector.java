/*
 * Injects the bottle-feeding details fragment with the same three members as the shared details
 * injector, but bound to the concrete BottleEventDetailsViewModel instead of a type parameter. All
 * three values are written through the static helpers of BaseFragment_MembersInjector, so this
 * injector sets only the members those helpers cover.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.details;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BottleEventDetailsFragment_MembersInjector
        implements MembersInjector<BottleEventDetailsFragment> {
    private final Provider<BottleEventDetailsViewModel> viewModelProvider;

    private final Provider<BabyService> babyServiceProvider;

    private final Provider<Router> routerProvider;

    public BottleEventDetailsFragment_MembersInjector(
            Provider<BottleEventDetailsViewModel> viewModelProvider,
            Provider<BabyService> babyServiceProvider,
            Provider<Router> routerProvider) {
        this.viewModelProvider = viewModelProvider;
        this.babyServiceProvider = babyServiceProvider;
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<BottleEventDetailsFragment> create(
            Provider<BottleEventDetailsViewModel> viewModelProvider,
            Provider<BabyService> babyServiceProvider,
            Provider<Router> routerProvider) {
        return new BottleEventDetailsFragment_MembersInjector(
                viewModelProvider, babyServiceProvider, routerProvider);
    }

    @Override
    public void injectMembers(BottleEventDetailsFragment instance) {
        // Each call to DoubleCheck.lazy makes a new handle, so every injected fragment gets its
        // own cached view model. Two fragments share one only if the provider itself returns the
        // same instance.
        BaseFragment_MembersInjector.injectViewModelProvider(
                instance, DoubleCheck.lazy(viewModelProvider));
        BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
        BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    }
}
