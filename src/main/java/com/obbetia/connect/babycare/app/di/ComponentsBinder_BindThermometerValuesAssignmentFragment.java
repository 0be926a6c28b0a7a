/*
 * Makes ThermometerValuesAssignmentFragment injectable by declaring a module-less subcomponent for
 * it and binding that subcomponent's builder as the fragment's AndroidInjector factory.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.devices.assign.thermometer.ThermometerValuesAssignmentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_BindThermometerValuesAssignmentFragment.ThermometerValuesAssignmentFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindThermometerValuesAssignmentFragment {
    private ComponentsBinder_BindThermometerValuesAssignmentFragment() {}

    /**
     * The abstract method is never called. Dagger reads its signature at compile time to add an
     * entry mapping ThermometerValuesAssignmentFragment to the generated builder.
     */
    @Binds
    @IntoMap
    @ClassKey(ThermometerValuesAssignmentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ThermometerValuesAssignmentFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ThermometerValuesAssignmentFragmentSubcomponent extends AndroidInjector<ThermometerValuesAssignmentFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ThermometerValuesAssignmentFragment> {}
    }
}
