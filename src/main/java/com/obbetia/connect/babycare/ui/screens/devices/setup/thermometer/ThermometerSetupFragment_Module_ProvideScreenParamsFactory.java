/*
 * Supplies ThermometerSetupFragment.ScreenParams by asking ThermometerSetupFragment.Module to
 * derive them from the fragment itself. get resolves the fragment from its provider on every call
 * and passes it, with the stored module, to proxyProvideScreenParams, which rejects a null result.
 */
package com.obbetia.connect.babycare.ui.screens.devices.setup.thermometer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThermometerSetupFragment_Module_ProvideScreenParamsFactory
        implements Factory<ThermometerSetupFragment.ScreenParams> {
    private final ThermometerSetupFragment.Module module;

    private final Provider<ThermometerSetupFragment> fragmentProvider;

    public ThermometerSetupFragment_Module_ProvideScreenParamsFactory(ThermometerSetupFragment.Module module,
            Provider<ThermometerSetupFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ThermometerSetupFragment.ScreenParams get() {
        // provideScreenParams is called again on each get, and no result is cached here.
        return proxyProvideScreenParams(module, fragmentProvider.get());
    }

    public static ThermometerSetupFragment_Module_ProvideScreenParamsFactory create(
            ThermometerSetupFragment.Module module, Provider<ThermometerSetupFragment> fragmentProvider) {
        return new ThermometerSetupFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
    }

    public static ThermometerSetupFragment.ScreenParams proxyProvideScreenParams(
            ThermometerSetupFragment.Module instance, ThermometerSetupFragment fragment) {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message if
        // provideScreenParams returns null, so callers never receive null params.
        return Preconditions.checkNotNull(instance.provideScreenParams(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
