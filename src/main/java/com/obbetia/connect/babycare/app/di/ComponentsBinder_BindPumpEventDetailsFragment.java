/*
 * Declares a per-fragment Dagger subcomponent for PumpEventDetailsFragment and maps its builder
 * under the fragment's class. Injecting that fragment then goes through a fresh subcomponent built
 * by this builder.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.pump.details.PumpEventDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_BindPumpEventDetailsFragment.PumpEventDetailsFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindPumpEventDetailsFragment {
    private ComponentsBinder_BindPumpEventDetailsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(PumpEventDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PumpEventDetailsFragmentSubcomponent.Builder builder);

    /**
     * Listing the fragment's own Module here limits those bindings to this subcomponent, so they
     * serve PumpEventDetailsFragment injection and are not visible to the parent graph.
     */
    @Subcomponent(modules = PumpEventDetailsFragment.Module.class)
    public interface PumpEventDetailsFragmentSubcomponent extends AndroidInjector<PumpEventDetailsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PumpEventDetailsFragment> {}
    }
}
