/*
 * Wires ThermometerSetupFragment into dagger.android through a subcomponent that installs
 * ThermometerSetupFragment.Module and a map entry keyed by the fragment class.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.devices.setup.thermometer.ThermometerSetupFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_BindThermometerSetupFragment.ThermometerSetupFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindThermometerSetupFragment {
    private ComponentsBinder_BindThermometerSetupFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ThermometerSetupFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ThermometerSetupFragmentSubcomponent.Builder builder);

    /**
     * The subcomponent inherits parent bindings, so ThermometerSetupFragment.Module only needs to
     * add what the fragment uses beyond the parent graph.
     */
    @Subcomponent(modules = ThermometerSetupFragment.Module.class)
    public interface ThermometerSetupFragmentSubcomponent extends AndroidInjector<ThermometerSetupFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ThermometerSetupFragment> {}
    }
}
