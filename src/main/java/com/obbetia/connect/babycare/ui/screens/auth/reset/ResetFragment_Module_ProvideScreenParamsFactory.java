/*
 * Produces the reset screen's ScreenParams by fetching the ResetFragment from its provider and
 * asking the module instance to derive params from it. get() routes through the static proxy, so
 * both entry points share the same non-null check. Nothing is cached: each get() fetches the
 * fragment again and calls the module again.
 */
package com.obbetia.connect.babycare.ui.screens.auth.reset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetFragment_Module_ProvideScreenParamsFactory implements Factory<ResetViewModel.ScreenParams> {
    private final ResetFragment.Module module;

    private final Provider<ResetFragment> fragmentProvider;

    public ResetFragment_Module_ProvideScreenParamsFactory(ResetFragment.Module module, Provider<ResetFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ResetViewModel.ScreenParams get() {
        return proxyProvideScreenParams(module, fragmentProvider.get());
    }

    public static ResetFragment_Module_ProvideScreenParamsFactory create(
            ResetFragment.Module module,
            Provider<ResetFragment> fragmentProvider) {
        return new ResetFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
    }

    public static ResetViewModel.ScreenParams proxyProvideScreenParams(
            com.obbetia.connect.babycare.ui.screens.auth.reset.ResetFragment.Module instance,
            com.obbetia.connect.babycare.ui.screens.auth.reset.ResetFragment fragment) {
        // If provideScreenParams returns null, this throws NullPointerException with the given
        // message instead of handing null to the caller.
        return Preconditions.checkNotNull(instance.provideScreenParams(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
