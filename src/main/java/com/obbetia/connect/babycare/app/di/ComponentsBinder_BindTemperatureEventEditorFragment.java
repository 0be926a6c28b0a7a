/*
 * Declares a Dagger subcomponent for TemperatureEventEditorFragment that includes
 * TemperatureEventEditorFragment.Module. Its builder is added to the class-keyed AndroidInjector
 * factory map used for fragment injection.
 */
package com.obbetia.connect.babycare.app.di;

import com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.editor.TemperatureEventEditorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ComponentsBinder_BindTemperatureEventEditorFragment.TemperatureEventEditorFragmentSubcomponent.class)
public abstract class ComponentsBinder_BindTemperatureEventEditorFragment {
    private ComponentsBinder_BindTemperatureEventEditorFragment() {}

    /**
     * When the fragment asks to be injected, the factory found under this key seeds the builder
     * with that fragment, builds the subcomponent, and injects the fragment's members.
     */
    @Binds
    @IntoMap
    @ClassKey(TemperatureEventEditorFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TemperatureEventEditorFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = TemperatureEventEditorFragment.Module.class)
    public interface TemperatureEventEditorFragmentSubcomponent extends AndroidInjector<TemperatureEventEditorFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TemperatureEventEditorFragment> {}
    }
}
