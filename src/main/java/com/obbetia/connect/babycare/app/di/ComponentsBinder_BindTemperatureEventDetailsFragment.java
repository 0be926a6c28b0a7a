/*
 * Builds the Dagger injection route for TemperatureEventDetailsFragment. The @Binds method maps
 * the fragment class to its subcomponent builder, and that subcomponent installs
 * TemperatureEventDetailsFragment.Module.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.details.TemperatureEventDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_BindTemperatureEventDetailsFragment.TemperatureEventDetailsFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindTemperatureEventDetailsFragment {
    private ComponentsBinder_BindTemperatureEventDetailsFragment() {}

    /**
     * The return type is AndroidInjector.Factory with a wildcard, so builders for different
     * fragment types can share one map value type. The ClassKey ties this entry to the matching
     * fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(TemperatureEventDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TemperatureEventDetailsFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = TemperatureEventDetailsFragment.Module.class)
    public interface TemperatureEventDetailsFragmentSubcomponent extends AndroidInjector<TemperatureEventDetailsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TemperatureEventDetailsFragment> {}
    }
}
