/*
 * Registers SolidFoodEventDetailsFragment with dagger.android by binding its subcomponent builder
 * into the factory map under the fragment's class. The subcomponent installs
 * SolidFoodEventDetailsFragment.Module.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.solid.details.SolidFoodEventDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_BindSolidFoodEventDetailsFragment.SolidFoodEventDetailsFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindSolidFoodEventDetailsFragment {
    private ComponentsBinder_BindSolidFoodEventDetailsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SolidFoodEventDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SolidFoodEventDetailsFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = SolidFoodEventDetailsFragment.Module.class)
    public interface SolidFoodEventDetailsFragmentSubcomponent extends AndroidInjector<SolidFoodEventDetailsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SolidFoodEventDetailsFragment> {}
    }
}
