/*
 * Registers a Dagger subcomponent that injects PrivacyPolicyFragment and publishes its builder
 * into the dagger.android factory map, so the fragment's injection request resolves through that
 * map.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.auth.privacy.PrivacyPolicyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_BindPrivacyFragment.PrivacyPolicyFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindPrivacyFragment {
    private ComponentsBinder_BindPrivacyFragment() {}

    /**
     * The key must be the class the subcomponent injects, because the dispatching injector looks
     * factories up by the class of the fragment being injected.
     */
    @Binds
    @IntoMap
    @ClassKey(PrivacyPolicyFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrivacyPolicyFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface PrivacyPolicyFragmentSubcomponent extends AndroidInjector<PrivacyPolicyFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PrivacyPolicyFragment> {}
    }
}
