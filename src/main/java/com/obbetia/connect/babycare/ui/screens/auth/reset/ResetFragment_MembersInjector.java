/*
 * Sets up a ResetFragment after it exists by reading three providers and passing each result to
 * the static setters in BaseFragment_MembersInjector. The view model provider is wrapped in a
 * caching Lazy, so the view model is built on first use. The baby service and router are fetched
 * during injection. One injector holds no per-fragment state and can inject any number of
 * fragments.
 */
package com.obbetia.connect.babycare.ui.screens.auth.reset;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ResetFragment_MembersInjector implements MembersInjector<ResetFragment> {
    private final Provider<ResetViewModel> viewModelProvider;

    private final Provider<BabyService> babyServiceProvider;

    private final Provider<Router> routerProvider;

    public ResetFragment_MembersInjector(Provider<ResetViewModel> viewModelProvider,
                                         Provider<BabyService> babyServiceProvider,
                                         Provider<Router> routerProvider) {
        this.viewModelProvider = viewModelProvider;
        this.babyServiceProvider = babyServiceProvider;
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<ResetFragment> create(Provider<ResetViewModel> viewModelProvider,
                                                        Provider<BabyService> babyServiceProvider,
                                                        Provider<Router> routerProvider) {
        return new ResetFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
    }

    @Override
    public void injectMembers(ResetFragment instance) {
        // DoubleCheck.lazy lets this fragment call the view model provider at most once, on first
        // access, and reuse that result afterwards.
        BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
        BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
        BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    }
}
