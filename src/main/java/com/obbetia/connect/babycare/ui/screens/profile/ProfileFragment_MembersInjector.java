/*
 * Injects a ProfileFragment through the base fragment setters in BaseFragment_MembersInjector,
 * giving it a deferred ProfileViewModel plus a BabyService and a Router. The three providers are
 * kept unchanged from construction and are only called, or wrapped, inside injectMembers.
 */
package com.obbetia.connect.babycare.ui.screens.profile;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
    private final Provider<ProfileViewModel> viewModelProvider;

    private final Provider<BabyService> babyServiceProvider;

    private final Provider<Router> routerProvider;

    public ProfileFragment_MembersInjector(Provider<ProfileViewModel> viewModelProvider,
            Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
        this.viewModelProvider = viewModelProvider;
        this.babyServiceProvider = babyServiceProvider;
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<ProfileFragment> create(Provider<ProfileViewModel> viewModelProvider,
            Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
        return new ProfileFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
    }

    @Override
    public void injectMembers(ProfileFragment instance) {
        // The view model provider is not called here. DoubleCheck.lazy defers it to the first get
        // on the returned Lazy and then caches that instance.
        BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
        // BabyService and Router are resolved on every injectMembers call, so injecting a second
        // fragment asks the providers again.
        BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
        BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    }
}
