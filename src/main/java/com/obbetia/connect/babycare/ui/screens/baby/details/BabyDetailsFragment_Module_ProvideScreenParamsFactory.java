/*
 * Derives BabyDetailsViewModel.ScreenParams from the current BabyDetailsFragment by passing the
 * fragment, obtained from its provider, to the module's provideScreenParams. get() delegates to
 * the static proxy, so both paths enforce a non-null result. No result is stored, so repeated
 * get() calls repeat the fragment lookup and the module call.
 */
package com.obbetia.connect.babycare.ui.screens.baby.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BabyDetailsFragment_Module_ProvideScreenParamsFactory implements Factory<BabyDetailsViewModel.ScreenParams> {
    private final BabyDetailsFragment.Module module;

    private final Provider<BabyDetailsFragment> fragmentProvider;

    public BabyDetailsFragment_Module_ProvideScreenParamsFactory(BabyDetailsFragment.Module module,
                                                                 Provider<BabyDetailsFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public BabyDetailsViewModel.ScreenParams get() {
        return proxyProvideScreenParams(module, fragmentProvider.get());
    }

    public static BabyDetailsFragment_Module_ProvideScreenParamsFactory create(
            BabyDetailsFragment.Module module, Provider<BabyDetailsFragment> fragmentProvider) {
        return new BabyDetailsFragment_Module_ProvideScreenParamsFactory(module, fragmentProvider);
    }

    public static BabyDetailsViewModel.ScreenParams proxyProvideScreenParams(
            com.obbetia.connect.babycare.ui.screens.baby.details.BabyDetailsFragment.Module instance,
            com.obbetia.connect.babycare.ui.screens.baby.details.BabyDetailsFragment fragment) {
        // A null from the module method is rejected here with NullPointerException and this
        // message, so a consumer of this factory never receives null params.
        return Preconditions.checkNotNull(instance.provideScreenParams(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
