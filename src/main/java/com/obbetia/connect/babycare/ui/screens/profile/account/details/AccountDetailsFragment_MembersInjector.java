/*
 * Sets up an AccountDetailsFragment with the members its base fragment declares: an
 * AccountDetailsViewModel behind a Lazy, a BabyService and a Router, each written by a static
 * setter on BaseFragment_MembersInjector. Nothing is resolved when the injector is built, and the
 * providers are used only when injectMembers receives a fragment.
 */
package com.obbetia.connect.babycare.ui.screens.profile.account.details;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AccountDetailsFragment_MembersInjector implements MembersInjector<AccountDetailsFragment> {
    private final Provider<AccountDetailsViewModel> viewModelProvider;

    private final Provider<BabyService> babyServiceProvider;

    private final Provider<Router> routerProvider;

    public AccountDetailsFragment_MembersInjector(Provider<AccountDetailsViewModel> viewModelProvider,
            Provider<BabyService> babyServiceProvider, Provider<Router> routerProvider) {
        this.viewModelProvider = viewModelProvider;
        this.babyServiceProvider = babyServiceProvider;
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<AccountDetailsFragment> create(
            Provider<AccountDetailsViewModel> viewModelProvider, Provider<BabyService> babyServiceProvider,
            Provider<Router> routerProvider) {
        return new AccountDetailsFragment_MembersInjector(viewModelProvider, babyServiceProvider, routerProvider);
    }

    @Override
    public void injectMembers(AccountDetailsFragment instance) {
        // Wrapping with DoubleCheck.lazy means the account details view model is constructed on
        // the fragment's first get, and that one instance is returned for later gets.
        BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
        // Both of these providers are called during injection, so the fragment holds concrete
        // instances once injectMembers returns.
        BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
        BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    }
}
