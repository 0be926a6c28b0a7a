/*
 * Connects ScaleValuesAssignmentFragment to dagger.android. A module-less subcomponent injects the
 * fragment, and its builder is bound as the AndroidInjector factory stored under the fragment's
 * class key.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.devices.assign.scale.ScaleValuesAssignmentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_BindScaleValuesAssignmentFragment.ScaleValuesAssignmentFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindScaleValuesAssignmentFragment {
    private ComponentsBinder_BindScaleValuesAssignmentFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ScaleValuesAssignmentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScaleValuesAssignmentFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ScaleValuesAssignmentFragmentSubcomponent extends AndroidInjector<ScaleValuesAssignmentFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ScaleValuesAssignmentFragment> {}
    }
}
