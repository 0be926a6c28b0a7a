/*
 * Builds ThermometerSetupViewModel instances from three providers: the screen params, a Router and
 * ApplicationPreferences. create and the constructor only store the providers. get resolves all
 * three and passes them to newThermometerSetupViewModel, which calls the view model constructor
 * directly. Callers that already hold the three values can use that static method and skip the
 * providers.
 */
package com.obbetia.connect.babycare.ui.screens.devices.setup.thermometer;

import com.obbetia.connect.babycare.domain.preferences.ApplicationPreferences;
import com.obbetia.connect.babycare.ui.navigation.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThermometerSetupViewModel_Factory implements Factory<ThermometerSetupViewModel> {
    private final Provider<ThermometerSetupFragment.ScreenParams> screenParamsProvider;

    private final Provider<Router> routerProvider;

    private final Provider<ApplicationPreferences> preferencesProvider;

    public ThermometerSetupViewModel_Factory(Provider<ThermometerSetupFragment.ScreenParams> screenParamsProvider,
            Provider<Router> routerProvider, Provider<ApplicationPreferences> preferencesProvider) {
        this.screenParamsProvider = screenParamsProvider;
        this.routerProvider = routerProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public ThermometerSetupViewModel get() {
        // Each get builds a new view model with new, so any sharing of one instance has to come
        // from the caller, for example the Lazy in the fragment's members injector.
        return newThermometerSetupViewModel(screenParamsProvider.get(), routerProvider.get(), preferencesProvider.get());
    }

    public static ThermometerSetupViewModel_Factory create(
            Provider<ThermometerSetupFragment.ScreenParams> screenParamsProvider,
            Provider<Router> routerProvider, Provider<ApplicationPreferences> preferencesProvider) {
        return new ThermometerSetupViewModel_Factory(screenParamsProvider, routerProvider, preferencesProvider);
    }

    /**
     * Arguments are passed straight to the constructor in its parameter order, and no value is
     * checked for null here.
     */
    public static ThermometerSetupViewModel newThermometerSetupViewModel(
            ThermometerSetupFragment.ScreenParams screenParams, Router router,
            ApplicationPreferences preferences) {
        return new ThermometerSetupViewModel(screenParams, router, preferences);
    }
}
