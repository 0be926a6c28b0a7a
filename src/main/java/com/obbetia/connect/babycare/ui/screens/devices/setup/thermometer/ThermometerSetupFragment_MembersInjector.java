/*
 * Fills the members a ThermometerSetupFragment inherits from its base fragment: a lazily created
 * ThermometerSetupViewModel, a BabyService and a Router. Each one is set through a static setter
 * on BaseFragment_MembersInjector. The constructor and create only keep the providers, which are
 * first used in injectMembers.
 */
package com.obbetia.connect.babycare.ui.screens.devices.setup.thermometer;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ThermometerSetupFragment_MembersInjector implements MembersInjector<ThermometerSetupFragment> {
    private final Provider<ThermometerSetupViewModel> viewModelProvider;

    private final Provider<BabyService> babyServiceProvider;

    private final Provider<Router> routerProvider;

    public ThermometerSetupFragment_MembersInjector(Provider<ThermometerSetupViewModel> viewModelProvider,
            Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
        this.viewModelProvider = viewModelProvider;
        this.babyServiceProvider = babyServiceProvider;
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<ThermometerSetupFragment> create(
            Provider<ThermometerSetupViewModel> viewModelProvider, Provider<BabyService> babyServiceProvider,
            Provider<Router> routerProvider) {
        return new ThermometerSetupFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
    }

    @Override
    public void injectMembers(ThermometerSetupFragment instance) {
        // DoubleCheck.lazy returns a Lazy that calls viewModelProvider on its first get and
        // returns that same instance afterwards, so the view model is built only when the fragment
        // first needs it.
        BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
        // These two providers are called immediately, so their instances exist as soon as
        // injection finishes.
        BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
        BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    }
}
