/*
 * Creates ProfileViewModel instances that depend on BabyService, ReminderService, BabyTipsService
 * and Router. The constructor or create stores the four providers, and only get uses them. get
 * resolves each provider in the order of the constructor's parameters and passes the values to
 * newProfileViewModel, which forwards them to the ProfileViewModel constructor.
 */
package com.obbetia.connect.babycare.ui.screens.profile;

import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.baby.BabyTipsService;
import com.obbetia.connect.babycare.domain.reminder.ReminderService;
import com.obbetia.connect.babycare.ui.navigation.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
    private final Provider<BabyService> babyServiceProvider;

    private final Provider<ReminderService> reminderServiceProvider;

    private final Provider<BabyTipsService> babyTipsServiceProvider;

    private final Provider<Router> routerProvider;

    public ProfileViewModel_Factory(Provider<BabyService> babyServiceProvider,
            Provider<ReminderService> reminderServiceProvider, Provider<BabyTipsService> babyTipsServiceProvider,
            Provider<Router> routerProvider) {
        this.babyServiceProvider = babyServiceProvider;
        this.reminderServiceProvider = reminderServiceProvider;
        this.babyTipsServiceProvider = babyTipsServiceProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public ProfileViewModel get() {
        // Providers are called left to right on each get, so if babyServiceProvider throws, the
        // later providers are not called. Each successful call yields a separate ProfileViewModel.
        return newProfileViewModel(babyServiceProvider.get(), reminderServiceProvider.get(), babyTipsServiceProvider.get(), routerProvider.get());
    }

    public static ProfileViewModel_Factory create(Provider<BabyService> babyServiceProvider,
            Provider<ReminderService> reminderServiceProvider, Provider<BabyTipsService> babyTipsServiceProvider,
            Provider<Router> routerProvider) {
        return new ProfileViewModel_Factory(babyServiceProvider, reminderServiceProvider, babyTipsServiceProvider, routerProvider);
    }

    /**
     * Callers that already hold the four services can use this without providers. The values are
     * passed through unchecked, so a null argument reaches the ProfileViewModel constructor as it
     * is.
     */
    public static ProfileViewModel newProfileViewModel(BabyService babyService, ReminderService reminderService,
            BabyTipsService babyTipsService, Router router) {
        return new ProfileViewModel(babyService, reminderService, babyTipsService, router);
    }
}
