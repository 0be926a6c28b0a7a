/*
 * Registers ScaleSetupFragment for dagger.android injection through a subcomponent that declares
 * no modules. That subcomponent sees only the bindings inherited from its parent component plus
 * the seeded fragment.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.devices.setup.scale.ScaleSetupFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_BindScaleSetupFragment.ScaleSetupFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindScaleSetupFragment {
    private ComponentsBinder_BindScaleSetupFragment() {}

    /**
     * The entry exists only in components that install this module; where no factory is mapped for
     * ScaleSetupFragment, dispatching injection throws.
     */
    @Binds
    @IntoMap
    @ClassKey(ScaleSetupFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScaleSetupFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ScaleSetupFragmentSubcomponent extends AndroidInjector<ScaleSetupFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ScaleSetupFragment> {}
    }
}
